package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

//配送小二
public class DisTributionListResponse extends BaseResp{
}
