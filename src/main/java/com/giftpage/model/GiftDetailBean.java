/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.giftpage.model;

public class GiftDetailBean {
}
