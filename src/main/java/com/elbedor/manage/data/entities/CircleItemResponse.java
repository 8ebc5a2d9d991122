package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of full circle posts (the neighbours list, my posts, the topic cards).
 */
public class CircleItemResponse extends BaseResp {

    private List<CircleItem> list;

    public List<CircleItem> getList() {
        return list;
    }
}
