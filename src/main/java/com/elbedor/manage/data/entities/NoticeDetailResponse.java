package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The body of one notice (公告详情).
 */
public class NoticeDetailResponse extends BaseResp {

    private String content;

    public String getContent() {
        return content;
    }
}
