/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.userpage.order.pay.bean;

public class ScanPayBean {
}
