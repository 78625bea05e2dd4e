/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.goodspage.model;

public class FilterCityBean {
}
