/*
 * Holds an amount and an id, both set once in the constructor; there are no setters.
 */
package com.daltetia.shoppingcar.view;

/**
 * 订单选中/取消时发给OrderListFragment的金额和订单id
 */
public class ModelDaTa {
	private double allPrice;
	private String ids;

	public ModelDaTa(double allPrice, String ids) {
		this.allPrice = allPrice;
		this.ids = ids;
	}

	public double getAllPrice() {
		return allPrice;
	}

	public String getIds() {
		return ids;
	}
}
