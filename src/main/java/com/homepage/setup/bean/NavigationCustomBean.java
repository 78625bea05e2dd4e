/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.homepage.setup.bean;

public class NavigationCustomBean {
}
