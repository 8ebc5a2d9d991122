/*
 * Screen for filing a new repair request. onCreate binds views, builds the Dagger component,
 * attaches the presenter, creates the photo adapter and voice recorder, fills in the form and then
 * hooks the listeners, and each step relies on the ones before it. The user picks a house in
 * another activity, picks photos in the Laevatein picker and records a voice note by holding a
 * button; the results come back through onActivityResult and the record callback and are kept in
 * fields. The next button checks the form and passes everything to RepairAddPresenter.doPublish,
 * and the presenter answers through the RepairAddView callbacks render, onPublishSucceeded and
 * onPublishFailed.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.HousesResponse;
import com.elbedor.manage.data.entities.RepairStatus;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.elbedor.manage.mvp.presenters.RepairAddPresenter;
import com.elbedor.manage.mvp.views.RepairAddView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.RecordingPlayView;
import com.elbedor.manage.ui.widgets.RecordingView;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.BroadCastConstants;
import com.elbedor.manage.utils.Rx;
import com.elbedor.manage.utils.SpecialCharactersInputFilter;
import com.elbedor.manage.utils.VoiceHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.library.component.BetterViewAnimator;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class RepairAddActivity extends ToolBarActivity implements RepairAddView {
    private static final String TAG = RepairAddActivity.class.getSimpleName();
    /**
     * The two request codes must differ because onActivityResult tells the house and photo results
     * apart by this number alone.
     */
    private static final int REQUEST_CODE_CHOOSE_HOUSE = 1003;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;

    @Inject
    RepairAddPresenter presenter;

    @BindView(R.id.tip_indicator)
    TitleIndicator tipIndicator;
    @BindView(R.id.house_indicator)
    TitleIndicator houseIndicator;
    @BindView(R.id.linkname_edit)
    EditText linknameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.segmented)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.message_text)
    EditText messageText;
    @BindView(R.id.write_num_text)
    TextView numText;
    @BindView(R.id.action_next)
    Button nextButton;
    @BindView(R.id.switch_view)
    BetterViewAnimator switchView;
    @BindView(R.id.record_press)
    ImageView recordPress;
    @BindView(R.id.delete_button)
    ImageView deleteView;
    @BindView(R.id.recording_play_view)
    RecordingPlayView recordingPlayView;
    @BindView(R.id.photoContainer)
    GridView photoContainer;
    @BindView(R.id.recording_view)
    RecordingView recordingView;

    private PhotoAdapter adapter;
    /**
     * Sent to the presenter as the repair category. It starts as "person" and changes only when
     * the segmented group reports one of its two buttons.
     */
    private String type = "person";
    /**
     * Stays null until a house comes back from the chooser, and the next button refuses to publish
     * while it is empty.
     */
    private String houseid;
    private VoiceHelper voiceHelper;
    /**
     * mediaFile and mediaTime hold the last successful recording; when there is none they are null
     * and 0, and in that state they are passed to doPublish unchanged.
     */
    private File mediaFile;
    private double mediaTime;

    private ProgressDialog mProgressDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RepairAddActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_add);
        ButterKnife.bind(this);
        Timber.tag(TAG);

        // Injection has to come first because setupVariable calls presenter.attachView.
        // setupVariable must then run before setupView and hookListeners, which use the adapter
        // and voiceHelper it creates.
        setupInjector();
        setupVariable();
        setupView();
        hookListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_HOUSE && resultCode == Activity.RESULT_OK) {
            // The chooser has to return the house under the "result:house" key; data is used
            // without a null check on this path.
            HousesResponse.House house = data.getParcelableExtra("result:house");
            selectedHouse(house);
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            // The picker is started with the current URIs through resume(), so the result holds
            // the whole selection, and the list is replaced rather than added to.
            adapter.clear();
            adapter.addAll(selected);
        }
    }

    @Override
    public void showLoadingView() {
        // One dialog is created on first use and reused afterwards. Because it cannot be
        // cancelled, only onLoadingComplete closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在处理");
            mProgressDialog.setCancelable(false);//false 点击进度框以外的地方不会取消进度条。
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void onLoadingComplete() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the recording overlay is still showing when the screen comes back, it is hidden so it
        // does not stay up with no finger on the button.
        if (recordingView.isShow()) {
            recordingView.hide();
        }
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPublishSucceeded(Content content) {
        // The dialog cannot be cancelled, so the only way out is the positive button. That button
        // sends the repair broadcast and then closes this screen.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title("提示")
                .content(content.getContent())
                .positiveText(R.string.ok)
                .cancelable(false)
                .onPositive((dialogHandle, which) -> {
                    dialogHandle.dismiss();
                    Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
                    sendBroadcast(intent);
                    finish();
                })
                .build();
        dialog.show();
    }

    @Override
    public void onPublishFailed(Throwable e) {
        showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @Override
    public void render(RepairStatus status) {
        // The tip is shown only when the flag is exactly "1". Tapping it opens the URL in
        // status.getContent() with a page title; any other value hides the tip.
        if ("1".equals(status.getIsshelflife())) {
            tipIndicator.setVisibility(View.VISIBLE);
            tipIndicator.setTitle(status.getDesc());
            Rx.click(tipIndicator, args -> {
                getNavigator().navigateToLoadUrl(getContext(), "维修价格表", status.getContent());
            });
        } else {
            tipIndicator.setVisibility(View.GONE);
        }
    }

    private void setupInjector() {
        DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setupVariable() {
        setToolbarTitle("新增报修");
        presenter.attachView(this);
        adapter = new PhotoAdapter(this);
        //开始语音初始化
        voiceHelper = VoiceHelper.getInstance(this);
        // A successful recording is kept for publishing and the switcher moves from the record
        // button to the playback view. The delete button later reverses this.
        voiceHelper.setRecordCallback(new VoiceHelper.VoiceRecordCallback() {
            @Override
            public void onSuccess(File file, double time) {
                mediaFile = file;
                mediaTime = time;
                recordingPlayView.setDataSource(file, time);
                switchView.setDisplayedChildId(R.id.record_play);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed() {

            }
        });
        //结束语音初始化
    }

    private void setupView() {
        photoContainer.setAdapter(adapter);
        // Only the add cell opens the picker, which allows 0 to 3 JPEG or PNG images and starts
        // from the photos already chosen.
        photoContainer.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter.isAdd(position)) {
                Laevatein.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 3)
                        .quality(300000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .resume(adapter.getPhotoUris())
                        .forResult(REQUEST_CODE_CHOOSE_PHOTO);
            }
        });

        // The name is limited to 8 characters with special characters filtered out. The phone
        // field only accepts text matching the digit pattern and stops at 11 characters.
        linknameEdit.setFilters(new InputFilter[]{new SpecialCharactersInputFilter(), new InputFilter.LengthFilter(8)});
        phoneEdit.setFilters(new InputFilter[]{new SpecialCharactersInputFilter("^[0-9]+"), new InputFilter.LengthFilter(11)});

        //初始化填充用户信息
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        String phone = user.getPhone();
        String linkname = user.getRealname();
        linknameEdit.setText(linkname);
        phoneEdit.setText(phone);
        houseIndicator.setTitle("请选择房产");
    }

    /**
     * The house chooser opens at most once per second, because throttleFirst drops further clicks
     * inside each 1000 ms window.
     */
    private void hookListeners() {
        //选择房产
        RxView.clicks(houseIndicator).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> CommunityChoiceActivity.from(this, REQUEST_CODE_CHOOSE_HOUSE, 3));

        //选择说明
        segmentedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Ids other than the two buttons leave type as it was.
            switch (checkedId) {
                case R.id.button_person:
                    type = "person";
                    break;
                case R.id.button_public:
                    type = "public";
                    break;
            }
        });

        //语音
        recordPress.setOnTouchListener(new View.OnTouchListener() {
            // The button's bounds in its parent's coordinates, taken on each ACTION_DOWN and used
            // by the later UP and MOVE events.
            private Rect rect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Recording starts only if one is not already running, so a second press
                        // during a recording does not restart it.
                        rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        if (!voiceHelper.isRecording()) {
                            recordingView.show();
                            recordingView.setRecording();
                            voiceHelper.startRecord();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (voiceHelper.isRecording()) {
                            //判断手指是否松开外边
                            if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                                recordingView.hide();
                                voiceHelper.cancelRecord();
                            } else {
                                // A recording shorter than 1000 ms is thrown away, and the failure
                                // state stays on screen for 500 ms before the overlay is hidden.
                                if (voiceHelper.mRecordTimer.getTime() < 1000) {
                                    voiceHelper.cancelRecord();
                                    recordingView.setRecordFailed();
                                    recordingView.postDelayed(() -> {
                                        recordingView.hide();
                                    }, 500);
                                } else {
                                    recordingView.hide();
                                    // The overlay is hidden right away, but stopRecord runs 500 ms
                                    // later; the success callback then stores the file.
                                    recordingView.postDelayed(() -> {
                                        voiceHelper.stopRecord();
                                    }, 500);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // The touch was taken away, for example when the screen is left.
                        if (voiceHelper.isRecording()) {
                            recordingView.hide();
                            voiceHelper.cancelRecord();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                            //删除
                            recordingView.setReleaseToCancel();
                        }
                        break;
                }
                // Every event is consumed so that this view keeps getting the MOVE, UP and CANCEL
                // events that follow a DOWN.
                return true;
            }
        });

        // Clearing both fields means the next publish is sent with no voice note, and the switcher
        // shows the record button again.
        Rx.click(deleteView, args -> {
            mediaFile = null;
            mediaTime = 0;
            switchView.setDisplayedChildId(R.id.record_press);
        });

        //检查下一步
        Rx.click(nextButton, args -> {
            String linkname = linknameEdit.getText().toString();
            String phone = phoneEdit.getText().toString();
            String content = messageText.getText().toString();
            // The checks run in the order house, name, phone, content; only the first one that
            // fails shows a toast, and publishing happens only when all four pass.
            if (TextUtils.isEmpty(houseid)) {
                Toast.makeText(RepairAddActivity.this, "请选择房产", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(linkname)) {
                Toast.makeText(RepairAddActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(phone)) {
                Toast.makeText(RepairAddActivity.this, "请输入手机", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(content)) {
                Toast.makeText(RepairAddActivity.this, "报修内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                presenter.doPublish(houseid, phone, linkname, type, content, mediaFile, mediaTime, adapter.getPhotoUris());
            }
        });

        //监听报修内容
        Rx.afterTextChange(messageText, event -> {
            // The next button is enabled only while the message has text, so it starts disabled
            // and turns off again when the message is cleared.
            nextButton.setEnabled(!TextUtils.isEmpty(event.editable().toString()));
        });

        Rx.afterTextChange(messageText, event -> {
            // The counter shows the current length over 500; for example, 12 characters shows
            // "12/500".
            numText.setText(String.format("%s/500", event.editable().length()));
        });
    }

    private void selectedHouse(HousesResponse.House house) {
        houseid = house.getHouseid();
        houseIndicator.setTitle(house.getHousename());
        // The presenter checks the chosen house and then calls render, which shows or hides the
        // price tip.
        presenter.checkedHouseStatus(houseid);
    }
}
