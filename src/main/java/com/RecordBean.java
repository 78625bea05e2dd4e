/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com;

public class RecordBean {
}
