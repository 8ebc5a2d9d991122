package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The reply to a publish, comment or reply call; callers only read its result code.
 */
public class Id extends BaseResp {
}
