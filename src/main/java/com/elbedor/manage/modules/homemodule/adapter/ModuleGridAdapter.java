/*
 * Renders each home module as a grid cell with a name, an icon and a message badge. The icon is
 * looked up by module code through LifeApplication, with the launcher icon as fallback. Only the
 * repair and complaint modules can show the badge, and only when their message count is above
 * zero. Every view is set on each call because cells are recycled.
 */
package com.elbedor.manage.modules.homemodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.ModulesResponse;
import com.xitaiinfo.library.component.AdapterBase;

import java.util.List;

public class ModuleGridAdapter extends AdapterBase<ModulesResponse.Module> {


    public ModuleGridAdapter(List<ModulesResponse.Module> dataList, Context context) {
        super(dataList, context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.grid_item_module, parent, false);
        }
        TextView text = obtainViewFromViewHolder(convertView, R.id.module_text);
        ImageView image = obtainViewFromViewHolder(convertView, R.id.module_img);
        TextView noticeNum = obtainViewFromViewHolder(convertView, R.id.module_notice_num);
        ModulesResponse.Module entity = getItem(position);
        text.setText(entity.getModulename());
        // only repair and complaint modules show a message count badge
        if ("repairmodule".equals(entity.getModulecode())||"complaintmodule".equals(entity.getModulecode())) {
            // A null or empty count is treated as 0. A non-numeric count makes parseInt throw
            // NumberFormatException.
            int num = Integer.parseInt(TextUtils.isEmpty(entity.getMessagenum()) ? "0" : entity.getMessagenum());
            if (num > 0) {
                noticeNum.setVisibility(View.VISIBLE);
                // Shows the raw string rather than the parsed number, so "05" displays as "05".
                noticeNum.setText(entity.getMessagenum());
            } else {
                noticeNum.setVisibility(View.GONE);
            }
        }else{
            // Hidden explicitly so that a recycled cell from a badged module does not keep its
            // badge.
            noticeNum.setVisibility(View.GONE);
        }
        // Android never uses 0 as a resource id, so 0 here means no icon is known for this code.
        int res = LifeApplication.getInstance().findResIdByCode(entity.getModulecode());
        if (0 != res) {
            image.setImageResource(res);
        } else {
            image.setImageResource(R.mipmap.ic_launcher);
        }

        return convertView;
    }
}
