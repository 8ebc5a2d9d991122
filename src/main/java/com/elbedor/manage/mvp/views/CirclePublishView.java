/*
 * Screen contract reporting a publish as success with an Id or failure with an error string.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.Id;

public interface CirclePublishView extends LoadDataView {

    void onPublishSucceeded(Id id);

    void onPublishFailed(String error);
}
