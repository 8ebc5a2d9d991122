/*
 * Holds the default page size, four distinct int codes that tell loading modes apart, SMS type
 * strings, and two parallel arrays of level badge mipmaps.
 */
package com.elbedor.manage.common;

import com.elbedor.manage.R;

public class SysParams {

    //系统参数

  //默认的分页参数
  public static final int PAGE_DEFAULT_OFFSET =  15;

  public static final int LOAD_FIRST =  16;

  public static final int REFRESH =  17;

  public static final int LOAD_MORE =  18;

  public static final int LOAD_SEARCH = 19;


  public static final String SMS_TYPE_MODIFYPHONE = "modifyphone";

  public static final String SMS_TYPE_RETURNPWD = "returnpwd";


  /**
   * Index i holds the badge for level i + 1, for example index 0 is ic_lv1; the white array
   * matches it index for index.
   */
  public static int[] LEVEL_IMG = {
          R.mipmap.ic_lv1, R.mipmap.ic_lv2, R.mipmap.ic_lv3,
          R.mipmap.ic_lv4, R.mipmap.ic_lv5, R.mipmap.ic_lv6,
          R.mipmap.ic_lv7, R.mipmap.ic_lv8, R.mipmap.ic_lv9,
  };

  public static int[] LEVEL_IMG_WHITE = {
          R.mipmap.ic_lv1_white, R.mipmap.ic_lv2_white, R.mipmap.ic_lv3_white,
          R.mipmap.ic_lv4_white, R.mipmap.ic_lv5_white, R.mipmap.ic_lv6_white,
          R.mipmap.ic_lv7_white, R.mipmap.ic_lv8_white, R.mipmap.ic_lv9_white,
  };
}
