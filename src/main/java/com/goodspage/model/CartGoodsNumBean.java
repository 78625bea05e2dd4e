/*
 * Holds no state: the class body declares no fields or methods.
 */
package com.goodspage.model;

public class CartGoodsNumBean {
}
