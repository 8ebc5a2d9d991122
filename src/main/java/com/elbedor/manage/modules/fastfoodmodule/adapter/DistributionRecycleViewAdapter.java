/*
 * Renders order cards in a RecyclerView, switching the card's text between delivery and
 * self-pickup orders by the issince flag. Each card nests a ProdListRecycleAdapter list of the
 * order's products. Orders with more than three products show the first three plus a see-more view
 * that appends the rest when clicked, while shorter lists show everything. Taps on the card, or
 * the end of a touch on the nested list, go to the showDetail listener set through setDetailInfo,
 * and a call button opens the dialer. Holders are marked non-recyclable, and every bind builds a
 * fresh nested adapter and fresh listeners.
 */
package com.elbedor.manage.modules.fastfoodmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.modules.minemodules.adapter.ProdListRecycleAdapter;
import com.elbedor.manage.utils.Rx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributionRecycleViewAdapter extends BaseQuickAdapter<OrderListResponse.OrderListBean, BaseViewHolder> {
    private Context context;
    private showDetail mShow;
    private List list;
    private ProdListRecycleAdapter proAdapter;
    private DetailNumItemAdapter adapter;
    public interface  showDetail{
        void showDetailInfo(OrderListResponse.OrderListBean listBean);
    }
    /**
     * Set this before a card can be tapped or touched, because both handlers call it without a
     * null check.
     */
    public void setDetailInfo(showDetail mShow){
        this.mShow=mShow;
    }
    public DistributionRecycleViewAdapter(Context context, List<OrderListResponse.OrderListBean> data) {
        super(R.layout.layout_order_recyview, data);
        list=data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,final OrderListResponse.OrderListBean item) {
        // This keeps the holder out of the recycled pool, so a holder already carrying one order's
        // nested adapter and listeners is not handed to another order.
        helper.setIsRecyclable(false);
        //0是配送 1是自取
        if (item.getIssince().equals("1")){
            helper
                    .setText(R.id.id_order_num, "订单号:"+item.getVouchercode())
                    .setText(R.id.id_order_tel, item.getLinktel())
                    .setText(R.id.id_order_tel_name, "预留电话")
                    .setText(R.id.id_order_address, "自取时间     " + item.getPickeduptime())
                    .setText(R.id.id_order_time, item.getPaytime());
        }else if (item.getIssince().equals("0")) {
            helper
                    .setText(R.id.id_order_num, "订单号:"+item.getVouchercode())
                    .setText(R.id.id_order_tel_name, item.getLinkperson())
                    .setText(R.id.id_order_tel, item.getLinktel())
                    .setText(R.id.id_order_address, item.getAddress())
                    .setText(R.id.id_order_time, item.getPaytime());
            
        }
        // A self-pickup order whose status is 已接单 (order accepted) shows 用户待自提 (awaiting customer
        // pickup) instead of the raw status; every other case shows the status text as is.
        if (item.getIssince().equals("1")&&item.getStatusvalue().equals("已接单")){
            helper.setText(R.id.id_statu_tv,"用户待自提");
        }else {
            helper.setText(R.id.id_statu_tv,item.getStatusvalue());
        }
        //标识自取
        if (item.getIssince().equals("1")) {
            helper.getView(R.id.id_ziqu_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.id_ziqu_tv).setVisibility(View.GONE);
        }
        RecyclerView recycleList = helper.getView(R.id.id_detail_num);
        // The product list is stored in the view's tag and read straight back below, so prodlist
        // is the same list as item.getProdlist(); a null list throws at size().
        recycleList.setTag(item.getProdlist());
       final Map<RecyclerView,OrderListResponse.OrderListBean> mapData=new HashMap<>();
        mapData.put(recycleList,item);
        proAdapter =new ProdListRecycleAdapter(new ArrayList(0));
        List<OrderListResponse.OrderListBean.ProdListBean> prodlist= (List<OrderListResponse.OrderListBean.ProdListBean>) recycleList.getTag();
        // With five products, the first three go into the adapter and the see-more view is shown;
        // clicking it appends subList(3, 5), the remaining two, and hides the view.
        if (prodlist.size()>3){
            List<OrderListResponse.OrderListBean.ProdListBean> listSetData=new ArrayList<>();
            for (int i=0;i<3;i++){
                listSetData.add(prodlist.get(i));
            }
           recycleList.setLayoutManager(new LinearLayoutManager(context));
            proAdapter.setNewData(listSetData);
            recycleList.setHasFixedSize(true);
            recycleList. setAdapter(proAdapter);
            RelativeLayout view =helper.getView(R.id.id_see_more);
            view.setVisibility(View.VISIBLE);
            // the field is reassigned for every item, so keep this item's adapter
            final ProdListRecycleAdapter itemAdapter = proAdapter;
            Rx.click(view, 1000L,aVoid->{
                // subList is a view backed by prodlist, so the appended items are the order's own
                // product objects from index 3 to the end.
                itemAdapter.addData(prodlist.subList(3, prodlist.size()));
                view.setVisibility(View.GONE);
                recycleList.setAdapter(itemAdapter);
            });
        }else if (prodlist.size()<=3){
            recycleList.setLayoutManager(new LinearLayoutManager(context));
            proAdapter.setNewData(prodlist);
            recycleList.setHasFixedSize(true);
            recycleList. setAdapter(proAdapter);
        }
        helper.setOnClickListener(R.id.id_orderitem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShow.showDetailInfo(item);
            }
        });
        helper.setOnClickListener(R.id.id_order_connect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getLinktel()));
                context.startActivity(intent);
            }
        });
        // Any ACTION_UP over the nested list, including the end of a scroll, opens the detail
        // view; returning false leaves the event to the list itself.
        helper.setOnTouchListener(R.id.id_detail_num, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_UP){
                    mShow.showDetailInfo(item);
                }
                return false;
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
