/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.findpage.model;

public class FindBean {
}
