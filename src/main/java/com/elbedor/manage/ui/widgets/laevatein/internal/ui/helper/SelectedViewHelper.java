/*
 * Drives the bar that shows which photos are chosen in the photo picker. setupView styles the bar
 * once, using the ViewResourceSpec from the host Intent, and fills a horizontal RecyclerView with
 * thumbnails. updateView later refreshes the count label, the thumbnail list and the finish button
 * from the activity's SelectedUriCollection. Both methods expect the fragment to be hosted in
 * PhotoSelectionActivity, and updateView reuses the adapter that setupView installed, so setupView
 * must run first. Taps on the container or on a thumbnail go to the listener's
 * onClickSelectedView; the finish button goes to onClickFinish.
 */
package com.elbedor.manage.ui.widgets.laevatein.internal.ui.helper;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.laevatein.internal.entity.ViewResourceSpec;
import com.elbedor.manage.ui.widgets.laevatein.internal.misc.ui.FragmentUtils;
import com.elbedor.manage.ui.widgets.laevatein.internal.model.SelectedUriCollection;
import com.elbedor.manage.ui.widgets.laevatein.internal.ui.SelectedFragment;
import com.elbedor.manage.ui.widgets.laevatein.internal.ui.adapter.SelectedThumbnailRenderer;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * helper 1：
 * 获取选中的图片 {@link SelectedUriCollection}.
 * 设置视图 说明
 * 更新视图
 * <p>
 */
public final class SelectedViewHelper {

  /**
   * Throwing here, rather than only hiding the constructor, also stops instantiation through
   * reflection.
   */
  private SelectedViewHelper() {
    throw new AssertionError("oops! the utility class is about to be instantiated...");
  }

  // 获取选中的图片
  public static SelectedUriCollection getSelectedPhotoSet(Fragment fragment) {
    // Throws ClassCastException if the fragment is attached to any other activity type.
    return ((PhotoSelectionActivity) fragment.getActivity()).getCollection();
  }

  // 设置视图 说明
  public static void setupView(final SelectedFragment fragment) {
    // The spec comes from the hosting activity's Intent; if that extra is absent, spec is null and
    // the styling calls below fail.
    ViewResourceSpec spec = (ViewResourceSpec) FragmentUtils.getIntentParcelableExtra(fragment, PhotoSelectionActivity.EXTRA_VIEW_SPEC);

    View container = FragmentUtils.findViewById(fragment, R.id.l_container_selected_view);
    RecyclerView listView = (RecyclerView) container.findViewById(R.id.list_view);
    TextView countView = (TextView) container.findViewById(R.id.l_label_selected_count);
    TextView finishView = (Button) container.findViewById(R.id.action_finish_select);

    //这个颜色
    container.setBackgroundResource(spec.getSelectedViewResources().getBackgroundColorResource());
    int color = ContextCompat.getColor(fragment.getContext(), spec.getSelectedViewResources().getTextColorCountResource());
    countView.setTextColor(color);
    countView.setBackgroundResource(spec.getSelectedViewResources().getTextBackgroundCountResource());
    int buttonColor = ContextCompat.getColor(fragment.getContext(), spec.getSelectedViewResources().getTextColorButtonResource());
    finishView.setTextColor(buttonColor);
    finishView.setBackgroundResource(spec.getSelectedViewResources().getTextBackgroundButtonResource());


    // When the spec disables the selected view, the container ignores taps even though a listener
    // is attached below.
    container.setEnabled(spec.isEnableSelectedView());
    container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        fragment.getListener().onClickSelectedView();
      }
    });

    // The button starts disabled and is only enabled by updateView once at least one photo is in
    // the list.
    finishView.setEnabled(false);
    finishView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
               fragment.getListener().onClickFinish();
      }
    });

    // The lambda ignores its Void argument, so tapping a thumbnail behaves exactly like tapping
    // the container.
    Renderer<Uri> renderer = new SelectedThumbnailRenderer(spec.getThumbnailViewResources(), v-> fragment.getListener().onClickSelectedView());
    RendererBuilder<Uri> rendererBuilder = new RendererBuilder<>(renderer);
    // The backing collection starts empty; it is filled just below and replaced wholesale by
    // updateView.
    RVRendererAdapter<Uri> adapterList = new RVRendererAdapter<>(rendererBuilder, new ListAdapteeCollection<Uri>());

    listView.setAdapter(adapterList);
    listView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));

    adapterList.addAll(getSelectedPhotoSet(fragment).asList());
    adapterList.notifyDataSetChanged();
  }

  // 更新视图
  public static void updateView(PhotoSelectionActivity activity, SelectedFragment fragment) {
    // Returns without doing anything when the fragment's view has not been created yet or the
    // activity has no collection, so calling this early is harmless.
    if (activity ==null || fragment == null || activity.getCollection() == null  || fragment.getView() == null)  return;
    RecyclerView listView = (RecyclerView) fragment.getView().findViewById(R.id.list_view);
    TextView countView = (TextView) fragment.getView().findViewById(R.id.l_label_selected_count);
    TextView finishView = (Button) fragment.getView().findViewById(R.id.action_finish_select);

    SelectedUriCollection collection =activity.getCollection();
    // The count is rendered through %s, e.g. 3 selected photos show as "3".
    countView.setText(String.format("%s",collection.count()));

    // The raw cast assumes the adapter that setupView attached; a list without that adapter would
    // fail here.
    RVRendererAdapter adapter =((RVRendererAdapter) listView.getAdapter());
    // Clearing and re-adding replaces the whole list instead of diffing, so removed photos
    // disappear and the order follows collection.asList().
    adapter.clear();
    adapter.addAll(collection.asList());
    adapter.notifyDataSetChanged();

    // The button is enabled from the adapter's count after the refill, which equals the collection
    // size. For example, 0 selected photos leaves it disabled, and 1 enables it.
    finishView.setEnabled(((RVRendererAdapter) listView.getAdapter()).getItemCount() != 0);
  }

}
