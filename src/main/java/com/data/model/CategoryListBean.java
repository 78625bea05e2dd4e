/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.data.model;

public class CategoryListBean {
}
