package com.daltetia.psocial.item;

/**
 * The forum's row holders share the app's holder base (contentview, context).
 */
public class BaseItem extends com.daltetia.zhyc.item.BaseItem {
}
