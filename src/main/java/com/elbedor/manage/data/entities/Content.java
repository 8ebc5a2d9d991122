package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * A reply that carries one text, content: a message to show or the id of what was created.
 */
public class Content extends BaseResp {

    private String content;

    public String getContent() {
        return content;
    }
}
