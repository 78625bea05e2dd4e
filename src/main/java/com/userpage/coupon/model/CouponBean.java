/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.userpage.coupon.model;

public class CouponBean {
}
