/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.store.model;

public class ManagerCompanyListBean {
}
