package com.elbedor.manage.modules.expressmodule;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.elbedor.manage.R;
import com.elbedor.manage.modules.expressmodule.activity.BarcodeScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * The device side of the tests: the phone's camera, which shows the scanner preview frames of a
 * printed code.
 */
public final class ScannerDevice {

    private ScannerDevice() {
    }

    /**
     * Opens the scanner as the system does: one back camera, permission granted, its preview
     * surface created.
     */
    public static BarcodeScannerActivity open(Intent intent) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, intent).setup().get();
        SurfaceHolder holder = ((SurfaceView) scanner.findViewById(R.id.preview_view)).getHolder();
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) scanner.findViewById(R.id.preview_view))
                .getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return scanner;
    }

    /**
     * The camera delivers one preview frame (NV21, the size the camera previews at) of the code
     * that holds text, printed black on white; null text: a frame of a blank page.
     */
    public static void show(BarcodeScannerActivity scanner, String text, BarcodeFormat format) throws Exception {
        Field field = BarcodeScannerActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 230);
        if (text != null) {
            int side = Math.min(size.width, size.height) * 3 / 4;
            BitMatrix code = encode(text, format, format == BarcodeFormat.QR_CODE ? side : size.width * 3 / 4, side);
            int left = (size.width - code.getWidth()) / 2;
            int top = (size.height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    frame[(top + y) * size.width + left + x] = (byte) (code.get(x, y) ? 20 : 230);
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static BitMatrix encode(String text, BarcodeFormat format, int width, int height) throws WriterException {
        return new MultiFormatWriter().encode(text, format, width, height);
    }
}
