/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.userpage.message.model;

public class MessageBean {
}
