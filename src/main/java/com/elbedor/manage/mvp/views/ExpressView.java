/*
 * Screen contract that renders an ExpressMsgEntity or reports an error message string.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.ExpressMsgEntity;

public interface ExpressView extends LoadDataView{

    void render(ExpressMsgEntity express);
    void error(String msg);

}
