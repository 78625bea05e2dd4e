/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.homepage.bean;

public class ReverseInfoBean {
}
