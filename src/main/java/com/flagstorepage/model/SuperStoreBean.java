/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.flagstorepage.model;

public class SuperStoreBean {
}
