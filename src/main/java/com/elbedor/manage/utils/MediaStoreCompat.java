package com.elbedor.manage.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

/**
 * Takes a photo with the device's camera app. The photo goes to a new entry of the media store
 * whose Uri is made before the camera starts; invokeCameraCapture returns that Uri as text, and
 * getCapturedPhotoUri turns it back into the photo's Uri when the result arrives.
 */
public class MediaStoreCompat {

    private final Context mContext;

    /**
     * The handler is the thread the caller works on; the capture needs no callback on it.
     */
    public MediaStoreCompat(Context context, Handler handler) {
        mContext = context.getApplicationContext();
    }

    /**
     * Starts the camera for a result with requestCode. Returns the photo's Uri as text, or null
     * when no camera app is there or no media entry can be made; then nothing is started.
     */
    public String invokeCameraCapture(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "IMG_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri photoUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (photoUri == null) {
            return null;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            mContext.getContentResolver().delete(photoUri, null, null);
            return null;
        }
        return photoUri.toString();
    }

    /**
     * The photo's Uri: the one made by invokeCameraCapture, or, when that is not known, the one
     * the camera app put into the result.
     */
    public Uri getCapturedPhotoUri(Intent data, String preparedUri) {
        if (preparedUri != null) {
            return Uri.parse(preparedUri);
        }
        return data != null ? data.getData() : null;
    }
}
