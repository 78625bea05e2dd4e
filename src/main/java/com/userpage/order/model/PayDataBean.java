/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.userpage.order.model;

public class PayDataBean {
}
