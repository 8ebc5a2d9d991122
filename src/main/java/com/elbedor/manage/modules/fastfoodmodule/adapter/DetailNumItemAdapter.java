/*
 * Turns a list of product items into rows. getView inflates or reuses a row, keeps its ViewHolder
 * in the view tag, and passes the holder and item to bindRow. Subclasses override bindRow to read
 * their own item type and pass its fields to ViewHolder.show.
 */
package com.elbedor.manage.modules.fastfoodmodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.OrderListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the products of a shop order: name with specification, count and price per
 * row. Whatever T is, the list must hold OrderListResponse.OrderListBean.ProdListBean items,
 * because rows read them with that type, unless a subclass reads its own type in bindRow.
 */
public class DetailNumItemAdapter<T> extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Starts empty, so a null list gives zero rows; a non-null list is held by reference, so the
     * caller's changes to it appear after notifyDataSetChanged.
     */
    private List<T> objects = new ArrayList<T>();

    /**
     * @param context 上下文
     * @param list    数据源
     */
    public DetailNumItemAdapter(Context context, List list) {
        layoutInflater = LayoutInflater.from(context);
        if (list != null) {
            this.objects = list;
        }
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and given a holder; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.view_order_prod_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        bindRow((ViewHolder) convertView.getTag(), getItem(position));
        return convertView;
    }

    protected void bindRow(ViewHolder holder, T item) {
        OrderListResponse.OrderListBean.ProdListBean prod = (OrderListResponse.OrderListBean.ProdListBean) item;
        holder.show(prod.getProdname(), prod.getNormname(), prod.getNumber(), prod.getPrice());
    }

    protected class ViewHolder {
        private TextView nameText;
        private TextView numText;
        private TextView priceText;

        public ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.prod_name_text);
            numText = (TextView) view.findViewById(R.id.prod_num_text);
            priceText = (TextView) view.findViewById(R.id.prod_price_text);
        }

        void show(String prodname, String normname, String number, String price) {
            // The specification is added in parentheses only when present: name Rice with spec
            // Large shows Rice(Large), and an empty spec shows Rice alone.
            nameText.setText(TextUtils.isEmpty(normname) ? prodname : prodname + "(" + normname + ")");
            // Count and price are shown as the strings they are, with an x or ¥ prefix and no
            // number formatting, so a price string of 12.5 shows ¥12.5.
            numText.setText("x" + number);
            priceText.setText("¥" + price);
        }
    }
}
