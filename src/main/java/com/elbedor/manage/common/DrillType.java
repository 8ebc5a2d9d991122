package com.elbedor.manage.common;

/**
 * kind : 0列表 . 1 详情 method: 2001 物业维修 2002 投诉 2003 集团房屋验收
 * 2004 业主房屋验收
 */
public class DrillType {


  /**
   * 物业维修
   */
  public static final String DRILL_TYPE_2001 = "2001";

  /**
   * 投诉
   */
  public static final String DRILL_TYPE_2002 = "2002";

  /**
   * 集团房屋验收
   */
  public static final String DRILL_TYPE_2003 = "2003";

  /**
   * 业主房屋验收
   */
  public static final String DRILL_TYPE_2004 = "2004";


  /**
   * 广播
   */
  public static final String DRILL_TYPE_1009 = "1009";
  /**
   * 异常上报
   */
  public static final String DRILL_TYPE_1018 = "1018";
  /**
   * 报修信息
   */
  public static final String DRILL_TYPE_1019 = "1019";
  /**
   * 指定分享
   */
  public static final String DRILL_TYPE_1025 = "1025";

}
