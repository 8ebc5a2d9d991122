/*
 * Gives a grid one image cell per path in the list it was given. getView reuses the recycled cell
 * when the grid passes one and otherwise builds a new SquareImageView, then hands the path at that
 * position to AlbumDisplayUtils to load into the cell.
 */
package com.elbedor.manage.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elbedor.manage.ui.widgets.SquareImageView;
import com.elbedor.manage.utils.AlbumDisplayUtils;

import java.util.List;

/**
 * Grid adapter showing one square thumbnail per image path; the images are fetched with Glide
 * from the image server.
 */
public class SquareImageViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> paths;

    public SquareImageViewAdapter(Context context, List<String> paths) {
        this.context = context;
        // The list is held, not copied, so later changes to it reach the grid only when the grid
        // next asks this adapter.
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public String getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same path only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every cell this adapter creates is an image view.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new SquareImageView(context);
            // The width fills the grid column, and the height is left to SquareImageView.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        AlbumDisplayUtils.displaySquareFromCDN(context, imageView, getItem(position));
        return imageView;
    }
}
