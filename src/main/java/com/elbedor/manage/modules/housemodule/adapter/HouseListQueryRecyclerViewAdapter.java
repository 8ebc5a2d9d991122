/*
 * Lists houses by estate name with a coloured status label and filters them by a text query. The
 * constructor copies the items once into a snapshot. The Filter scans that snapshot off the UI
 * thread, and publishResults swaps the matches into the adapter with setNewData, falling back to
 * the snapshot whenever there are none.
 */
package com.elbedor.manage.modules.housemodule.adapter;

import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.HouseApprovedResponse;

import java.util.ArrayList;
import java.util.List;

public class HouseListQueryRecyclerViewAdapter extends BaseQuickAdapter<HouseApprovedResponse.ListBean,
        BaseViewHolder> implements Filterable {

    /**
     * Filled only in the constructor, so items set later through the base adapter are not part of
     * what the filter scans.
     */
    private List<HouseApprovedResponse.ListBean> copyDataList = new ArrayList<HouseApprovedResponse.ListBean>();

    public HouseListQueryRecyclerViewAdapter(List<HouseApprovedResponse.ListBean> data) {
        super(R.layout.view_query_house_list_item, data);
        copyDataList.addAll(data);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // The scan below always reads the full snapshot, whatever is currently shown.
                if (TextUtils.isEmpty(charSequence)) {
                    // An empty or null query passes the snapshot itself through as the result.
                    filterResults.values = copyDataList;
                    filterResults.count = copyDataList.size();
                } else {
                    // Matching is a case-sensitive substring test on the estate name, e.g. query
                    // "3-1" keeps "Block 3-101"; matches keep snapshot order.
                    String prefixString = charSequence.toString();

                    final int count = copyDataList.size();

                    final ArrayList<HouseApprovedResponse.ListBean> newValues = new ArrayList<HouseApprovedResponse.ListBean>();

                    for (int i = 0; i < count; i++) {

                        final HouseApprovedResponse.ListBean value = copyDataList.get(i);

                        final String name = value.getEstatename();

                        if (name.contains(prefixString)) {
                            newValues.add(value);
                        } else {
                            // Otherwise each space-separated word of the name is tested with the
                            // same contains check.
                            String[] words = name.split(" ");
                            final int wordCount = words.length;

                            for (int k = 0; k < wordCount; k++) {
                                if (words[k].contains(prefixString)) {
                                    newValues.add(value);
                                    break;
                                }
                            }
                        }
                    }

                    filterResults.values = newValues;
                    filterResults.count = newValues.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; the cast holds because performFiltering only stores lists
                // of ListBean.
                List<HouseApprovedResponse.ListBean> list = (List<HouseApprovedResponse.ListBean>) filterResults
                        .values;
                // When a non-empty query matches nothing, the full list is shown. An empty query
                // restores the full snapshot.
                if (list != null && !list.isEmpty()) {
                    HouseListQueryRecyclerViewAdapter.this.setNewData(list);
                } else if (charSequence.length() != 0) {
                    HouseListQueryRecyclerViewAdapter.this.setNewData(copyDataList);
                } else {
                    HouseListQueryRecyclerViewAdapter.this.setNewData(copyDataList);
                }
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseApprovedResponse.ListBean item) {
        helper.setText(R.id.households_text, item.getEstatename());
        showStatus((TextView) helper.getView(R.id.status_text), item.getStatus());
    }

    /**
     * 状态：0 表示 未验房 1 表示 有问题 2 表示 验房结束 3 表示 问题解决
     */
    private void showStatus(TextView mStatusText, String status) {
        // Maps status codes 0 to 3 to a label and background; any other value leaves the text view
        // as it was, and a null status throws because a String switch dereferences it.
        switch (status) {
            case "0":
                mStatusText.setText("未验房");
                mStatusText.setBackgroundResource(R.drawable.search_btn_background);
                break;
            case "1":
                mStatusText.setText("有问题");
                mStatusText.setBackgroundResource(R.drawable.waring_button_selector);
                break;
            case "2":
                mStatusText.setText("验房结束");
                mStatusText.setBackgroundResource(R.drawable.custom1_major_button_selector);
                break;
            case "3":
                mStatusText.setText("问题解决");
                mStatusText.setBackgroundResource(R.drawable.finish_button_selector);
                break;
        }
    }
}
