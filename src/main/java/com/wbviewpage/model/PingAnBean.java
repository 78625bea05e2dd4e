/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.wbviewpage.model;

public class PingAnBean {
}
