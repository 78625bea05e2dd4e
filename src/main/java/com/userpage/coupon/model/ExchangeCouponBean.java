/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.userpage.coupon.model;

public class ExchangeCouponBean {
}
