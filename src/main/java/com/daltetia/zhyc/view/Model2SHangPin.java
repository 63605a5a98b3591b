/*
 * Holds two MMiniGoods values as one Serializable object, with plain getters and setters and no
 * checks, so either value may be null.
 */
package com.daltetia.zhyc.view;

import com.daltetia.zhyc.proto.MMiniGoods;

import java.io.Serializable;

public class Model2SHangPin implements Serializable {
    private static final long serialVersionUID = 1L;
    private MMiniGoods mMMiniGoods1;
    private MMiniGoods mMMiniGoods2;

    public MMiniGoods getmMMiniGoods1() {
        return mMMiniGoods1;
    }

    public void setmMMiniGoods1(MMiniGoods mMMiniGoods1) {
        this.mMMiniGoods1 = mMMiniGoods1;
    }

    public MMiniGoods getmMMiniGoods2() {
        return mMMiniGoods2;
    }

    public void setmMMiniGoods2(MMiniGoods mMMiniGoods2) {
        this.mMMiniGoods2 = mMMiniGoods2;
    }
}
