/*
 * Holds the fixed option labels for appointment type, companions, content and date filters, plus
 * the local themes and their display resources. THEMES lists the theme labels in order, and
 * THEMES_MAP resolves each of those labels to a ThemeInfo carrying an icon, a dot and a background
 * drawable id. Each map key equals the name stored in its value.
 */
package com.daltetia.social.yuehui;

import java.util.HashMap;

public class AppointmentConfig {
    public final static String[] appointmentType = {"我买单", "求请客", "AA"};
    public final static String[] hasFriends = {"否", "是"};
    /**
     * appointmentContent is THEMES with 不限 prepended, so a theme's index here is one higher than
     * its index in THEMES; for example, 唱歌 is 3 here and 2 in THEMES.
     */
    public final static String[] appointmentContent = {"不限", "吃饭", "看电影", "唱歌", "出行", "运动"};
    public final static String[] appointmentdate = {"不限", "今天", "明天", "一周内", "一个月内"};
    //本地主题
    public final static String[] THEMES = {"吃饭", "看电影", "唱歌", "出行", "运动"};
    /**
     * The map is filled by the instance initializer of an anonymous HashMap subclass, so it is
     * complete once the class loads. A label that is not put here, such as 不限, gets null from get.
     */
    public final static HashMap<String, ThemeInfo> THEMES_MAP = new HashMap<String, ThemeInfo>() {
        {
            put("吃饭", new ThemeInfo() {
                {
                    name = "吃饭";
                    iconId = R.drawable.yh_bt_cfs_h;
                    pointId = R.drawable.yh_ic_orange;
                    bgId = R.drawable.btn_cf_selector;
                }
            });

            put("看电影", new ThemeInfo() {
                {
                    name = "看电影";
                    iconId = R.drawable.yh_bt_kdys_h;
                    pointId = R.drawable.yh_ic_blue;
                    bgId = R.drawable.btn_kdy_selector;
                }
            });

            put("唱歌", new ThemeInfo() {
                {
                    name = "唱歌";
                    iconId = R.drawable.yh_bt_cgs_h;
                    pointId = R.drawable.yh_ic_red;
                    bgId = R.drawable.btn_cg_selector;
                }
            });

            put("出行", new ThemeInfo() {
                {
                    name = "出行";
                    iconId = R.drawable.yh_bt_cxs_h;
                    pointId = R.drawable.yh_ic_yellow;
                    bgId = R.drawable.btn_cx_selector;
                }
            });

            put("运动", new ThemeInfo() {
                {
                    name = "运动";
                    iconId = R.drawable.yh_bt_yds_h;
                    pointId = R.drawable.yh_ic_green;
                    bgId = R.drawable.btn_yd_selector;
                }
            });

        }
    };

}
