package com.elbedor.manage.ui.widgets.laevatein.internal.misc.ui;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Shortcuts for reaching a fragment's views and its host activity's launching intent.
 */
public final class FragmentUtils {

  private FragmentUtils() {
    throw new AssertionError("oops! the utility class is about to be instantiated...");
  }

  // The fragment's view must already exist.
  public static View findViewById(Fragment fragment, int id) {
    return fragment.getView().findViewById(id);
  }

  // The fragment must be attached to its activity.
  public static Parcelable getIntentParcelableExtra(Fragment fragment, String name) {
    return fragment.getActivity().getIntent().getParcelableExtra(name);
  }
}
