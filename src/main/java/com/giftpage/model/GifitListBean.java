/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.giftpage.model;

public class GifitListBean {
}
