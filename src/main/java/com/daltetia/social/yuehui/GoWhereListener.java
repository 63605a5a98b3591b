/*
 * Callbacks through which this module asks the host app to open a user profile, login or chat
 * screen.
 */
package com.daltetia.social.yuehui;

import android.content.Context;

import com.daltetia.zhyc.proto.SSocialDateUser;

/**
 * 跳转监听器
 */
public interface GoWhereListener {
    void goUserInfo(Context context, String uid);

    void goLogin(Context context);

    void goLiaotian(Context context, SSocialDateUser user);
}
