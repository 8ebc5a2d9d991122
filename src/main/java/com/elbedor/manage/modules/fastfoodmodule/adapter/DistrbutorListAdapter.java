/*
 * Renders dispatched delivery orders in a RecyclerView through BaseQuickAdapter, using the
 * layout_disorder_recyview row. Each row shows the address, contact person, dispatch time, order
 * number, phone and status. Each row gets two click handlers. One opens the phone dialer with the
 * order's contact number filled in, and the other passes the order's rid to the showDetail
 * listener set through setShowInfo.
 */
package com.elbedor.manage.modules.fastfoodmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.DistrbutorResponse;

import java.util.List;

public class DistrbutorListAdapter extends BaseQuickAdapter<DistrbutorResponse.DisList, BaseViewHolder> {
    private Context context;
    private showDetail mshow;
    public interface showDetail{
        void showDetailInfo(String id);
    }
    /**
     * Set this before a row can be tapped; the row click calls the listener without a null check.
     */
    public void setShowInfo(showDetail mshow){
        this.mshow=mshow;
    }

    public DistrbutorListAdapter(Context context, List<DistrbutorResponse.DisList> data) {
        super(R.layout.layout_disorder_recyview, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DistrbutorResponse.DisList item) {
        helper.setText(R.id.id_disorder_address, item.getAddress())
                .setText(R.id.id_disorder_tel_name, item.getLinkperson())
                .setText(R.id.id_disorder_time, "派单时间:" + item.getDeliverytime())
                .setText(R.id.id_disorder_num, "订单号:" + item.getVouchercode())
                .setText(R.id.id_disorder_tel, item.getLinktel())
                .setText(R.id.id_disorder_status, item.getStatusvalue());
        helper.setOnClickListener(R.id.id_disorder_connect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer, so the user still confirms the call and no
                // call permission is needed. The number is appended to tel: without encoding.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getLinktel()));
                context.startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.id_DISorderitem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mshow.showDetailInfo(item.getRid());
            }
        });
    }
}
