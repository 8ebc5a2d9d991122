/*
 * Declares separate empty and render callbacks; render takes a list of AttentionResponse.Attents.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.AttentionResponse;

import java.util.List;

public interface MyFollowView extends LoadDataView {
    void empty();

    void render(List<AttentionResponse.Attents> attentList);
}
