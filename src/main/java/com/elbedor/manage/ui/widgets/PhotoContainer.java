package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.elbedor.manage.data.entities.PhotoBean;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The photos of a circle post, in one of two modes.
 * <p>
 * Display (initDisplay): the post's photos from the image server in rows of three square cells;
 * a single photo takes two cells.
 * <p>
 * Crop (initCrop): the photos picked for a new post, each in a square crop frame that can be moved
 * and zoomed, with a strip of thumbnails below to switch between them. cropAndSaveImage then
 * writes every photo's square cut and a small thumbnail of it to the cache folder in the
 * background; cropAndSaveImageActionStatus tells when all are written.
 */
public class PhotoContainer extends LinearLayout {
    private static final int COLUMNS = 3;
    private static final int MAX_CROP_SIZE = 1080;
    private static final int CROP_QUALITY = 90;
    private static final int THUMBNAIL_SIZE = 320;
    private static final int THUMBNAIL_QUALITY = 80;
    private static final int COLOR_SELECTED = Color.parseColor("#2E9AFF");

    private final int spacing;
    private final List<UCropView> cropViews = new ArrayList<>();
    private final List<ImageView> cropThumbnails = new ArrayList<>();
    /**
     * Crops started by cropAndSaveImage that have not finished yet, successfully or not.
     */
    private final AtomicInteger pendingCrops = new AtomicInteger(0);

    public PhotoContainer(Context context) {
        this(context, null);
    }

    public PhotoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        spacing = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the photos of a post; null or empty shows nothing.
     */
    public void initDisplay(List<PhotoBean> photos) {
        destroyView();
        if (photos == null || photos.isEmpty()) {
            return;
        }
        int count = photos.size();
        for (int row = 0; row * COLUMNS < count; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            rowLayout.setWeightSum(COLUMNS);
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (row > 0) {
                rowParams.topMargin = spacing;
            }
            addView(rowLayout, rowParams);
            for (int column = 0; column < COLUMNS && row * COLUMNS + column < count; column++) {
                PhotoBean photo = photos.get(row * COLUMNS + column);
                ImageView imageView = new SquareImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LayoutParams cellParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, count == 1 ? 2 : 1);
                if (column > 0) {
                    cellParams.leftMargin = spacing;
                }
                rowLayout.addView(imageView, cellParams);
                String path = TextUtils.isEmpty(photo.getThumbnail()) ? photo.getOriginal() : photo.getThumbnail();
                if (!TextUtils.isEmpty(path)) {
                    AlbumDisplayUtils.displayCircleAlbumFromCDN(getContext(), imageView, path);
                }
            }
        }
    }

    /**
     * Shows the picked photos for cropping to squares, the first one selected.
     */
    public void initCrop(List<Uri> uris) {
        destroyView();
        if (uris == null || uris.isEmpty()) {
            return;
        }
        File folder = new File(getContext().getCacheDir(), "circle_crop");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Timber.w("cannot create %s", folder);
        }
        long stamp = System.currentTimeMillis();

        FrameLayout cropArea = new SquareFrameLayout(getContext());
        addView(cropArea, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < uris.size(); i++) {
            UCropView cropView = new UCropView(getContext(), null);
            GestureCropImageView imageView = cropView.getCropImageView();
            imageView.setTargetAspectRatio(1f);
            imageView.setRotateEnabled(false);
            imageView.setMaxResultImageSizeX(MAX_CROP_SIZE);
            imageView.setMaxResultImageSizeY(MAX_CROP_SIZE);
            Uri output = Uri.fromFile(new File(folder, "crop_" + stamp + "_" + i + ".jpg"));
            try {
                imageView.setImageUri(uris.get(i), output);
            } catch (Exception e) {
                // The photo stays empty and its crop fails, so it is left out of the post.
                Timber.w(e, "cannot open %s", uris.get(i));
            }
            cropArea.addView(cropView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cropViews.add(cropView);
        }

        if (uris.size() > 1) {
            HorizontalScrollView strip = new HorizontalScrollView(getContext());
            strip.setHorizontalScrollBarEnabled(false);
            LayoutParams stripParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            stripParams.topMargin = spacing;
            addView(strip, stripParams);
            LinearLayout thumbnails = new LinearLayout(getContext());
            thumbnails.setOrientation(HORIZONTAL);
            strip.addView(thumbnails);
            int size = spacing * 14;
            for (int i = 0; i < uris.size(); i++) {
                final int index = i;
                ImageView thumbnail = new ImageView(getContext());
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setPadding(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
                thumbnail.setOnClickListener(v -> showCrop(index));
                LayoutParams thumbnailParams = new LayoutParams(size, size);
                thumbnailParams.rightMargin = spacing;
                thumbnails.addView(thumbnail, thumbnailParams);
                Glide.with(getContext()).load(uris.get(i)).centerCrop().into(thumbnail);
                cropThumbnails.add(thumbnail);
            }
        }
        showCrop(0);
    }

    /**
     * Starts writing every photo's square cut and thumbnail and returns one PhotoBean per photo at
     * once. The beans are filled (file paths of cut and thumbnail, size of the cut) as the writes
     * finish; a photo that cannot be written is taken out of the list. Wait for
     * cropAndSaveImageActionStatus before reading the list.
     */
    public List<PhotoBean> cropAndSaveImage() {
        final List<PhotoBean> photos = new ArrayList<>(cropViews.size());
        pendingCrops.addAndGet(cropViews.size());
        for (UCropView cropView : cropViews) {
            final PhotoBean photo = new PhotoBean();
            photos.add(photo);
            // A photo still springing back into the frame is cut at its final place.
            cropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, CROP_QUALITY, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                    final String original = resultUri.getPath();
                    photo.setOriginal(original);
                    photo.setWidth(String.valueOf(imageWidth));
                    photo.setHeight(String.valueOf(imageHeight));
                    Observable.fromCallable(() -> writeThumbnail(original))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(thumbnail -> {
                                photo.setThumbnail(thumbnail);
                                pendingCrops.decrementAndGet();
                            }, error -> {
                                Timber.w(error, "cannot write the thumbnail of %s", original);
                                photos.remove(photo);
                                pendingCrops.decrementAndGet();
                            });
                }

                @Override
                public void onCropFailure(Throwable error) {
                    Timber.w(error, "cannot crop a photo");
                    photos.remove(photo);
                    pendingCrops.decrementAndGet();
                }
            });
        }
        return photos;
    }

    /**
     * True once every write started by cropAndSaveImage has finished; may be polled from any
     * thread.
     */
    public boolean cropAndSaveImageActionStatus() {
        return pendingCrops.get() == 0;
    }

    /**
     * Stops the crop frames' spring-back animations.
     */
    public void cancelAllAnimations() {
        for (UCropView cropView : cropViews) {
            cropView.getCropImageView().cancelAllAnimations();
        }
    }

    /**
     * Drops every photo view, in either mode. Writes already started still finish.
     */
    public void destroyView() {
        cancelAllAnimations();
        cropViews.clear();
        cropThumbnails.clear();
        removeAllViews();
    }

    private void showCrop(int index) {
        for (int i = 0; i < cropViews.size(); i++) {
            // Hidden frames stay laid out, so each one keeps a crop area to cut from.
            cropViews.get(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
        for (int i = 0; i < cropThumbnails.size(); i++) {
            cropThumbnails.get(i).setBackgroundColor(i == index ? COLOR_SELECTED : Color.TRANSPARENT);
        }
    }

    /**
     * Writes a copy of the image at most THUMBNAIL_SIZE pixels on its longer side next to it and
     * returns its path.
     */
    private static String writeThumbnail(String imagePath) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            throw new IOException("cannot read " + imagePath);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap sampled = BitmapFactory.decodeFile(imagePath, options);
        if (sampled == null) {
            throw new IOException("cannot read " + imagePath);
        }
        float scale = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(sampled.getWidth(), sampled.getHeight()));
        Bitmap thumbnail = scale < 1f
                ? Bitmap.createScaledBitmap(sampled, Math.max(1, Math.round(sampled.getWidth() * scale)),
                        Math.max(1, Math.round(sampled.getHeight() * scale)), true)
                : sampled;
        File file = new File(new File(imagePath).getParentFile(), "thumb_" + new File(imagePath).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, THUMBNAIL_QUALITY, out);
        } finally {
            if (thumbnail != sampled) {
                thumbnail.recycle();
            }
            sampled.recycle();
        }
        return file.getAbsolutePath();
    }

    /**
     * Frame as tall as it is wide.
     */
    private static class SquareFrameLayout extends FrameLayout {

        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
