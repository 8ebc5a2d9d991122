/*
 * Bundles the two resource holders and the tap flag into one Parcelable. writeToParcel flattens
 * them to eight ints in a fixed order, and CREATOR rebuilds the three parts from the ints in that
 * same order, so the two must be changed together.
 */
package com.elbedor.manage.ui.widgets.laevatein.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the selected-view strip of the picker looks and whether it can be tapped. Travels to
 * PhotoSelectionActivity in its launching intent.
 */
public class ViewResourceSpec implements Parcelable {

  public static final Creator<ViewResourceSpec> CREATOR = new Creator<ViewResourceSpec>() {
    @Override
    public ViewResourceSpec createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so these five reads take the first five ints in
      // the order writeToParcel wrote them.
      SelectedViewResources selectedViewResources = new SelectedViewResources(source.readInt(),
          source.readInt(), source.readInt(), source.readInt(), source.readInt());
      // The sixth and seventh ints: layout id, then image view id.
      ThumbnailViewResources thumbnailViewResources = new ThumbnailViewResources(source.readInt(), source.readInt());
      // The eighth int; writeToParcel writes 1 or 0, and any nonzero value reads as true.
      return new ViewResourceSpec(selectedViewResources, thumbnailViewResources, source.readInt() != 0);
    }

    @Override
    public ViewResourceSpec[] newArray(int size) {
      return new ViewResourceSpec[size];
    }
  };

  private final SelectedViewResources selectedViewResources;
  private final ThumbnailViewResources thumbnailViewResources;
  private final boolean enableSelectedView;

  public ViewResourceSpec(SelectedViewResources selectedViewResources,
      ThumbnailViewResources thumbnailViewResources, boolean enableSelectedView) {
    this.selectedViewResources = selectedViewResources;
    this.thumbnailViewResources = thumbnailViewResources;
    this.enableSelectedView = enableSelectedView;
  }

  public SelectedViewResources getSelectedViewResources() {
    return selectedViewResources;
  }

  public ThumbnailViewResources getThumbnailViewResources() {
    return thumbnailViewResources;
  }

  public boolean isEnableSelectedView() {
    return enableSelectedView;
  }

  @Override
  public int describeContents() {
    // 0 because only ints are written, no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Read back in this order by CREATOR.
    dest.writeInt(selectedViewResources.getBackgroundColorResource());
    dest.writeInt(selectedViewResources.getTextColorCountResource());
    dest.writeInt(selectedViewResources.getTextBackgroundCountResource());
    dest.writeInt(selectedViewResources.getTextColorButtonResource());
    dest.writeInt(selectedViewResources.getTextBackgroundButtonResource());
    dest.writeInt(thumbnailViewResources.getLayoutId());
    dest.writeInt(thumbnailViewResources.getImageViewId());
    dest.writeInt(enableSelectedView ? 1 : 0);
  }
}
