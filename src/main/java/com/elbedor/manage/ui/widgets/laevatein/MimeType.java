package com.elbedor.manage.ui.widgets.laevatein;

import java.util.EnumSet;
import java.util.Set;

/**
 * The image MIME types that the photo picker can be asked to show.
 */
public enum MimeType {
  JPEG("image/jpeg"),
  PNG("image/png");

  private final String key;

  MimeType(String key) {
    this.key = key;
  }

  // The set of types passed to Laevatein#choose.
  public static Set<MimeType> of(MimeType type, MimeType... rest) {
    return EnumSet.of(type, rest);
  }

  // The MIME type as MediaStore stores it, e.g. "image/jpeg".
  public String getKey() {
    return key;
  }
}
