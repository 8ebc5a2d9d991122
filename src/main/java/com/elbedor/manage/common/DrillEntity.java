package com.elbedor.manage.common;

public class DrillEntity {

  /**
   * 列表
   */
  public static final String KIND_LIST = "0";

  /**
   * 详情
   */
  public static final String KIND_DETAIL = "1";

  /**
   * 列表 clz
   */
  private String listClzName;

  /**
   * 详情 clz
   */
  private String detailClzName;

  public DrillEntity() {
  }

  /**
   * Class names are relative and get "com.elbedor.manage" prefixed when resolved. An empty string
   * is used where that kind of page is never opened through the map.
   */
  public DrillEntity(String listClzName, String detailClzName) {
    this.listClzName = listClzName;
    this.detailClzName = detailClzName;
  }

  public String getListClzName() {
    return listClzName;
  }

  public void setListClzName(String listClzName) {
    this.listClzName = listClzName;
  }

  public String getDetailClzName() {
    return detailClzName;
  }

  public void setDetailClzName(String detailClzName) {
    this.detailClzName = detailClzName;
  }
}
