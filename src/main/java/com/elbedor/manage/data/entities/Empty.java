package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * 主要用于返回值无任何数据的情况。
 */
public class Empty extends BaseResp {
}
