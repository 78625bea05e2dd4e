/*
 * An empty class: no fields, no methods, nothing to set or read.
 */
package jyj.home.inquiry.model;

public class AddPhoteBean {
}
