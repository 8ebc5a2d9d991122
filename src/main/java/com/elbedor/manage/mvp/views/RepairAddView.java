/*
 * render supplies a RepairStatus. Publishing returns Content on success and the Throwable on
 * failure.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.RepairStatus;

public interface RepairAddView extends LoadDataView {
    void render(RepairStatus data);

    void onPublishSucceeded(Content data);

    void onPublishFailed(Throwable e);
}
