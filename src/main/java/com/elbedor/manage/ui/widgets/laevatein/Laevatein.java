package com.elbedor.manage.ui.widgets.laevatein;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.laevatein.internal.entity.SelectedViewResources;
import com.elbedor.manage.ui.widgets.laevatein.internal.entity.ThumbnailViewResources;
import com.elbedor.manage.ui.widgets.laevatein.internal.entity.ViewResourceSpec;
import com.elbedor.manage.ui.widgets.laevatein.ui.PhotoSelectionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the photo picker: {@link #from(Activity)} or {@link #from(Fragment)} starts a
 * request, the chained calls set it up, {@link #forResult(int)} opens
 * {@link PhotoSelectionActivity}, and {@link #obtainResult(Intent)} reads the chosen Uris from the
 * result.
 */
public final class Laevatein {

  private final Activity activity;
  private final Fragment fragment;
  private Set<MimeType> mimeTypes = MimeType.of(MimeType.JPEG, MimeType.PNG);
  private int minCount = 0;
  private int maxCount = Integer.MAX_VALUE;
  private int minPixels = 0;
  private int maxPixels = Integer.MAX_VALUE;
  private boolean capture;
  private boolean enableSelectedView;
  private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
  private List<Uri> resumeList = new ArrayList<>();

  private Laevatein(Activity activity, Fragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  // The result comes back to the activity's onActivityResult.
  public static Laevatein from(Activity activity) {
    return new Laevatein(activity, null);
  }

  // The result comes back to the fragment's onActivityResult.
  public static Laevatein from(Fragment fragment) {
    return new Laevatein(null, fragment);
  }

  // The Uris chosen in the picker, in the order they were selected.
  public static List<Uri> obtainResult(Intent data) {
    return data.getParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESULT_SELECTION);
  }

  public Laevatein choose(Set<MimeType> mimeTypes) {
    this.mimeTypes = mimeTypes;
    return this;
  }

  // How many images must and may be selected in all, counting the resumed ones.
  public Laevatein count(int min, int max) {
    this.minCount = min;
    this.maxCount = max;
    return this;
  }

  // The smallest and largest image, in pixels (width * height), that the grid shows.
  public Laevatein quality(int minPixels, int maxPixels) {
    this.minPixels = minPixels;
    this.maxPixels = maxPixels;
    return this;
  }

  // Whether the grid starts with a tile that takes a photo with the camera.
  public Laevatein capture(boolean capture) {
    this.capture = capture;
    return this;
  }

  // Whether a tap on the selected-view strip switches the grid to the selected images.
  public Laevatein enableSelectedView(boolean enableSelectedView) {
    this.enableSelectedView = enableSelectedView;
    return this;
  }

  // An ActivityInfo.SCREEN_ORIENTATION_* value for the picker screen.
  public Laevatein restrictOrientation(int orientation) {
    this.orientation = orientation;
    return this;
  }

  // The images that the picker opens with as already selected.
  public Laevatein resume(List<Uri> uris) {
    this.resumeList = uris;
    return this;
  }

  public void forResult(int requestCode) {
    Context context = activity != null ? activity : fragment.getActivity();
    ArrayList<String> mimeTypeKeys = new ArrayList<>();
    for (MimeType mimeType : mimeTypes) {
      mimeTypeKeys.add(mimeType.getKey());
    }
    ViewResourceSpec viewSpec = new ViewResourceSpec(
        new SelectedViewResources(android.R.color.background_dark, android.R.color.white,
            android.R.color.holo_blue_dark, android.R.color.black, android.R.drawable.btn_default),
        new ThumbnailViewResources(R.layout.laevatein_view_selected_thumbnail, R.id.laevatein_image_thumbnail),
        enableSelectedView);

    Intent intent = new Intent(context, PhotoSelectionActivity.class);
    intent.putStringArrayListExtra(PhotoSelectionActivity.EXTRA_MIME_TYPES, mimeTypeKeys);
    intent.putExtra(PhotoSelectionActivity.EXTRA_MIN_COUNT, minCount);
    intent.putExtra(PhotoSelectionActivity.EXTRA_MAX_COUNT, maxCount);
    intent.putExtra(PhotoSelectionActivity.EXTRA_MIN_PIXELS, minPixels);
    intent.putExtra(PhotoSelectionActivity.EXTRA_MAX_PIXELS, maxPixels);
    intent.putExtra(PhotoSelectionActivity.EXTRA_CAPTURE, capture);
    intent.putExtra(PhotoSelectionActivity.EXTRA_ORIENTATION, orientation);
    intent.putParcelableArrayListExtra(PhotoSelectionActivity.EXTRA_RESUME_LIST, new ArrayList<>(resumeList));
    intent.putExtra(PhotoSelectionActivity.EXTRA_VIEW_SPEC, viewSpec);

    if (activity != null) {
      activity.startActivityForResult(intent, requestCode);
    } else {
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
