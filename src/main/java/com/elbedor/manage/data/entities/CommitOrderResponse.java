/*
 * Adds nothing to BaseResp, so it carries only what BaseResp itself declares.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

public class CommitOrderResponse extends BaseResp {
}
