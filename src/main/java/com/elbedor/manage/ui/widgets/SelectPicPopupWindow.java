/*
 * Bottom popup with three buttons inflated from layout_take_pic_dialog, shown full width over a
 * translucent background with the AnimBottom animation. ButterKnife binds the buttons right after
 * inflation, then each button's clicks are throttled through RxBinding, and every handler first
 * dismisses the popup. The from_camera handler builds an ACTION_PICK intent over external image
 * media, and the from_images handler builds an image-capture intent whose output Uri is kept in
 * tmpFileUri. A touch released above the pop_layout panel also dismisses the popup.
 */
package com.elbedor.manage.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.library.utils.CommonUtils;
import com.xitaiinfo.library.utils.SysConstants;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectPicPopupWindow extends PopupWindow {
    private View mMenuView;

    @BindView(R.id.from_camera)
    Button fromCamera;
    @BindView(R.id.from_images)
    Button fromImages;
    @BindView(R.id.from_cancel)
    Button fromCancel;

    /**
     * Set by the from_images handler each time a temp file is created; it holds the location where
     * the capture output goes.
     */
    private   Uri tmpFileUri;
    private   Uri lastTmpFileUri;
    public SelectPicPopupWindow(Activity context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_take_pic_dialog, null);
        // Must run before the RxView.clicks calls below, which read the bound button fields and
        // would get null otherwise. throttleFirst(1000 ms) passes only the first click in each
        // one-second window, so a double tap runs a handler once.
        ButterKnife.bind(this, mMenuView);

//取消按钮
        RxView.clicks(fromCancel).throttleFirst(1000L,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //销毁弹出框
                dismiss();
            }
        });
//        拍照按钮
        RxView.clicks(fromCamera).throttleFirst(1000L,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
                        Intent openCameraIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        openCameraIntent.setType("image/*");


            }
        });
//        从相册选择
        RxView.clicks(fromImages).throttleFirst(1000L,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
                // On from_images clicks, a camera-capture intent is built whose EXTRA_OUTPUT
                // points at a new app temp file.
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                try {
                    File imageTmpFile = CommonUtils.getAppTmpFile(tmpFileName);
                    // A null file means the file could not be created, so a toast is shown and no
                    // output Uri is recorded.
                    if (imageTmpFile == null) {
                        Toast.makeText(context,"文件创建失败",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tmpFileUri = Uri.fromFile(imageTmpFile);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpFileUri);
                } catch (Exception e) {
                    Log.e("takePhoto", e.getMessage(), e);
                    Toast.makeText(context,"未检测到sdcard，请先插入sdcard",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });

        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // Only the release is checked, so a drag that ends above the panel top also
                // dismisses. For example, with the panel top at 600, a release at y 400 dismisses
                // and one at y 700 does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view.
                return true;
            }
        });

    }

}
