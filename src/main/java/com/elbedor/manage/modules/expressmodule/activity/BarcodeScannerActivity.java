package com.elbedor.manage.modules.expressmodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Scans a barcode or QR code: the camera preview runs on a SurfaceView, preview frames are decoded
 * with ZXing on a background thread, and the first decoded text is returned with RESULT_OK under
 * EXTRA_DATA. Without a camera, or without permission to use it, the screen says so and closes.
 */
public class BarcodeScannerActivity extends ToolBarActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Key of the decoded text in the result Intent; the callers read this key.
     */
    public static final String EXTRA_DATA = "extra:data";
    private static final int REQUEST_CODE_CAMERA = 0x01;

    private SurfaceHolder mSurfaceHolder;
    private boolean mSurfaceReady;
    private Camera mCamera;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    /**
     * Used only on the decode thread.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();

    public static Intent getCallIntent(Context context) {
        return new Intent(context, BarcodeScannerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);
        setToolbarTitle("扫一扫");
        if (Camera.getNumberOfCameras() == 0) {
            Toast.makeText(this, "未检测到摄像头，无法扫码", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);

        SurfaceView previewView = (SurfaceView) findViewById(R.id.preview_view);
        mSurfaceHolder = previewView.getHolder();
        mSurfaceHolder.addCallback(this);

        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) {
            return;
        }
        mDecodeThread = new HandlerThread("barcode-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        startCamera();
    }

    @Override
    protected void onPause() {
        stopCamera();
        if (mDecodeThread != null) {
            mDecodeThread.quit();
            mDecodeThread = null;
            mDecodeHandler = null;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "没有相机权限，无法扫码", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the camera once the surface exists, the permission is granted and the decode thread
     * runs, then asks for the first frame.
     */
    private void startCamera() {
        if (mCamera != null || !mSurfaceReady || mDecodeHandler == null || !hasCameraPermission()) {
            return;
        }
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                // No back-facing camera: take the first one there is.
                mCamera = Camera.open(0);
            }
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            stopCamera();
            Toast.makeText(this, "无法打开摄像头", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void stopCamera() {
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        final Handler decodeHandler = mDecodeHandler;
        if (data == null || decodeHandler == null || mCamera == null) {
            return;
        }
        final int width = mPreviewWidth;
        final int height = mPreviewHeight;
        decodeHandler.post(() -> decode(data, width, height));
    }

    /**
     * Runs on the decode thread. The frame is tried as the sensor delivers it and then turned a
     * quarter, because the preview is shown upright while the sensor lies on its side: a barcode
     * held level on screen is vertical in the raw frame. Either the text goes back or the next
     * frame is asked for.
     */
    private void decode(byte[] data, int width, int height) {
        Result result = decodeFrame(data, width, height);
        if (result == null) {
            result = decodeFrame(rotateLuminance(data, width, height), height, width);
        }
        final String text = result == null ? null : result.getText();
        runOnUiThread(() -> {
            if (text != null) {
                deliver(text);
            } else if (mCamera != null) {
                mCamera.setOneShotPreviewCallback(this);
            }
        });
    }

    private Result decodeFrame(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    /**
     * Turns the luminance (Y) plane of a frame a quarter clockwise; the result is height wide and
     * width high.
     */
    private static byte[] rotateLuminance(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + (height - 1 - y)] = data[y * width + x];
            }
        }
        return rotated;
    }

    private void deliver(String text) {
        stopCamera();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, text);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        stopCamera();
    }
}
