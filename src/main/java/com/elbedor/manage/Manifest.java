/*
 * Holds the app's custom permission name as a string constant.
 */
package com.elbedor.manage;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.xitai.zhongxin.manager.permission.JPUSH_MESSAGE";
  }
}
