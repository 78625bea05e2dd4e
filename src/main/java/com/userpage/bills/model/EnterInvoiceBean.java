/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.userpage.bills.model;

public class EnterInvoiceBean {
}
