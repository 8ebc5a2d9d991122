/*
 * Fills each row of a search-result list with the same courier_list_item layout. convert sets all
 * text, visibility and color in one chain from the item's fields. It shows action_bar only for
 * status "0" and hides change_view in every row while still registering clicks for both.
 * showUserType then tags the phone number by whether the item has a nickname.
 */
package com.elbedor.manage.modules.expressmodule.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.ExpressSearchEntity;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<ExpressSearchEntity.ExpressSearchListEntity, BaseViewHolder> {

    public ExpressAdapter(List<ExpressSearchEntity.ExpressSearchListEntity> data) {
        super(R.layout.courier_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressSearchEntity.ExpressSearchListEntity item) {
        helper.setText(R.id.tv_mark, item.getMark())
                .setText(R.id.tv_num, item.getNumber())
                .setText(R.id.tv_is_owner, "[".concat(item.getHouseno()).concat("]"))
                .setText(R.id.tv_time, item.getTime())
                .setVisible(R.id.action_bar, item.getStatus().equals("0"))
                .setVisible(R.id.change_view, false)
                .setText(R.id.tv_state, item.getStatus().equals("0") ? "未领取" : "已领取")
                .setTextColor(R.id.tv_state, item.getStatus().equals("0") ? 0xffea8558 : 0xff92d9be)
                .setText(R.id.state_time, item.getStatus().equals("0") ? "" : item.getTaketime())
                .addOnClickListener(R.id.action_bar)
                .addOnClickListener(R.id.change_view);

        TextView tvPhone = helper.getView(R.id.tv_phone);
        showUserType(tvPhone,item);
    }

    /**
     * Uses the same rule as the courier list: phone plus 未注册 when the nickname is empty, phone
     * plus 已注册 otherwise, and empty text when there is no phone.
     */
    private void showUserType(TextView tvPhone, ExpressSearchEntity.ExpressSearchListEntity item) {
        if (!TextUtils.isEmpty(item.getPhone())) {
            if (TextUtils.isEmpty(item.getNickname())){
                tvPhone.setText(item.getPhone().concat("[未注册]"));
            }else {
                tvPhone.setText(item.getPhone().concat("[已注册]"));
            }
        } else {
            tvPhone.setText("");
        }
    }
}
