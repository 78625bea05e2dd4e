/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.userpage.authentication.model;

public class ApplySassResultBean {
}
