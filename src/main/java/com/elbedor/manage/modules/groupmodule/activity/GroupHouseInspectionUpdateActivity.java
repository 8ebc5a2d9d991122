/*
 * Lets the user edit one existing house inspection problem. It reads an UpdateHouseProblemEntity
 * from the intent and fills a single HouseProblemView with its part label, description and stored
 * photos. Picking a part or a photo starts another activity, and each result arrives in
 * onActivityResult and is written into currentView. A part result also updates the entity's type
 * codes. A throttled submit click runs validate, then sends the entity's fields, the view's text
 * and both photo lists to the presenter. On success it posts InspectionGroupUpdateEvent on RxBus
 * and finishes.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.request.AddHouseProblemRequest;
import com.elbedor.manage.entities.UpdateHouseProblemEntity;
import com.elbedor.manage.events.InspectionGroupUpdateEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUpdatePresenter;
import com.elbedor.manage.mvp.views.CommonSubmitView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.ExpandGridView;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.Rx;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.commons.RxBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * @描述：集团修改验房信息
 */
public class GroupHouseInspectionUpdateActivity extends ToolBarActivity implements CommonSubmitView {

    private static final String TAG = GroupHouseInspectionUpdateActivity.class.getSimpleName();

    /**
     * Request codes that tell onActivityResult which picker returned, the part selector or the
     * photo chooser.
     */
    private static final int REQUEST_CODE_CHOICE_HOUSE_PART = 1001;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;

    @BindView(R.id.house_indicator)
    TitleIndicator mHouseIndicator;

    @BindView(R.id.action_next)
    Button mActionNext;
    @BindView(R.id.problem_container)
    LinearLayout mProblemContainer;


    @Inject
    GroupHouseInspectionUpdatePresenter mPresenter;

    /**
     * The problem view that receives picker results. It is created in setupView and reassigned
     * just before either picker is launched.
     */
    private HouseProblemView currentView;

    private ProgressDialog mProgressDialog;

    public static Intent getCallingIntent(Context context, UpdateHouseProblemEntity data){
        Intent intent = new Intent(context, GroupHouseInspectionUpdateActivity.class);
        // The key "extra:data" must match the one read in setupVariable.
        intent.putExtra("extra:data", data);
        return intent;
    }

    /**
     * Entity loaded from the intent. The part selector overwrites typecode and ptypecode, and
     * submit reads them back. rid, phone and linkname pass through unchanged.
     */
    private UpdateHouseProblemEntity request;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_house_inspection_update);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        // Must run before setupVariable, which calls mPresenter.attachView, and setupVariable must
        // run before setupView, which reads request.
        setupInjector();
        setupVariable();
        setupView();
        hookListeners();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent _data) {
        super.onActivityResult(requestCode, resultCode, _data);
        // The part code pcode becomes the label's tag, which validate checks. Both codes are
        // stored on request for submit. For example, name "A" and pname "B" give the label
        // HOUSE_PART_TEXT + "A-B".
        if (requestCode == REQUEST_CODE_CHOICE_HOUSE_PART && resultCode == RESULT_OK) {
            Bundle bundle = _data.getExtras();
            String code = bundle.getString("extra:code");
            String name = bundle.getString("extra:name");
            String pcode = bundle.getString("extra:pcode");
            String pname = bundle.getString("extra:pname");
            currentView.setHousePartText(HOUSE_PART_TEXT + String.format("%s-%s", name, pname), pcode);
            request.setTypecode(code);
            request.setPtypecode(pcode);

        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            // The chosen image Uris are appended to currentView's adapter, next to any stored
            // photos.
            List<Uri> selected = Laevatein.obtainResult(_data);
            if (currentView != null)
                currentView.addAll(selected);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's lifecycle follows the activity's resume, pause and destroy.
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onSubmitSucceeded() {
        // Notifies RxBus subscribers of the update, then closes the screen.
        RxBus.getDefault().post(new InspectionGroupUpdateEvent());
        finish();
    }

    @Override
    public void onSubmitFailed() {

    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused. It cannot be cancelled, so back presses and
        // outside touches do not dismiss it while processing.
        if(mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在处理");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The null check covers a hideProgress call before showProgress ever ran.
        if(mProgressDialog != null){
            mProgressDialog.dismiss();
        }
    }

    private void setupInjector() {
        // Injection fills mPresenter and the base activity's navigator.
        DaggerGroupHouseInspectionComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }


    private void setupVariable(){
        // Callers must supply this extra, through getCallingIntent for example, because setupView
        // dereferences request immediately.
        request = getIntent().getParcelableExtra("extra:data");
        mPresenter.attachView(this);
        setToolbarTitle("验房记录修改");
    }


    private void setupView() {
        mHouseIndicator.setTitle(request.getHousename());

        String name = request.getTypename();
        String pcode = request.getPtypecode();
        String pname = request.getPtypename();
        currentView = new HouseProblemView(getContext());
        currentView.setMessageText(request.getContent());
        // The tag is the parent type code, so a record that already has one passes validate
        // without the user reselecting the part.
        currentView.setHousePartText(HOUSE_PART_TEXT + String.format("%s-%s", name, pname), pcode);
        // Stored photos are added as remote keys and newly picked ones as Uris. The adapter keeps
        // them apart, and submit sends them as two lists.
        currentView.addAllOss(request.getPhotos());

        mProblemContainer.setOrientation(LinearLayout.VERTICAL);
        mProblemContainer.setDividerDrawable(getContext().getResources().getDrawable(R.drawable.recycler_view_v_divider_10dp));
        // With a single child, SHOW_DIVIDER_MIDDLE draws no divider.
        mProblemContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        mProblemContainer.addView(currentView);

    }


    private void hookListeners() {

        // Only the first click in each one-second window passes, which stops double submits. The
        // filter then runs validate, which shows a toast on invalid input.
        RxView.clicks(mActionNext).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    String rid = request.getRid();
                    String phone = request.getPhone();
                    String linkname = request.getLinkname();

                    String typecode = request.getTypecode();
                    String ptypecode = request.getPtypecode();
                    // Content and photos are read from the view at click time, so edits made after
                    // loading are included.
                    String content = currentView.getMessageText();
                    List<String> photoOSS = currentView.getPhotoOSS();
                    List<Uri> photoUris = currentView.getPhotoUris();
                    mPresenter.submit(rid,phone, linkname, typecode, ptypecode, content, photoOSS, photoUris);
                });


    }

    /**
     * Stops at the first failure with a toast. It checks first that a part code tag exists, then
     * that the description is non-empty.
     */
    private boolean validate() {
        boolean reslut = false;

        if(currentView.mHousePartText.getTag() == null){
            Toast.makeText(this, "请选择问题部位", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(currentView.getMessageText())) {
            Toast.makeText(this, "请填写问题描述", Toast.LENGTH_SHORT).show();
            return false;
        }

        reslut = true;

        return reslut;
    }


    // Opens the house part selector for the given problem view
    private void selectPhoto(HouseProblemView view) {
        // currentView is set before navigating so the part result updates this view. The call
        // passes the entity's house id, "1" and the request code.
        currentView = view;
        getNavigator().navigateToHouseInspectionPartSelectorActivity(this, request.getHouseid(), "1", REQUEST_CODE_CHOICE_HOUSE_PART);
    }

    /**
     * Prefix put before both writes of the part label.
     */
    private static final String HOUSE_PART_TEXT = "部       位: ";

    /**
     * A non-static inner class, so it can set the activity's currentView and launch the photo
     * chooser for result. It wraps the inflated add-problem layout and hides its delete text and
     * divider.
     */
    public class HouseProblemView extends FrameLayout {

        private LayoutInflater inflater;


        TextView mHousePartText;
        EditText mMessageText;
        ExpandGridView mPhotoContainer;
        TextView mDeleteText;
        View mDividerView;

        PhotoAdapter photoAdapter;

        public HouseProblemView(Context context) {
            super(context);
            setupUI(context);
        }

        public HouseProblemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setupUI(context);
        }

        public HouseProblemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setupUI(context);
        }

        @TargetApi(21)
        public HouseProblemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            setupUI(context);
        }

        private void setupUI(Context context) {
            inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the layout root's layout_ attributes are not applied,
            // and addView gives it FrameLayout's default params.
            View childView = inflater.inflate(R.layout.view_add_house_problem, null);
            addView(childView);

            // These lookups run after addView, so they search the inflated child.
            mHousePartText = (TextView) findViewById(R.id.house_part_text);
            mMessageText = (EditText) findViewById(R.id.message_text);
            mPhotoContainer = (ExpandGridView) findViewById(R.id.photoContainer);
            mDeleteText = (TextView) findViewById(R.id.delete_text);
            mDeleteText.setVisibility(GONE);
            mDividerView = findViewById(R.id.divider_view);
            mDividerView.setVisibility(GONE);
            photoAdapter = new PhotoAdapter(context);

            mPhotoContainer.setAdapter(photoAdapter);
            mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
                // Only the add cell opens the chooser. The selection limit is 4 minus the
                // adapter's count, so a count of 1 allows up to 3 more.
                if (photoAdapter.isAdd(position)) {
                    currentView = this;
                    Laevatein.from(GroupHouseInspectionUpdateActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                            .count(0, 4 - photoAdapter.getCount())
                            .quality(300000, Integer.MAX_VALUE)
                            .capture(true)
                            .enableSelectedView(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                }

            });
            // Tapping the part label opens the part selector for this view.
            Rx.click(mHousePartText, aVoid -> selectPhoto(this));


        }

        public void setHousePartText(String name, String code){
            mHousePartText.setText(name);
            // The tag holds the code read by validate and getHousePartCode.
            mHousePartText.setTag(code);
        }

        public void setMessageText(String text){
            mMessageText.setText(text);
        }

        public void addAll(List<Uri> uris) {
            photoAdapter.addAll(uris);

        }

        public void addAllOss(List<String> oss) {
            photoAdapter.addAllOss(oss);

        }

        public AddHouseProblemRequest getData() {

            return null;
        }


        public String getMessageText() {
            return mMessageText.getText().toString();
        }

        public List<String> getPhotoOSS() {
            return photoAdapter.getPhotoOSS();
        }


        public List<Uri> getPhotoUris() {
            return photoAdapter.getPhotoUris();
        }



        public String getHousePartCode() {
            // Returns null when no code has been set.
            return (String) mHousePartText.getTag();
        }

    }
}
