/*
 * The sole declared callback, render, takes no arguments, so it passes no result data.
 */
package com.elbedor.manage.mvp.views;

public interface RepairHandleView extends LoadDataView {
    void render();
}
