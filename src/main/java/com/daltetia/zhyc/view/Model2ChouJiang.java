/*
 * Holds two MCreditGoods values as one Serializable object, with plain getters and setters and no
 * checks, so either value may be null.
 */
package com.daltetia.zhyc.view;

import com.daltetia.zhyc.proto.MCreditGoods;

import java.io.Serializable;

public class Model2ChouJiang implements Serializable {
    private static final long serialVersionUID = 1L;
    private MCreditGoods mMCreditGoods1;
    private MCreditGoods mMCreditGoods2;

    public MCreditGoods getmMCreditGoods1() {
        return mMCreditGoods1;
    }

    public void setmMCreditGoods1(MCreditGoods mMCreditGoods1) {
        this.mMCreditGoods1 = mMCreditGoods1;
    }

    public MCreditGoods getmMCreditGoods2() {
        return mMCreditGoods2;
    }

    public void setmMCreditGoods2(MCreditGoods mMCreditGoods2) {
        this.mMCreditGoods2 = mMCreditGoods2;
    }
}
