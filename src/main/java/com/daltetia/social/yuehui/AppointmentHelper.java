/*
 * Routes navigation requests to one static GoWhereListener, so callers need no reference to the
 * target screens. Until setGoWhereListener supplies a non-null listener, both go2 calls do
 * nothing.
 */
package com.daltetia.social.yuehui;

import android.content.Context;

import com.daltetia.zhyc.proto.SSocialDateUser;

/**
 * 通用组件，用来抽离其他业务模块耦合程度
 */
public class AppointmentHelper {

    private static GoWhereListener whereListener;

    /**
     * 跳转用户信息主页
     */
    public static void go2UserInfo(Context context, String id) {
        if (whereListener != null) whereListener.goUserInfo(context, id);
    }

    public static void go2OpenIM(Context context, SSocialDateUser user) {
        if (whereListener != null) whereListener.goLiaotian(context, user);
    }

    public static void setGoWhereListener(GoWhereListener goWhereListener) {
        whereListener = goWhereListener;
    }

}
