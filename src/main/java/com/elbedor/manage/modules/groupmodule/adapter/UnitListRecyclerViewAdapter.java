/*
 * Lists buildings, each row holding the building name and a nested three-column grid of its areas.
 * Every bind rebuilds the nested grid: a fresh layout manager and UnitGridRecyclerViewAdapter, a
 * click listener swapped in through a view tag, and a height worked out from the area count. A tap
 * on an area reaches the outer OnItemClickListener with the building's row, the area's index and
 * the area id.
 */
package com.elbedor.manage.modules.groupmodule.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingDetailResponse;
import com.elbedor.manage.modules.housemodule.adapter.SpaceItemDecoration;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.List;

public class UnitListRecyclerViewAdapter extends BaseQuickAdapter<BuildingDetailResponse.BuildingDetail, BaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public UnitListRecyclerViewAdapter(List<BuildingDetailResponse.BuildingDetail> data) {
        super(R.layout.view_unit_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingDetailResponse.BuildingDetail item) {
        helper.setText(R.id.building_name_text, item.getBuildingname());

        RecyclerView mRecyclerView = helper.getView(R.id.unit_grid_recycler_view);
        // getAdapterPosition is read at bind time, and the click listener captures it as the
        // building row.
        showListMsg(mRecyclerView, item.getAreas(), helper.getAdapterPosition());
    }

    private void showListMsg(RecyclerView mRecyclerView, List<BuildingDetailResponse.BuildingDetail.Area> areaList, int groupPosition) {
        int space = 10;
        int spanCount = 3;
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // Recycled rows keep their decoration, so it is added only once; adding it on every bind
        // would stack the spacing.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(mContext, spanCount, space,false));
        }

        UnitGridRecyclerViewAdapter mAdapter = new UnitGridRecyclerViewAdapter(areaList);
        mRecyclerView.setAdapter(mAdapter);
        // The tag, keyed by the grid's view id, remembers the listener attached on the previous
        // bind. A recycled row removes that listener before adding a new one; otherwise a single
        // tap would fire once per earlier bind, with stale positions.
        Object oldListener = mRecyclerView.getTag(R.id.unit_grid_recycler_view);
        if (oldListener instanceof RecyclerView.OnItemTouchListener) {
            mRecyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
            mRecyclerView.setTag(R.id.unit_grid_recycler_view, null);
        }
        if (mOnItemClickListener != null) {
            // groupPosition is the building's row in this outer adapter; position is the index
            // within areaList.
            OnItemChildClickListener listener = new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    BuildingDetailResponse.BuildingDetail.Area item = (BuildingDetailResponse.BuildingDetail.Area) adapter.getItem(position);
                    mOnItemClickListener.onItemClick(item, groupPosition, position, item.getAreaid());
                }
            };
            // The child-click listener is attached as a touch listener on the inner RecyclerView
            // and reports clicks on views registered through addOnClickListener.
            mRecyclerView.addOnItemTouchListener(listener);
            mRecyclerView.setTag(R.id.unit_grid_recycler_view, listener);
        }
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        int lineNumber;
        // Ceiling division by the span count: 7 areas give 2 full rows plus a remainder, so 3
        // rows, while 6 areas give exactly 2.
        if (areaList.size() % spanCount == 0) {
            lineNumber = areaList.size() / spanCount;
        } else {
            lineNumber = areaList.size() / spanCount + 1;
        }
        // Height is 30dp per row plus spacing. One row gives 30dp + 10dp = 40dp, and 3 rows give
        // 90dp + 5 × 10dp = 140dp. An empty list gives 0 rows, goes to the else branch and gets 2
        // × 10dp = 20dp.
        if (lineNumber == 1) {
            layoutParams.height = lineNumber * ViewUtils.dip2px(mContext, 30) + ViewUtils.dip2px(mContext, space);
        } else {
            layoutParams.height = lineNumber * ViewUtils.dip2px(mContext, 30) + (lineNumber + 2) * ViewUtils.dip2px(mContext, space);
        }
        mRecyclerView.setLayoutParams(layoutParams);
    }

    public interface OnItemClickListener {
        void onItemClick(BuildingDetailResponse.BuildingDetail.Area areas, int unitCount, int position, String unitId);
    }
}
