package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The reply to a take-out order step (take, refuse, send out, arrive); callers only read the result code.
 */
public class StoreReciviceDistributionResponse extends BaseResp {
}
