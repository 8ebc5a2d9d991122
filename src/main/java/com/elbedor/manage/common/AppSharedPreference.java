package com.elbedor.manage.common;

/**
 * @ClassName: AppSharedPreference
 * @Description: 清除SharePreference接口
 */
public interface AppSharedPreference {

  /**
   * Removes every entry in the implementor's preference file.
   */
  void clear();
}
