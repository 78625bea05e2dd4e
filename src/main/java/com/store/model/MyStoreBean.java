/*
 * Declares no fields; Gson still makes one for each item of a PageBean list.
 */
package com.store.model;

public class MyStoreBean {
}
