/*
 * Declares nothing beyond LoadDataView and serves only as a distinct view type.
 */
package com.elbedor.manage.mvp.views;

public interface MessageImView extends LoadDataView {
}
