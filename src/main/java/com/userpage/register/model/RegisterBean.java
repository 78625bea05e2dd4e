/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.userpage.register.model;

public class RegisterBean {
}
