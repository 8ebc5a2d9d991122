/*
 * Form for publishing a suggestion. The user picks a house on another screen, and the contact name
 * and phone are prefilled from the current user and can be edited. The user writes text, may add a
 * voice recording and up to three photos, and picks one of three categories. The house id, voice
 * file and length, and category code are kept in fields across callbacks and read when the next
 * button is pressed, which passes them to the presenter. On success a non-cancelable dialog sends
 * a broadcast and closes the screen.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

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
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.injections.components.DaggerComplainComponent;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.elbedor.manage.mvp.presenters.ComplaintAddPresenter;
import com.elbedor.manage.mvp.views.ComplaintAddView;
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

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ComplaintAddActivity extends ToolBarActivity implements ComplaintAddView {

    private static final String TAG = ComplaintAddActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ComplaintAddActivity.class);
    }

    @BindView(R.id.house_indicator)
    TitleIndicator houseIndicator;
    @BindView(R.id.message_text)
    EditText messageText;
    @BindView(R.id.linkname_edit)
    EditText  linknameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;

    @BindView(R.id.photoContainer)
    GridView photoContainer;
    @BindView(R.id.recording_play_view)
    RecordingPlayView recordingPlayView;
    @BindView(R.id.write_num_text)
    TextView numText;

    @BindView(R.id.recording_view)
    RecordingView recordingView;
    @BindView(R.id.switch_view)
    BetterViewAnimator switchView;
    @BindView(R.id.record_press)
    ImageView recordPress;
    @BindView(R.id.delete_button)
    ImageView deleteView;
    @BindView(R.id.action_next)
    Button nextButton;

    @BindView(R.id.proposal_btn)
    TextView mProposalBtn;   //建议
    @BindView(R.id.praise_btn)
    TextView mPraiseBtn;     //表扬
    @BindView(R.id.criticism_btn)  //批评
    TextView mCriticismBtn;

    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    private static final int REQUEST_CODE_CHOOSE_HOUSE = 1003;

    private PhotoAdapter adapter;
    private VoiceHelper voiceHelper;
    private File mediaFile;
    /**
     * Length of the recording reported by the voice helper; it is sent together with mediaFile and
     * reset to 0 when the recording is deleted.
     */
    private double mediaTime;
    /**
     * Stays null until a house is chosen, and submission is refused while it is empty.
     */
    private String houseid;
    /**
     * Category code sent on submit: "0" for suggestion (the default), "1" for praise and "2" for
     * criticism, set by the three buttons in hookListeners.
     */
    private String regType = "0";

    private ProgressDialog mProgressDialog;

    @Inject
    ComplaintAddPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_add);
        // Views are bound before setupVariable and setupView because both touch bound fields.
        ButterKnife.bind(this);
        Timber.tag(TAG);
        // Injection must precede setupVariable, which calls presenter.attachView.
        setupInjector();
        setupVariable();
        setupView();
        hookListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so backing out of a picker leaves the current house and
        // photos unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_HOUSE && resultCode == RESULT_OK) {
            HousesResponse.House result = data.getParcelableExtra("result:house");
            selectedHouse(result);
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            // The picker is opened with the current photos preselected, so its result is the full
            // selection; clearing first replaces the list instead of appending duplicates.
            adapter.clear();
            adapter.addAll(selected);
        }
    }

    @Override
    public void showLoadingView() {
        // The dialog is created once and reused, and it cannot be cancelled by back press or
        // outside touch while work is in progress.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(ComplaintAddActivity.this);
            mProgressDialog.setMessage("正在处理");
            mProgressDialog.setCancelable(false);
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
        // Hides the recording overlay if it is still showing when the screen comes back.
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
        // Because the dialog is not cancelable, the positive button is the only way out: it sends
        // COMMENT_COMPLAINT_BROADCAST and then finishes.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title("提示")
                .content(content.getContent())
                .positiveText(R.string.ok)
                .cancelable(false)
                .onPositive((dialog1, which) -> {
                    dialog1.dismiss();
                    Intent intent = new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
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

    private void setupInjector() {
        DaggerComplainComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setupVariable() {
        setToolbarTitle("新增建议");
        presenter.attachView(this);

        adapter = new PhotoAdapter(this);
        voiceHelper = VoiceHelper.getInstance(this);
        // Only onSuccess acts; a cancelled or failed recording leaves any earlier recording in
        // place.
        voiceHelper.setRecordCallback(new VoiceHelper.VoiceRecordCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onSuccess(File file, double time) {
                mediaFile = file;
                mediaTime = time;
                recordingPlayView.setDataSource(file, time);
                // Switches from the record button to the playback view of the new recording.
                switchView.setDisplayedChildId(R.id.record_play);
            }
        });
    }

    private void setupView() {
        photoContainer.setAdapter(adapter);
        photoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker. It allows zero to three JPEG or PNG images,
            // camera capture and portrait orientation, with the current photos preselected.
            if (adapter.isAdd(position)) {
                Laevatein.from(ComplaintAddActivity.this)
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

        // 过滤特殊字符并限制长度
        linknameEdit.setFilters(
                new InputFilter[]{
                        new SpecialCharactersInputFilter(),
                        new InputFilter.LengthFilter(8)
                });
        // The phone field gets a digits pattern for the special-character filter and a hard limit
        // of 11 characters.
        phoneEdit.setFilters(
                new InputFilter[]{
                        new SpecialCharactersInputFilter("^[0-9]+"),
                        new InputFilter.LengthFilter(11)});

        // The name and phone are prefilled from the logged-in user and can still be edited before
        // submitting.
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        String phone = user.getPhone();
        String linkname = user.getRealname();

        houseIndicator.setTitle("请选择房产");
        linknameEdit.setText(linkname);
        phoneEdit.setText(phone);
    }

    private void hookListeners() {
        // throttleFirst keeps only the first tap in each 1000 ms window, so a quick double tap
        // opens the house chooser once.
        RxView.clicks(houseIndicator).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> CommunityChoiceActivity.from(this, REQUEST_CODE_CHOOSE_HOUSE, 3));

        recordPress.setOnTouchListener(new View.OnTouchListener() {
            // These are the button's bounds in its parent's coordinates, captured on ACTION_DOWN.
            // Touch points are relative to the view, so MOVE and UP add left and top before
            // testing. For example, with left 100 and right 180, a touch at x 90 becomes 190 and
            // counts as outside.
            private Rect rect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        // Recording starts only if none is running, so a second finger-down does
                        // not restart it.
                        if (!voiceHelper.isRecording()) {
                            recordingView.show();
                            recordingView.setRecording();
                            voiceHelper.startRecord();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                            recordingView.setReleaseToCancel();
                        }
                        break;
                    // Releasing outside the button cancels the recording. Releasing inside before
                    // the timer reaches 1000 cancels it, shows a failure state and hides that
                    // after 500 ms. Otherwise the overlay hides and recording stops 500 ms later.
                    case MotionEvent.ACTION_UP:
                        if (voiceHelper.isRecording()) {
                            if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                                recordingView.hide();
                                voiceHelper.cancelRecord();
                            } else if (voiceHelper.mRecordTimer.getTime() < 1000) {
                                voiceHelper.cancelRecord();
                                recordingView.setRecordFailed();
                                recordingView.postDelayed(() -> recordingView.hide(), 500);
                            } else {
                                recordingView.hide();
                                recordingView.postDelayed(() -> voiceHelper.stopRecord(), 500);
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
                    default:
                        break;
                }
                // Returning true for every event, including ACTION_DOWN, keeps MOVE and UP events
                // coming to this listener.
                return true;
            }
        });

        // Deleting the recording clears the file and length, so the next submit sends no voice,
        // and shows the record button again.
        Rx.click(deleteView, args -> {
            mediaFile = null;
            mediaTime = 0;
            switchView.setDisplayedChildId(R.id.record_press);
        });
        // Checks run in order: house, name, phone, content. The first empty one shows its toast
        // and stops, and publishing happens only when all four are present.
        Rx.click(nextButton, args -> {
            String linkname = linknameEdit.getText().toString();
            String phone = phoneEdit.getText().toString();
            String content = messageText.getText().toString();
            if (TextUtils.isEmpty(houseid)) {
                Toast.makeText(this, "请选择房产", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(linkname)) {
                Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, "请输入手机", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "投诉内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Note the argument order: phone comes before linkname.
                presenter.doPublish(houseid, phone, linkname, content, mediaFile, mediaTime, adapter.getPhotoUris(), regType);
            }
        });

        // Each category button acts only when the category changes; it highlights itself and
        // clears the other two backgrounds, so exactly one stays highlighted.
        Rx.click(mProposalBtn, v -> {
            if (!"0".equals(regType)) {
                regType = "0";
                mProposalBtn.setBackgroundResource(R.drawable.btn_bg_blue_ten_radius);
                mPraiseBtn.setBackground(null);
                mCriticismBtn.setBackground(null);
            }
        });

        Rx.click(mPraiseBtn, v -> {
            if (!"1".equals(regType)) {
                regType = "1";
                mProposalBtn.setBackground(null);
                mPraiseBtn.setBackgroundResource(R.drawable.btn_bg_blue_ten_radius);
                mCriticismBtn.setBackground(null);
            }
        });

        Rx.click(mCriticismBtn, v -> {
            if (!"2".equals(regType)) {
                regType = "2";
                mProposalBtn.setBackground(null);
                mPraiseBtn.setBackground(null);
                mCriticismBtn.setBackgroundResource(R.drawable.btn_bg_blue_ten_radius);
            }
        });

        // Two listeners watch the message field. The first enables the next button only while it
        // has text, and the second shows the count, for example "12/500" after 12 characters.
        Rx.afterTextChange(messageText, event -> {
            nextButton.setEnabled(!TextUtils.isEmpty(event.editable().toString()));
        });
        Rx.afterTextChange(messageText, event -> {
            numText.setText(String.format("%s/500", event.editable().length()));
        });

    }

    /**
     * The stored id is what the submit check and the publish call read, and the house name
     * replaces the "please choose" title.
     */
    private void selectedHouse(HousesResponse.House house) {
        houseid = house.getHouseid();
        houseIndicator.setTitle(house.getHousename());
    }

}
