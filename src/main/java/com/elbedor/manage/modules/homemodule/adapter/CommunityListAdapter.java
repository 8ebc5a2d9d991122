/*
 * Renders community rows with a name, a photo and an optional section header holding the row's
 * prefix. The SectionIndexer methods scan the data list linearly. getView uses them to show the
 * header only on the first row carrying each prefix, and the activity's side bar uses
 * getPositionForSection to jump to a letter. Rows that share a prefix are grouped under one header
 * only when the list keeps them next to each other.
 */
package com.elbedor.manage.modules.homemodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.ui.widgets.sidebar.SectionIndexer;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.xitaiinfo.library.component.AdapterBase;
import com.xitaiinfo.library.utils.CommonUtils;

import java.util.List;

public class CommunityListAdapter extends AdapterBase<CommunityResponse.Community> implements SectionIndexer {
    /**
     * Pixel sizes for 70 dp and 110 dp, converted once when the adapter is built.
     */
    int height;
    int width;

    public CommunityListAdapter(List<CommunityResponse.Community> dataList, Context context) {
        super(dataList, context);
        height = CommonUtils.dip2px(context, 70);
        width = CommonUtils.dip2px(context, 110);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so every view state below must be set explicitly on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_community_child, parent, false);
        }
        ImageView communityImageView = obtainViewFromViewHolder(convertView, R.id.community_profile_iv);
        TextView communityNameTextView = obtainViewFromViewHolder(convertView, R.id.community_name_tv);
        TextView section = obtainViewFromViewHolder(convertView, R.id.section_tv);
        String sectionTitle = getSectionForPosition(position);
        // With prefixes [A, A, B], rows 0 and 2 show headers and row 1 hides its header. GONE is
        // needed because a recycled row may still be showing an old header.
        if (position == getPositionForSection(sectionTitle)) {
            section.setVisibility(View.VISIBLE);
            section.setText(sectionTitle);
        } else {
            section.setVisibility(View.GONE);
        }
        CommunityResponse.Community entity = getItem(position);
        communityNameTextView.setText(entity.getCommunityname());
        AlbumDisplayUtils.displayShopListAlbumFromCDN(getContext(), communityImageView, entity.getCommunityphoto());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(String sectionIndex) {
        // Returns the first row whose prefix equals the argument, or -1 if no row matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = getDataList().get(i).getCommunityprefix();
            if (sortStr.equals(sectionIndex)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getSectionForPosition(int position) {
        // Section identity is the row's prefix string itself.
        return getDataList().get(position).getCommunityprefix();
    }



    /**
     * Returns the default when the string is null or zero-length, otherwise the string unchanged.
     */
    public static String valueOrDefault(String string, String defaultString) {
        return !TextUtils.isEmpty(string) ? string : defaultString;
    }
}
