/*
 * Screen contract adding one render call that takes no arguments.
 */
package com.elbedor.manage.mvp.views;

public interface ComplainHandleView extends LoadDataView{

    void render();
}
