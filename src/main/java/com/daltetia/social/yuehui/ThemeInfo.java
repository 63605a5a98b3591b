/*
 * Mutable holder for a theme's label and its icon, dot and background drawable resource ids.
 */
package com.daltetia.social.yuehui;

/**
 * 主题信息对象
 */
public class ThemeInfo {
    public String name;
    public int iconId;
    public int pointId;
    public int bgId;
}
