package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The amount a deliverer took in between two dates.
 */
public class SearchMoneyResponse extends BaseResp {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
