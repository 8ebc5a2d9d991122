package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * A page of circle comment or praise messages; its callers only read the result code.
 */
public class MsgResponse extends BaseResp {
}
