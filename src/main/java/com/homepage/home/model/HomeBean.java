/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.homepage.home.model;

public class HomeBean {
}
