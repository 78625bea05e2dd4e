/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.store.model;

public class StoreListBean {
}
