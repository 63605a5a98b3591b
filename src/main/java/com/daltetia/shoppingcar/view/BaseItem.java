/*
 * Empty subclass that makes the zhyc BaseItem available in this package.
 */
package com.daltetia.shoppingcar.view;

public class BaseItem extends com.daltetia.zhyc.item.BaseItem {
}
