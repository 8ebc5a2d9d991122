package com.elbedor.manage.modules.minemodules.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.OrderListResponse;

import java.util.List;

/**
 * Adapter for the product lines shown inside an order row: name with specification, count and
 * price.
 */
public class ProdListRecycleAdapter extends BaseQuickAdapter<OrderListResponse.OrderListBean.ProdListBean, BaseViewHolder> {

    public ProdListRecycleAdapter(List<OrderListResponse.OrderListBean.ProdListBean> data) {
        super(R.layout.view_order_prod_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.OrderListBean.ProdListBean item) {
        helper.setText(R.id.prod_name_text, TextUtils.isEmpty(item.getNormname())
                        ? item.getProdname() : item.getProdname() + "(" + item.getNormname() + ")")
                .setText(R.id.prod_num_text, "x" + item.getNumber())
                .setText(R.id.prod_price_text, "¥" + item.getPrice());
    }
}
