/*
 * Fills each row of a list of courier detail entries using the courier_list_item layout. convert
 * sets the mark, number, bracketed house number and time directly and registers a child click on
 * change_view. It then passes the phone, state, state-time and change views to showType, which
 * picks their text, color and visibility from the item's phone, nickname and status.
 */
package com.elbedor.manage.modules.expressmodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CourierDetailEntity;

import java.util.List;

public class CourierListThisAdapter extends BaseQuickAdapter<CourierDetailEntity.CourierDatail, BaseViewHolder> {
    public CourierListThisAdapter(List<CourierDetailEntity.CourierDatail> data) {
        super(R.layout.courier_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourierDetailEntity.CourierDatail item) {
        // The house number is wrapped in square brackets, so "12-3" shows as "[12-3]". Clicks on
        // change_view go to the adapter's child-click listener.
        helper.setText(R.id.tv_mark, item.getMark())
                .setText(R.id.tv_num, item.getNumber())
                .setText(R.id.tv_is_owner, "[".concat(item.getHouseno()).concat("]"))
                .setText(R.id.tv_time, item.getTime())
                .addOnClickListener(R.id.change_view);


        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvStateTime = helper.getView(R.id.state_time);
        TextView tvChange = helper.getView(R.id.change_view);
        showType(tvPhone, tvState, tvStateTime, tvChange,item);

    }

    /**
     * A phone with no nickname is tagged 未注册 and a phone with a nickname is tagged 已注册. An empty
     * phone sets empty text, so a reused row shows no earlier number.
     */
    private void showType(TextView tvPhone, TextView tvState, TextView tvStateTime, TextView tvChange, CourierDetailEntity.CourierDatail item) {
        if (!TextUtils.isEmpty(item.getPhone())) {
            if (TextUtils.isEmpty(item.getNickname())){
                tvPhone.setText(item.getPhone().concat("[未注册]"));
            }else {
                tvPhone.setText(item.getPhone().concat("[已注册]"));
            }
        } else {
            tvPhone.setText("");
        }

        // Status "0" shows 未领取 with no take time and keeps change_view visible. Status "1" shows
        // 已领取 with the take time and hides change_view. Any other status sets none of these three
        // views.
        if (item.getStatus().equals("0")) {
            tvState.setText("未领取");
            tvStateTime.setText("");
            tvState.setTextColor(0xffea8588);
            tvChange.setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("1")) {
            tvState.setText("已领取");
            tvState.setTextColor(0xff92d9be);
            tvStateTime.setText(item.getTaketime());
            tvChange.setVisibility(View.GONE);
        }
    }
}
