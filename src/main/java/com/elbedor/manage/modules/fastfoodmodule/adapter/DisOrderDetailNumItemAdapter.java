package com.elbedor.manage.modules.fastfoodmodule.adapter;

import android.content.Context;

import com.elbedor.manage.data.entities.DisOrderDetailResponse;

import java.util.List;

/**
 * List adapter for the products of a delivery order: name with specification, count and price per
 * row.
 */
public class DisOrderDetailNumItemAdapter extends DetailNumItemAdapter<DisOrderDetailResponse.OrderDetail> {

    public DisOrderDetailNumItemAdapter(Context context, List<DisOrderDetailResponse.OrderDetail> list) {
        super(context, list);
    }

    @Override
    protected void bindRow(ViewHolder holder, DisOrderDetailResponse.OrderDetail prod) {
        holder.show(prod.getProdname(), prod.getNormname(), prod.getNumber(), prod.getPrice());
    }
}
