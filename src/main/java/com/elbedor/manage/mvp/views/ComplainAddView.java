/*
 * Declares no members of its own, so only the loading, error, empty and completion calls of
 * LoadDataView apply.
 */
package com.elbedor.manage.mvp.views;

public interface ComplainAddView extends LoadDataView{

}
