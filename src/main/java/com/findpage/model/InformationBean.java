/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.findpage.model;

public class InformationBean {
}
