/*
 * Keeps the selected Uris in a LinkedHashSet, so asList returns a fresh copy in first-selection
 * order and count never counts a Uri twice.
 */
package com.elbedor.manage.ui.widgets.laevatein.internal.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The images selected in the picker, in the order they were selected.
 */
public class SelectedUriCollection {

  private final Set<Uri> uris = new LinkedHashSet<>();

  public void add(Uri uri) {
    // Adding a Uri that is already present keeps its first place.
    uris.add(uri);
  }

  public void remove(Uri uri) {
    uris.remove(uri);
  }

  public boolean isSelected(Uri uri) {
    return uris.contains(uri);
  }

  public List<Uri> asList() {
    return new ArrayList<>(uris);
  }

  public int count() {
    return uris.size();
  }
}
