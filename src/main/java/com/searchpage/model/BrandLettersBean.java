/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.searchpage.model;

public class BrandLettersBean {
}
