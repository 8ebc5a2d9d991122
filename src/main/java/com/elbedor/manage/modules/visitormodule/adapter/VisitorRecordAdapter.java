/*
 * Recycler adapter that turns each visitor list item into a row of view_visitor_record_list_item.
 * It fills the same six text fields as the detail screen, with the same formatting.
 */
package com.elbedor.manage.modules.visitormodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.VisitorRecordListResponse;

import java.util.List;

public class VisitorRecordAdapter extends BaseQuickAdapter<VisitorRecordListResponse.ListBean, BaseViewHolder> {
    public VisitorRecordAdapter(List<VisitorRecordListResponse.ListBean> data) {
        super(R.layout.view_visitor_record_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorRecordListResponse.ListBean item) {
        // The setText calls chain on the holder. The two concat calls throw if the valid or visit
        // time is null, while a null name or sex prints as null.
        helper.setText(R.id.estate_txt, item.getVisitorestate())
                .setText(R.id.info_txt, String.format("%s[%s]", item.getVisitorname(), item.getVisitorsex()))
                .setText(R.id.reason_txt, item.getVisitorreason())
                .setText(R.id.valid_time_txt, "有效时间：".concat(item.getValidtime()))
                .setText(R.id.status_txt, item.getVisitorstatus())
                .setText(R.id.visit_time_txt, "到访时间：".concat(item.getVisitortime()));
    }
}
