/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.userpage.authentication.model;

public class AuthentiBean {
}
