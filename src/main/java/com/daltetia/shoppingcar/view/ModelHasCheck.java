/*
 * Pairs an MOrderMini with a checked flag that starts false, so a list can track which orders are
 * ticked; it is Serializable and has no other logic.
 */
package com.daltetia.shoppingcar.view;

import com.daltetia.zhyc.proto.MOrderMini;

import java.io.Serializable;

/**
 * 购物车请求数据返回的结果，当中的model这里对model加了个选中标签属性变量
 *
 */
public class ModelHasCheck implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean isCheck = false;    //是否选中
	private MOrderMini mMOrderMini;

	public MOrderMini getmMOrderMini() {
		return mMOrderMini;
	}

	public void setmMOrderMini(MOrderMini mMOrderMini) {
		this.mMOrderMini = mMOrderMini;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

}
