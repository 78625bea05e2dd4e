/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.findpage.model;

public class PromotionBean {
}
