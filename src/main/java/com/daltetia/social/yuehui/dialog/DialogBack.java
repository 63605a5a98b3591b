package com.daltetia.social.yuehui.dialog;

/**
 * Implemented by parent fragments to receive the value picked in a dialog.
 */
public interface DialogBack {
 /**
  * 
  * @param type 由用户定义，可根据不同的type进行不同的操作
  * @param param 为带入的参数，可带入多个参数，切记！带入参数，请设置为以下类型：string,int,boolean
  */
 public void dialogCallback(int type, Object... param);
}
