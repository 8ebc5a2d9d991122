/*
 * Lifecycle and view-binding contract that the presenters here implement.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.mvp.views.LoadDataView;

public interface Presenter {

    void onResume();

    void onPause();

    void onDestroy();

    void attachView(LoadDataView v);

}
