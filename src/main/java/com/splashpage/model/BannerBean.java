/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.splashpage.model;

public class BannerBean {
}
