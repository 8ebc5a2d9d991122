/*
 * Profile editing screen that shows the current user's avatar, nickname, sex, phone and real name,
 * and lets each be changed. Tapping a text row opens a change screen through the navigator with a
 * request code; onActivityResult reads the new value from the "back" extra, writes it into the
 * cached UserResponse and redraws. Tapping the avatar offers camera or gallery; the chosen image
 * is copied to a temp file off the main thread and sent to a crop screen, and the cropped path
 * goes to the presenter. displayImage is the view callback that reposts UserInfoChangedEvent and
 * redraws the avatar.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.events.UserInfoChangedEvent;
import com.elbedor.manage.injections.components.DaggerMineComponent;
import com.elbedor.manage.mvp.presenters.MySettingPresenter;
import com.elbedor.manage.mvp.views.MySettingView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.ImageUtils;
import com.elbedor.manage.utils.MediaStoreCompat;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.CommonUtils;
import com.xitaiinfo.library.utils.SysConstants;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MySettingActivity extends ToolBarActivity implements MySettingView {

    private static final String TAG = MySettingActivity.class.getSimpleName();
    /**
     * Request codes for the avatar flow, in order: camera capture or gallery pick, then the crop
     * of whichever image was chosen.
     */
    public static final int REQ_CODE_TAKE_PHOTO = 1;
    public static final int REQ_CODE_PICK_PHOTO = 2;
    public static final int REQ_CODE_CROP_PHOTO = 3;

    /**
     * Request codes passed to the change screen; onActivityResult switches on them to decide which
     * UserResponse field receives the returned "back" string.
     */
    public static final int NICK_NAME_CODE = 275;
    public static final int SEX_CODE = 276;
    public static final int ID_CARD_CODE = 277;
    public static final int PHONE_CODE = 278;
    public static final int NAME_CODE = 279;
    public static final int REAL_NAME_CODE = 280;
    /**
     * Type key sent to changeMyMsg together with the cropped image path.
     */
    private static final String PHOTO_TYPE = "headphoto";

    public static final String EXTRA_RID = "rid";
    @BindView(R.id.edit_head_photo)
    ImageView editHeadPhoto;
    @BindView(R.id.edit_head_photo_layout)
    LinearLayout editHeadPhotoLayout;

    @BindView(R.id.edit_nick_name)
    TextView editNickName;
    @BindView(R.id.edit_sex)
    TextView editSex;
    @BindView(R.id.edit_sex_layout)
    LinearLayout editSexLayout;
    @BindView(R.id.edit_name)
    TextView editName;
    @BindView(R.id.edit_name_layout)
    LinearLayout editNameLayout;
    @BindView(R.id.edit_id_card)
    TextView editIdCard;
    @BindView(R.id.edit_id_card_layout)
    LinearLayout editIdCardLayout;
    @BindView(R.id.edit_phone)
    TextView editPhone;
    @BindView(R.id.edit_phone_layout)
    LinearLayout editPhoneLayout;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.edit_real_name)
    TextView edit_real_name;
    @BindView(R.id.edit_real_name_layout)
    LinearLayout edit_real_name_layout;
    @BindView(R.id.edit_nick_name_layout)
    LinearLayout edit_nick_name_layout;


    /**
     * File URI of the temp copy most recently sent to the crop screen; each new photo deletes this
     * file and then takes its place.
     */
    private Uri lastTmpFileUri;

    private Uri tmpAvatarFileUri;

    /**
     * Value returned by invokeCameraCapture and handed back to getCapturedPhotoUri, so it must
     * survive until the camera result arrives.
     */
    private String mCapturePhotoUriHolder;

    /**
     * Built on the first avatar tap and reused after that; onActivityResult dismisses it if it is
     * still showing.
     */
    private MaterialDialog photoDialog;
    private MediaStoreCompat mediaStoreCompat;

    @Inject
    MySettingPresenter mySettingPresenter;

    /**
     * Re-read from LifeApplication at every activity result; the change results call setters on
     * the object getCurrentUser returned.
     */
    private UserResponse userResponse;

    /**
     * Path of the last cropped image, kept after being passed to the presenter.
     */
    private String path;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MySettingActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    /**
     * Runs in onCreate and again after each field-change result, so every call re-creates
     * mediaStoreCompat and redraws all four text rows and the avatar from userResponse;
     * userResponse must be set before the first call.
     */
    private void setupUI() {
        mediaStoreCompat = new MediaStoreCompat(this, new Handler(Looper.getMainLooper()));
        setToolbarTitle("编辑资料");
        editNickName.setText(userResponse.getNickname());
        editSex.setText(userResponse.getSex());
        editPhone.setText(userResponse.getPhone());
        edit_real_name.setText(userResponse.getRealname());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), editHeadPhoto, userResponse.getHeadphoto());

    }

    private void bindListener() {
        // The avatar row is throttled to 1000 ms so a quick double tap does not open the dialog
        // twice. Each text row passes its current text, so the change screen can show the existing
        // value.
        Rx.click(editHeadPhotoLayout, 1000L, aVoid -> showPhotoDialog());
        Rx.click(edit_nick_name_layout, aVoid -> getNavigator().navigateToSettingMineChangeActivity(this, NICK_NAME_CODE, editNickName.getText().toString()));
        Rx.click(editSexLayout, aVoid -> getNavigator().navigateToSettingMineChangeActivity(this, SEX_CODE, editSex.getText().toString()));
        Rx.click(edit_real_name_layout, aVoid -> getNavigator().navigateToSettingMineChangeActivity(this, REAL_NAME_CODE, edit_real_name.getText().toString()));
        Rx.click(editPhoneLayout, aVoid -> getNavigator().navigateToSettingMineChangeActivity(this, PHONE_CODE, editPhone.getText().toString()));
    }


    private void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new MaterialDialog.Builder(getContext()).items("拍照", "从相册选取")
                    .itemsCallback(this.new OnDialogItemClickListener())
                    .cancelable(true).build();
        }
        photoDialog.show();
    }

    /**
     * Inner, non-static class, so it can start activities and store mCapturePhotoUriHolder on the
     * enclosing activity. which 0 is the camera and 1 the gallery, matching the item order given
     * to the dialog builder.
     */
    class OnDialogItemClickListener implements MaterialDialog.ListCallback {
        @Override
        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            switch (which) {
                case 0:
                    // The holder is read back in processPhoto(Intent) to locate the captured photo
                    // once the camera returns.
                    mCapturePhotoUriHolder = mediaStoreCompat.invokeCameraCapture(MySettingActivity.this, REQ_CODE_TAKE_PHOTO);
                    break;
                case 1:
                    Intent pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Intent.setType clears the data URI the constructor set, so the pick request
                    // carries only the image MIME type.
                    pictureIntent.setType("image/*");
                    startActivityForResult(pictureIntent, REQ_CODE_PICK_PHOTO);
                    break;
                default:
                    break;
            }
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Camera path: resolves the captured photo's URI from the result intent and the stored holder,
     * then runs the same pipeline as the gallery overload below.
     */
    private void processPhoto(Intent data) {
        final Uri imageUri = mediaStoreCompat.getCapturedPhotoUri(data, mCapturePhotoUriHolder);
        // Decoding and writing the bitmap run on the io scheduler; navigation and temp-file
        // bookkeeping run back on the main thread, where views and fields are touched.
        Observable.just(imageUri)
                .subscribeOn(Schedulers.io())
                .map(uri -> {
                    String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                    Bitmap srcBitmap = null;
                    File imageTmpFile = null;
                    // A failure while decoding or writing is logged and swallowed, so the chain
                    // still emits a URI and the crop screen still opens.
                    try {
                        imageTmpFile = providerFile(tmpFileName);
                        ContentResolver resolver = getContentResolver();
                        srcBitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                        ImageUtils.writeToSdcard(srcBitmap, imageTmpFile);
                    } catch (Exception e) {
                        Timber.e("processPickPhoto " + e.getMessage(), e);
                    } finally {
                        // The full-size bitmap is recycled right after writing, on success or
                        // failure, instead of holding memory until garbage collection.
                        if (srcBitmap != null) {
                            srcBitmap.recycle();
                        }
                    }
                    // Only a failure in providerFile leaves imageTmpFile null; Uri.fromFile then
                    // throws, and that reaches the subscriber's error handler, which shows the
                    // toast.
                    Uri imageCropUri = Uri.fromFile(imageTmpFile);
                    return imageCropUri;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    // The previous temp file is deleted after navigation starts, and the new URI
                    // becomes the one deleted next time, so each new photo replaces the earlier
                    // copy.
                    getNavigator().navigateToClipImageActivity(getContext(), REQ_CODE_CROP_PHOTO, uri);
                    deleteLastTmpFile();
                    lastTmpFileUri = uri;
                    tmpAvatarFileUri = null;
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    Toast.makeText(MySettingActivity.this, "文件创建失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Gallery path: the same pipeline, starting from the picked image's content URI.
     */
    private void processPhoto(Uri imageUri) {
        Observable.just(imageUri)
                .subscribeOn(Schedulers.io())
                .map(uri -> {
                    String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                    Bitmap srcBitmap = null;
                    File imageTmpFile = null;
                    try {
                        imageTmpFile = providerFile(tmpFileName);
                        ContentResolver resolver = getContentResolver();
                        srcBitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                        ImageUtils.writeToSdcard(srcBitmap, imageTmpFile);
                    } catch (Exception e) {
                        Timber.e("processPickPhoto " + e.getMessage(), e);
                    } finally {
                        if (srcBitmap != null) {
                            srcBitmap.recycle();
                        }
                    }
                    Uri imageCropUri = Uri.fromFile(imageTmpFile);
                    return imageCropUri;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    getNavigator().navigateToClipImageActivity(getContext(), REQ_CODE_CROP_PHOTO, uri);
                    deleteLastTmpFile();
                    lastTmpFileUri = uri;
                    tmpAvatarFileUri = null;
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    Toast.makeText(MySettingActivity.this, "文件创建失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Declared to throw Exception so that whatever getAppTmpFile throws is caught by the
     * pipeline's try block.
     */
    private File providerFile(String fileName) throws Exception {
        File imageTmpFile = CommonUtils.getAppTmpFile(fileName);
        return imageTmpFile;
    }

    /**
     * Treats the URI's path as a filesystem path, which fits because lastTmpFileUri is only ever
     * assigned URIs built by Uri.fromFile.
     */
    private void deleteLastTmpFile() {
        if (lastTmpFileUri != null) {
            File imageTmpFile = new File(lastTmpFileUri.getPath());
            if (imageTmpFile.exists()) {
                Timber.d("deleteLastTmpFile :" + imageTmpFile.getPath());
                imageTmpFile.delete();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag applies only to the next log call on this thread, not to every later log in
        // this class.
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_setting);
        // Order matters: injection before mySettingPresenter is used, ButterKnife binding before
        // setupUI writes to views, and the user loaded before setupUI reads it; the presenter
        // attaches last, once the view is ready.
        initializeDependencyInjector();
        ButterKnife.bind(this);
        userResponse = LifeApplication.getInstance().getCurrentUser();
        setupUI();
        bindListener();
        mySettingPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mySettingPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mySettingPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mySettingPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the chooser dialog left open behind the camera or gallery screen, whatever the
        // result.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        // Re-read so the setters below act on the user object LifeApplication holds now.
        userResponse = LifeApplication.getInstance().getCurrentUser();
        // A cancelled known request returns without posting the user info event
        switch (requestCode) {
            case REQ_CODE_TAKE_PHOTO:
                // For the photo codes a success uses break, not return, so the event below is
                // posted at once; the avatar itself changes only later, through the crop result
                // and the presenter.
                if (resultCode == RESULT_OK) {
                    processPhoto(data);
                    break;
                }
                return;
            case REQ_CODE_PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    // A successful pick with no intent data skips processing but still breaks, so
                    // the event is posted anyway.
                    if (data != null) {
                        Uri imageUri = data.getData();
                        processPhoto(imageUri);
                    }
                    break;
                }
                return;
            case REQ_CODE_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The crop screen returns the clipped image as a path string under this
                        // extra; it goes to changeMyMsg with the head-photo type.
                        path = data.getStringExtra("result_clipped_bitmap");
                        mySettingPresenter.changeMyMsg(PHOTO_TYPE,path);
                    }
                    break;
                }
                return;

            case NICK_NAME_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Each change screen returns its new value in the "back" extra; it is
                        // stored in userResponse, and setupUI redraws every row from it.
                        String nickName = data.getStringExtra("back");
                        userResponse.setNickname(nickName);
                        setupUI();
                    }
                    break;
                }
                return;
            case SEX_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String sex = data.getStringExtra("back");
                        userResponse.setSex(sex);
                        setupUI();
                    }
                    break;
                }
                return;
            case ID_CARD_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        data.getStringExtra("back");
                        setupUI();
                    }
                    break;
                }
                return;
            case PHONE_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String phone = data.getStringExtra("back");
                        userResponse.setPhone(phone);
                        setupUI();
                    }
                    break;
                }
                return;
            case REAL_NAME_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String realname = data.getStringExtra("back");
                        userResponse.setRealname(realname);
                        setupUI();
                    }
                    break;
                }
                return;

        }
        // Reached by successful results, including ones with null data, and by any request code
        // the switch does not list, since it has no default case.
        RxBus.getDefault().post(new UserInfoChangedEvent());
    }

    @Override
    public void onSendSmsSuccess() {
    }

    @Override
    public void displayImage() {
        //编辑资料页面上传头像-更新头像
        RxBus.getDefault().post(new UserInfoChangedEvent());
        // Reads the avatar from LifeApplication's current user rather than the cached
        // userResponse, which is refreshed only in onActivityResult.
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), editHeadPhoto, LifeApplication.getInstance().getCurrentUser().getHeadphoto());
    }
}
