/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.userpage.useraddress.model;

public class Addressbean {
}
