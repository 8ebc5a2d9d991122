/*
 * Edits one stored house-inspection problem record, which arrives as an UpdateHouseProblemEntity
 * in the intent extra "extra:data" and is shown in a single HouseProblemView inside
 * problem_container. Tapping the part label opens the part selector, and tapping the grid's add
 * cell opens the Laevatein photo picker; both answer through onActivityResult, which writes into
 * whichever view currentView points at. Part picks also overwrite the type fields of the shared
 * `request` entity. A throttled click on the next button runs validate and then hands the
 * request's ids and type fields, plus the view's text and photo URIs, to the presenter. The
 * presenter reports back through CommonSubmitView, and on success the activity posts
 * InspectionGroupLocalUpdateEvent on RxBus and finishes.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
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
import com.elbedor.manage.events.InspectionGroupLocalUpdateEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionLocalUpdatePresenter;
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

import rx.Observable;

import timber.log.Timber;

public class GroupHouseInspectionLocalUpdateActivity extends ToolBarActivity implements CommonSubmitView {
    private static final String TAG = GroupHouseInspectionLocalUpdateActivity.class.getSimpleName();

    @BindView(R.id.house_indicator)
    TitleIndicator mHouseIndicator;

    @BindView(R.id.action_next)
    Button mActionNext;

    @BindView(R.id.problem_container)
    LinearLayout mProblemContainer;

    private ProgressDialog mProgressDialog;

    /**
     * Entity read from the intent in setupVariable. setupView reads its fields, part results
     * overwrite its four type fields in place, and submit takes rid and the type fields from it.
     */
    private UpdateHouseProblemEntity request;

    /**
     * Receiver of picker results. This activity creates only one view, in setupView, and the grid
     * and part-label handlers reassign it to the tapping view before launching a picker.
     */
    private HouseProblemView currentView;

    /**
     * Request codes that onActivityResult uses to tell the part-selector result from the
     * photo-picker result.
     */
    private static final int REQUEST_CODE_CHOICE_HOUSE_PART = 1001;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;

    @Inject
    GroupHouseInspectionLocalUpdatePresenter mPresenter;

    /**
     * The "extra:data" key must match the getParcelableExtra read in setupVariable.
     */
    public static Intent getCallingIntent(Context context, UpdateHouseProblemEntity data){
        Intent intent = new Intent(context,GroupHouseInspectionLocalUpdateActivity.class);
        intent.putExtra("extra:data",data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_house_inspection_update);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupInjector();
        setupVariable();
        setupView();
        hookListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Part result: the label shows name and pname joined by a dash, for example "Wall" and
        // "Kitchen" give the prefix followed by "Wall-Kitchen". The tag becomes pcode, which
        // validate checks.
        if (requestCode == REQUEST_CODE_CHOICE_HOUSE_PART && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String code = extras.getString("extra:code");
            String name = extras.getString("extra:name");
            String pcode = extras.getString("extra:pcode");
            String pname = extras.getString("extra:pname");
            currentView.setHousePartText("部       位: " + String.format("%s-%s", name, pname), pcode);
            request.setTypecode(code);
            request.setTypename(name);
            request.setPtypecode(pcode);
            request.setPtypename(pname);
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            // Replaces rather than appends, because addAll clears the adapter first and the picker
            // was resumed with the current URIs.
            List<Uri> selected = Laevatein.obtainResult(data);
            if (currentView != null) {
                currentView.addAll(selected);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded so the presenter can follow the activity's state.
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
        RxBus.getDefault().post(new InspectionGroupLocalUpdateEvent());
        finish();
    }

    @Override
    public void onSubmitFailed() {
    }

    @Override
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在处理");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds the component from the activity module and the global component, then injects
     * mPresenter and the navigator.
     */
    private void setupInjector(){
        DaggerGroupHouseInspectionComponent
                .builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setupVariable(){
        request = getIntent().getParcelableExtra("extra:data");
        mPresenter.attachView(this);
        setToolbarTitle("验房记录修改");
    }

    private void setupView(){
        // Prefills the view using the same label format as onActivityResult, with pcode as the
        // tag. A null pcode leaves the tag null, so validate rejects the form until a part is
        // chosen.
        mHouseIndicator.setTitle(request.getHousename());
        String name = request.getTypename();
        String pcode = request.getPtypecode();
        String pname = request.getPtypename();
        currentView = new HouseProblemView(getContext());
        currentView.setMessageText(request.getContent());
        currentView.setHousePartText("部       位: " + String.format("%s-%s", name, pname), pcode);

        List<String> photos = request.getPhotos();
        // Stored photo strings are turned into Uris in order, blocking until done; for example two
        // strings give two Uris. A null or empty list leaves the grid empty.
        if (photos != null && !photos.isEmpty()){
            List<Uri> photoUris = Observable
                    .from(photos)
                    .map(Uri::parse)
                    .toList()
                    .toBlocking()
                    .first();
            currentView.addAll(photoUris);
        }

        // Vertical stack with a 10dp divider between children. With the single child added here,
        // SHOW_DIVIDER_MIDDLE draws no divider.
        mProblemContainer.setOrientation(LinearLayout.VERTICAL);
        mProblemContainer.setDividerDrawable(getContext().getResources().getDrawable(R.drawable.recycler_view_v_divider_10dp));
        mProblemContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mProblemContainer.addView(currentView);
    }

    private void hookListeners(){
        // throttleFirst passes one click and drops any others within the next second, so a double
        // tap does not submit twice.
        Observable<Void> clickObservable = RxView.clicks(mActionNext).throttleFirst(1, TimeUnit.SECONDS);
        clickObservable
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    // Type fields come from request, which may have been updated by a part pick.
                    // Description and photos come from the view.
                    String rid = request.getRid();
                    String typecode = request.getTypecode();
                    String typename = request.getTypename();
                    String ptypecode = request.getPtypecode();
                    String ptypename = request.getPtypename();
                    String content = currentView.getMessageText();
                    List<Uri> photoUris = currentView.getPhotoUris();
                    mPresenter.submit(rid, typecode, typename, ptypecode, ptypename, content, photoUris);
                });
    }

    /**
     * Checks in order: part chosen (tag not null), then a non-empty description. The first failure
     * shows a toast. The result is true only when both pass, and a description of only spaces
     * passes.
     */
    private boolean validate() {
        boolean valid = false;
        if (currentView.mHousePartText.getTag() == null) {
            Toast.makeText(this, "请选择问题部位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(currentView.getMessageText())) {
            Toast.makeText(this, "请填写问题描述", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Records the calling view as currentView, then opens the part selector for the request's
     * house id with the part request code.
     */
    private void selectPhoto(HouseProblemView view){
        currentView = view;
        getNavigator().navigateToHouseInspectionPartSelectorActivity(this,request.getHouseid(),"1",REQUEST_CODE_CHOICE_HOUSE_PART);
    }

    /**
     * Inner class so that its handlers can set the activity's currentView and start pickers from
     * the activity. The delete text and the divider are hidden here.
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

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public HouseProblemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            setupUI(context);
        }

        private void setupUI(final Context context) {
            inflater = LayoutInflater.from(context);
            // Inflated without a parent and then added, so the lookups below search this frame's
            // own child tree.
            View childView = inflater.inflate(R.layout.view_add_house_problem, null);
            addView(childView);
            mHousePartText = (TextView) findViewById(R.id.house_part_text);
            mMessageText = (EditText) findViewById(R.id.message_text);
            mPhotoContainer = (ExpandGridView) findViewById(R.id.photoContainer);
            mDeleteText = (TextView) findViewById(R.id.delete_text);
            mDeleteText.setVisibility(GONE);
            mDividerView = findViewById(R.id.divider_view);
            mDividerView.setVisibility(GONE);

            photoAdapter = new PhotoAdapter(context);
            mPhotoContainer.setAdapter(photoAdapter);
            // Only the adapter's add cell opens the picker: JPEG or PNG, count 0 to 3, quality
            // bounds 300000 to Integer.MAX_VALUE, camera capture allowed, portrait only. It is
            // resumed with the current URIs, so existing photos come back preselected.
            mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
                if (photoAdapter.isAdd(position)) {
                    currentView = this;
                    Laevatein
                            .from(GroupHouseInspectionLocalUpdateActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                            .count(0, 3)
                            .quality(300 * 1000, Integer.MAX_VALUE)
                            .capture(true)
                            .enableSelectedView(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .resume(photoAdapter.getPhotoUris())
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                }
            });

            // Tapping the part label goes through selectPhoto, which opens the part selector.
            Rx.click(mHousePartText, aVoid -> selectPhoto(this));
        }

        /**
         * The code goes into the tag, where validate and getHousePartCode read it.
         */
        public void setHousePartText(String value, String code) {
            mHousePartText.setText(value);
            mHousePartText.setTag(code);
        }

        public void setMessageText(String value) {
            mMessageText.setText(value);
        }

        /**
         * Clears the adapter first, so the list replaces the current photos.
         */
        public void addAll(List<Uri> fileUris) {
            photoAdapter.clear();
            photoAdapter.addAll(fileUris);
        }

        public void addAllOss(List<String> list){
            photoAdapter.addAllOss(list);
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

        /**
         * Returns the code stored by setHousePartText, or null if no code was set.
         */
        public String getHousePartCode() {
            return (String) mHousePartText.getTag();
        }
    }
}
