/*
 * Contract for objects that can hand out their backing Bitmap through getBitmap.
 */
package com.elbedor.manage.ui.widgets.laevatein.internal.thirdparty.imagezoom.graphics;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    Bitmap getBitmap();
}
