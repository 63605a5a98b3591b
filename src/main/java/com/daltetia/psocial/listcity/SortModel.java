/*
 * Holds one SUser together with the sort letters stored alongside it; both fields start null and
 * change only through their setters, which do no checks.
 */
package com.daltetia.psocial.listcity;

import com.daltetia.zhyc.proto.SUser;

public class SortModel {

    private SUser mSUser; // 显示的数据
    private String sortLetters;  //显示数据拼音的首字母

    public SUser getmSUser() {
        return mSUser;
    }

    public void setmSUser(SUser mSUser) {
        this.mSUser = mSUser;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
