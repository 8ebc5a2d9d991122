/*
 * Runs a photo picker, configured entirely by the extras of the intent that starts it, and returns
 * the chosen image Uris to the caller. On creation it fills the shared SelectedUriCollection,
 * either from saved state or from the resume list. Once read access to storage is granted,
 * loadPhotos fills allPhotos from MediaStore. PhotoGridAdapter draws either allPhotos or the
 * selection, depending on showingSelected, and taps on the grid change the selection. A camera tap
 * first inserts an empty MediaStore entry, whose Uri is kept in captureUri until onActivityResult
 * either selects the new photo or deletes the entry.
 */
package com.elbedor.manage.ui.widgets.laevatein.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.laevatein.internal.model.SelectedUriCollection;
import com.elbedor.manage.ui.widgets.laevatein.internal.ui.SelectedFragment;
import com.elbedor.manage.ui.widgets.laevatein.internal.ui.helper.SelectedViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker that {@link com.elbedor.manage.ui.widgets.laevatein.Laevatein} opens: a grid of
 * the device's images of the chosen MIME types, an optional camera tile, and the selected-view
 * strip whose finish button returns the selected Uris under {@link #EXTRA_RESULT_SELECTION}.
 */
public class PhotoSelectionActivity extends FragmentActivity implements SelectedFragment.SelectedViewListener {

  /**
   * Intent extra keys shared with the code that starts this activity; EXTRA_RESULT_SELECTION names
   * the list that onClickFinish puts on the result intent.
   */
  public static final String EXTRA_MIME_TYPES = "laevatein:extra_mime_types";
  public static final String EXTRA_MIN_COUNT = "laevatein:extra_min_count";
  public static final String EXTRA_MAX_COUNT = "laevatein:extra_max_count";
  public static final String EXTRA_MIN_PIXELS = "laevatein:extra_min_pixels";
  public static final String EXTRA_MAX_PIXELS = "laevatein:extra_max_pixels";
  public static final String EXTRA_CAPTURE = "laevatein:extra_capture";
  public static final String EXTRA_ORIENTATION = "laevatein:extra_orientation";
  public static final String EXTRA_RESUME_LIST = "laevatein:extra_resume_list";
  public static final String EXTRA_VIEW_SPEC = "laevatein:extra_view_spec";
  public static final String EXTRA_RESULT_SELECTION = "laevatein:extra_result_selection";

  /**
   * Saved-state keys, so the selection and a pending capture's Uri survive recreation, for example
   * a rotation while the camera app is in front.
   */
  private static final String STATE_SELECTION = "laevatein:state_selection";
  private static final String STATE_CAPTURE_URI = "laevatein:state_capture_uri";
  /**
   * These codes tell the camera result in onActivityResult apart from the permission answer in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_CODE_CAPTURE = 1;
  private static final int REQUEST_CODE_PERMISSION = 2;

  /**
   * The current selection; getCollection exposes it, and the adapter reads it for each tile's
   * check mark.
   */
  private final SelectedUriCollection collection = new SelectedUriCollection();
  /**
   * The images loadPhotos accepted, newest first, plus each captured photo inserted at the front.
   */
  private final List<Uri> allPhotos = new ArrayList<>();
  /**
   * While true, the grid lists only the selection and hides the camera tile.
   */
  private boolean showingSelected;
  private boolean capture;
  /**
   * The MediaStore entry the camera app writes into; it is non-null only between capturePhoto and
   * the matching onActivityResult.
   */
  private Uri captureUri;
  private PhotoGridAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without the extra, the orientation is left unspecified.
    setRequestedOrientation(getIntent().getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
    setContentView(R.layout.laevatein_activity_photo_selection);
    capture = getIntent().getBooleanExtra(EXTRA_CAPTURE, false);

    // A restored screen keeps what was selected; a new one starts with the resumed images.
    List<Uri> selected;
    if (savedInstanceState != null) {
      selected = savedInstanceState.getParcelableArrayList(STATE_SELECTION);
      captureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
    } else {
      selected = getIntent().getParcelableArrayListExtra(EXTRA_RESUME_LIST);
      // The fragment is added only on a fresh start, because after recreation the FragmentManager
      // restores it under the same tag, and adding it again would create a second strip.
      getSupportFragmentManager().beginTransaction()
          .add(R.id.laevatein_container_selected_view, new SelectedFragment(), SelectedFragment.TAG)
          .commit();
    }
    // Selected Uris are copied into the collection one at a time through add.
    for (Uri uri : selected) {
      collection.add(uri);
    }

    // The adapter must exist before loadPhotos runs, because loadPhotos ends with
    // adapter.notifyDataSetChanged.
    adapter = new PhotoGridAdapter();
    GridView gridView = (GridView) findViewById(R.id.laevatein_grid);
    gridView.setAdapter(adapter);
    // getItem already allows for the camera tile, so a tap on the tile passes null to onClickItem.
    gridView.setOnItemClickListener((parent, view, position, id) -> onClickItem(adapter.getItem(position)));

    // If read access is already granted, images load at once; otherwise they load after the
    // permission answer.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      loadPhotos();
    } else {
      // Writing is asked for too, since a captured photo is first added to MediaStore.
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first result is checked, which is READ_EXTERNAL_STORAGE because it is first in the
    // request. If it is denied, allPhotos stays empty.
    if (requestCode == REQUEST_CODE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      loadPhotos();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The Bundle needs an ArrayList, so the selection is copied into one.
    outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(collection.asList()));
    outState.putParcelable(STATE_CAPTURE_URI, captureUri);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for any other request code are ignored.
    if (requestCode != REQUEST_CODE_CAPTURE) return;
    if (resultCode == RESULT_OK) {
      // The new photo leads the grid and is selected at once.
      allPhotos.add(0, captureUri);
      // The capture was only started if onClickItem found room under the maximum count, so this
      // add needs no limit check of its own.
      collection.add(captureUri);
      onSelectionChanged();
    } else {
      // The empty MediaStore entry made for the cancelled capture is dropped.
      getContentResolver().delete(captureUri, null, null);
    }
    // Cleared in both branches so the next capture starts without a leftover entry.
    captureUri = null;
  }

  @Override
  public void onBackPressed() {
    // Back from the selected images returns to the whole grid first.
    if (showingSelected) {
      onClickSelectedView();
    } else {
      super.onBackPressed();
    }
  }

  // Switches the grid between all images and the selected ones, where they can be unselected.
  @Override
  public void onClickSelectedView() {
    // The adapter reads showingSelected each time it is asked for a count or item, so one notify
    // is enough to switch lists.
    showingSelected = !showingSelected;
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onClickFinish() {
    // A default of 0 means finishing is never blocked.
    int minCount = getIntent().getIntExtra(EXTRA_MIN_COUNT, 0);
    if (collection.count() < minCount) {
      // The toast text is formatted with the required minimum count.
      Toast.makeText(this, String.format("请至少选择%s张图片", minCount), Toast.LENGTH_SHORT).show();
      return;
    }
    Intent data = new Intent();
    data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(collection.asList()));
    setResult(RESULT_OK, data);
    finish();
  }

  public SelectedUriCollection getCollection() {
    return collection;
  }

  // Reads the images of the chosen types whose size in pixels lies within the quality range,
  // newest first.
  private void loadPhotos() {
    // One placeholder is built per MIME type; for example, two types give MIME_TYPE IN (?,?), with
    // the types bound as arguments.
    List<String> mimeTypes = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
    // The pixel bounds are widened to long; the defaults of 0 and Integer.MAX_VALUE let every size
    // through.
    long minPixels = getIntent().getIntExtra(EXTRA_MIN_PIXELS, 0);
    long maxPixels = getIntent().getIntExtra(EXTRA_MAX_PIXELS, Integer.MAX_VALUE);
    StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE).append(" IN (");
    for (int i = 0; i < mimeTypes.size(); i++) {
      selection.append(i == 0 ? "?" : ",?");
    }
    selection.append(")");
    // The column order fixes the cursor indexes used below: 0 is the id, 1 is the width and 2 is
    // the height.
    String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};

    // Cleared first so that loading again does not duplicate entries.
    allPhotos.clear();
    Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
        selection.toString(), mimeTypes.toArray(new String[mimeTypes.size()]),
        MediaStore.Images.Media.DATE_ADDED + " DESC");
    // A provider may answer with no cursor at all.
    if (cursor != null) {
      try {
        while (cursor.moveToNext()) {
          // The cast comes before the multiplication so a large width times height cannot overflow
          // int; for example, 1920 by 1080 gives 2073600, which is then checked against both
          // bounds.
          long pixels = (long) cursor.getInt(1) * cursor.getInt(2);
          if (pixels >= minPixels && pixels <= maxPixels) {
            // The row id is turned into a content Uri under the external images collection.
            allPhotos.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
          }
        }
      } finally {
        cursor.close();
      }
    }
    adapter.notifyDataSetChanged();
  }

  // A null uri is the camera tile.
  private void onClickItem(Uri uri) {
    // Unselecting skips the max check, so an image can still be removed when the limit is reached.
    if (uri != null && collection.isSelected(uri)) {
      collection.remove(uri);
      onSelectionChanged();
      return;
    }
    // This check also stops the camera when the selection is full, since a captured photo is
    // selected automatically.
    int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
    if (collection.count() >= maxCount) {
      Toast.makeText(this, String.format("最多只能选择%s张图片", maxCount), Toast.LENGTH_SHORT).show();
      return;
    }
    if (uri == null) {
      capturePhoto();
    } else {
      collection.add(uri);
      onSelectionChanged();
    }
  }

  // The camera app writes the photo into a new MediaStore entry.
  private void capturePhoto() {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    // The insert creates an empty image entry and returns its Uri, which the camera app is told to
    // write to.
    captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
    // The camera app needs write access to that Uri.
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    try {
      startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    } catch (ActivityNotFoundException e) {
      // With no camera app, the empty entry is removed and captureUri is cleared.
      getContentResolver().delete(captureUri, null, null);
      captureUri = null;
      Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
    }
  }

  private void onSelectionChanged() {
    // Redraws the check marks, then passes the strip fragment, found by its tag, to
    // SelectedViewHelper.updateView.
    adapter.notifyDataSetChanged();
    SelectedViewHelper.updateView(this,
        (SelectedFragment) getSupportFragmentManager().findFragmentByTag(SelectedFragment.TAG));
  }

  /**
   * The grid's tiles: the camera tile first when capture is on, then the images, each with a check
   * mark that shows whether it is selected. Shows only the selected images while
   * showingSelected is set.
   */
  private class PhotoGridAdapter extends BaseAdapter {

    private boolean hasCameraTile() {
      return capture && !showingSelected;
    }

    private List<Uri> photos() {
      // While showingSelected, the grid reads the collection's list directly.
      return showingSelected ? collection.asList() : allPhotos;
    }

    @Override
    public int getCount() {
      return photos().size() + (hasCameraTile() ? 1 : 0);
    }

    @Override
    public Uri getItem(int position) {
      if (hasCameraTile()) {
        // The camera tile moves every photo down by one; for example, position 3 maps to photos
        // index 2.
        return position == 0 ? null : photos().get(position - 1);
      }
      return photos().get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A recycled row is reused as long as the old one is not null.
      View view = convertView != null ? convertView
          : LayoutInflater.from(parent.getContext()).inflate(R.layout.laevatein_view_grid_item, parent, false);
      ImageView imageView = (ImageView) view.findViewById(R.id.laevatein_image_grid);
      CheckBox checkView = (CheckBox) view.findViewById(R.id.laevatein_check_grid);
      Uri uri = getItem(position);
      if (uri == null) {
        // Glide.clear stops any image load still pending for a recycled view, so it cannot replace
        // the camera icon.
        Glide.clear(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(android.R.drawable.ic_menu_camera);
        checkView.setVisibility(View.GONE);
      } else {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(PhotoSelectionActivity.this).load(uri).centerCrop().into(imageView);
        checkView.setVisibility(View.VISIBLE);
        // The check mark follows the collection, so it updates after each notifyDataSetChanged.
        checkView.setChecked(collection.isSelected(uri));
      }
      return view;
    }
  }
}
