/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.userpage.offorder.model;

public class OffLineOrderListBean {
}
