/*
 * Lets the user crop an image given by a content URI and returns the cropped file's path to the
 * caller. onCreate reads the URI from the launching intent, falling back to saved state, and
 * setupUI decodes it, scales it and shows it in the clip layout. Choosing the clip menu action
 * calls crop, which saves a scaled copy of the clipped area to a temporary file and finishes with
 * RESULT_OK and the path under the extra "result_clipped_bitmap". onSaveInstanceState keeps the
 * URI so recreation can rebuild the screen.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.ImageUtils;
import com.xitaiinfo.library.component.widgets.clip.ClipImageLayout;
import com.xitaiinfo.library.component.widgets.clip.ClipZoomImageView;
import com.xitaiinfo.library.utils.CommonUtils;
import com.xitaiinfo.library.utils.Preconditions;
import com.xitaiinfo.library.utils.SysConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ClipImageActivity extends ToolBarActivity {

    private static final String TAG = ClipImageActivity.class.getSimpleName();

    public static final String EXTRA_IMAGE_URI = "extra.image.uri";

    private Uri clipImageUri;

    @BindView(R.id.clip_image_layout)
    ClipImageLayout clipImageLayout;
    private String fileLocalPath;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ClipImageActivity.class);
        return intent;
    }

    /**
     * Any failure while opening or decoding is printed and leaves the crop view without an image
     * rather than closing the screen.
     */
    private void setupUI() {
        setToolbarTitle("裁剪");
        ContentResolver cr = getContentResolver();
        Bitmap bitmap = null;
        Bitmap newBitmap = null;
        InputStream in = null;
        try {
            in = cr.openInputStream(clipImageUri);
            bitmap = BitmapFactory.decodeStream(in);
            // The decoded bitmap is passed with the bounds 720 and 1280 before display, so the
            // crop view does not hold the full-size source.
            newBitmap = ImageUtils.compBitmapByScale(bitmap, 720, 1280);
            ClipZoomImageView zoomImageView = clipImageLayout.getZoomImageView();
            zoomImageView.setImageBitmap(newBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // The identity check keeps the original from being recycled when the scaling helper
            // returned the same bitmap that is now on screen.
            if (bitmap != null && !bitmap.isRecycled() && bitmap != newBitmap) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Only reachable from the clip menu action; on success the activity finishes, on failure it
     * stays open so the user can retry.
     */
    private void crop() {
        Bitmap bitmap = clipImageLayout.clip();
        String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);

        try {
            File imageTmpFile = CommonUtils.getAppTmpFile(tmpFileName);
            // Throwing here routes to the catch below, so a missing temp file shows two toasts,
            // the file error and the sdcard hint.
            if (imageTmpFile == null) {
                Toast.makeText(this, "文件创建失败", Toast.LENGTH_SHORT).show();
                throw new Exception("file cannot be created.");
            }
            // The saved image is sized from 60 dp in each direction, converted to pixels for this
            // device's density.
            int width = CommonUtils.dip2px(this, 60);
            int height = CommonUtils.dip2px(this, 60);
            ImageUtils.saveBitmap(bitmap, imageTmpFile, width, height);
            this.fileLocalPath = imageTmpFile.getPath();
            Intent data = new Intent();
            // The caller receives a file path string under this key, not bitmap data.
            data.putExtra("result_clipped_bitmap", fileLocalPath);
            setResult(RESULT_OK, data);
            finish();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            Toast.makeText(this, "未检测到sdcard，请先插入sdcard", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // On recreation without intent extras, the URI saved in onSaveInstanceState is used; if
        // both are null the next line throws NullPointerException.
        if (extras == null) {
            extras = savedInstanceState;
        }
        clipImageUri = extras.getParcelable(EXTRA_IMAGE_URI);
        Preconditions.checkNotNull(clipImageUri, "EXTRA_IMAGE_URI argument must be passed");
        setContentView(R.layout.activity_clip_image);
        ButterKnife.bind(this);
        setupUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_IMAGE_URI, clipImageUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clip_image, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_clip:
                crop();
                break;
        }
        // The super result is returned even after handling the clip action.
        return super.onOptionsItemSelected(item);
    }
}
