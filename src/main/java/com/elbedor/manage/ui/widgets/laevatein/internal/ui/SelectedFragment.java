package com.elbedor.manage.ui.widgets.laevatein.internal.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.laevatein.internal.ui.helper.SelectedViewHelper;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;

/**
 * The strip at the foot of the picker: thumbnails of the selected images, their count and the
 * finish button. Its taps go to the host activity, which implements {@link SelectedViewListener}.
 */
public class SelectedFragment extends Fragment {

  public static final String TAG = SelectedFragment.class.getSimpleName();

  private SelectedViewListener listener;

  /**
   * Receives the taps on the strip.
   */
  public interface SelectedViewListener {
    void onClickSelectedView();

    void onClickFinish();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    listener = (SelectedViewListener) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.laevatein_fragment_selected_view, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    SelectedViewHelper.setupView(this);
    // Shows the count and enables finish for images that were selected before the view existed.
    SelectedViewHelper.updateView((PhotoSelectionActivity) getActivity(), this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  public SelectedViewListener getListener() {
    return listener;
  }
}
