/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.homepage.setup.bean;

public class CustomNavCarListBean {
}
