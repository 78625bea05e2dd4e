/*
 * Empty outer class whose only member is an empty static nested PartsBean.
 */
package com.carmodel.model;

public class PartsListBean {
    public static class PartsBean {
    }
}
