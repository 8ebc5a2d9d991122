package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The signed-in user's page in the mine tab (我的).
 */
public class UserInfoResponse extends BaseResp {
}
