/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.userpage.useraddress.model;

public class UserInfoBean {
}
