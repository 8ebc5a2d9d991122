/*
 * Its single callback is renderView rather than render, and it takes a SearchMoneyResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.SearchMoneyResponse;

public interface SearchMoneyView extends LoadDataView{
    void renderView(SearchMoneyResponse data);
}
