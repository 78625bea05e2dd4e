/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.store.model;

public class StoreBrandBean {
}
