package com.elbedor.manage.ui.widgets.laevatein.internal.entity;

/**
 * The row layout of a thumbnail in the selected-view strip and the id of its ImageView.
 */
public class ThumbnailViewResources {

  private final int layoutId;
  private final int imageViewId;

  public ThumbnailViewResources(int layoutId, int imageViewId) {
    this.layoutId = layoutId;
    this.imageViewId = imageViewId;
  }

  public int getLayoutId() {
    return layoutId;
  }

  public int getImageViewId() {
    return imageViewId;
  }
}
