/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.userpage.collection.model;

public class FavoriteStoreBean {
}
