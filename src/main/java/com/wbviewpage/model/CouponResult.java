/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.wbviewpage.model;

public class CouponResult {
}
