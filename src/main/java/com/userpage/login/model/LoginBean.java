/*
 * Declares no fields; Gson still builds one from the login reply's data object.
 */
package com.userpage.login.model;

public class LoginBean {
}
