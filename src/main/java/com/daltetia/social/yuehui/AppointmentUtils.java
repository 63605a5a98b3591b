/*
 * Turns a date's day of the week into a short Chinese weekday label.
 */
package com.daltetia.social.yuehui;

import java.util.Date;

public class AppointmentUtils {
    public static String getWeekDay(Date data) {
        String ret = "";
        // Date.getDay gives 0 for Sunday through 6 for Saturday in the default time zone, so a
        // Monday yields 周一. A null date throws NullPointerException.
        switch (data.getDay()) {
            case 0:
                ret = "周日";
                break;
            case 1:
                ret = "周一";
                break;
            case 2:
                ret = "周二";
                break;
            case 3:
                ret = "周三";
                break;
            case 4:
                ret = "周四";
                break;
            case 5:
                ret = "周五";
                break;
            case 6:
                ret = "周六";
                break;
        }
        return ret;
    }
}
