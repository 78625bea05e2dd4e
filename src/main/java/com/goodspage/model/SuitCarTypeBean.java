/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.goodspage.model;

public class SuitCarTypeBean {
}
