/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.userpage.invoice.model;

public class InvoiceSheetListBean {
}
