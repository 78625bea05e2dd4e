/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.wbviewpage.model;

public class ShareBean {
}
