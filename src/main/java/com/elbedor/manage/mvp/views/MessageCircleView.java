/*
 * List screen contract whose render takes an int state alongside a list of MessageCircleResponse
 * entries.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.MessageCircleResponse;

import java.util.List;

public interface MessageCircleView  extends LoadDataView{

    void render(int state, List<MessageCircleResponse.ListBean> list);

}
