/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.userpage.order.model;

public class LoanResultBean {
}
