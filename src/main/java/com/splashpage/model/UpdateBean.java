/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.splashpage.model;

public class UpdateBean {
}
