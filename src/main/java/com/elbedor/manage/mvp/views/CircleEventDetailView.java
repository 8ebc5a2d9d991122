/*
 * Screen contract that renders a CircleActionDetail and, separately, a content string.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleActionDetail;

public interface CircleEventDetailView extends LoadDataView {

    void render(CircleActionDetail detail);

    void renderContent(String content);
}
