/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.data.model;

public class DataResultListBean {
}
