/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package com.giftpage.model;

public class VinResult {
}
