/*
 * Screen contract reporting a publish as success with a Content value or failure with a Throwable.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.Content;

public interface ComplaintAddView extends LoadDataView {

    void onPublishSucceeded(Content content);

    void onPublishFailed(Throwable error);
}
