/*
 * Shows one selected image Uri as a small thumbnail row in a Renderers-backed list.
 * ThumbnailViewResources supplies the layout and ImageView ids. The Renderers library calls
 * inflate to build the row, then setUpView to cache the ImageView, then hookListeners to wire the
 * click. After that, render loads the current content into the cached view with Glide. render
 * depends on setUpView having run, because thumbnailView stays null until then.
 */
package com.elbedor.manage.ui.widgets.laevatein.internal.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elbedor.manage.ui.widgets.laevatein.internal.entity.ThumbnailViewResources;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.Renderer;
import com.xitaiinfo.library.utils.ViewUtils;

import rx.functions.Action1;

public class SelectedThumbnailRenderer extends Renderer<Uri> {

  private final ThumbnailViewResources resources;
  private final Action1<Void> clickAction;
  private ImageView thumbnailView;

  public SelectedThumbnailRenderer(ThumbnailViewResources resources,  Action1<Void> clickAction) {
    this.resources = resources;
    this.clickAction = clickAction;
  }

  @Override
  protected void setUpView(View rootView) {
    thumbnailView = (ImageView) rootView.findViewById(resources.getImageViewId());
  }

  @Override
  protected void hookListeners(View rootView) {
    // Every row gets the same clickAction, so a tap on any thumbnail triggers one shared callback,
    // whatever the item.
    Rx.click(rootView,1000, clickAction);
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the RecyclerView adds the row to the parent itself.
    return inflater.inflate(resources.getLayoutId(), parent, false);
  }

  @Override
  public void render() {
    Uri content = getContent();
    // 32 dp is converted to pixels and used for both width and height, so Glide decodes a small
    // square bitmap instead of the full-size image.
    int size = ViewUtils.dip2px(getContext(),32);
          Glide.with(getContext())
          .load(content)
          .asBitmap()
          .override(size,size)
          .into(thumbnailView);
  }
}
