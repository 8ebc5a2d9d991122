/*
 * Collects one or more problem entries for a single house and submits them together as one
 * inspection request. Each tap on the add text appends a HouseProblemView to the container and a
 * blank InspectionAddRequest.Type to the request list, and removal drops both, so the two lists
 * stay aligned by index. Part selection and photo picking run as activities for result, with
 * currentView recording which entry the result belongs to. Tapping next validates every entry,
 * copies each entry's text and photos into its Type, and lets the user choose the presenter's
 * server or local save. On success it posts a status event carrying the house id and the launch
 * positions, then closes.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.annotation.TargetApi;
import android.app.Activity;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.request.AddHouseProblemRequest;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.events.InspectStatusChangedEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionAddPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionAddView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.ExpandGridView;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.Rx;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class GroupHouseInspectionAddActivity extends ToolBarActivity implements GroupHouseInspectionAddView {
    private final static String TAG = GroupHouseInspectionAddActivity.class.getSimpleName();


    /**
     * Keys written by getCallingIntent and read back in onCreate, so both sides must use the same
     * constants.
     */
    private static final String EXTRA_HOUSE_NAME = "extra:house_name";
    private static final String EXTRA_HOUSE_ID = "extra:house_id";
    private static final String EXTRA_POSITION = "extra:position";
    private static final String EXTRA_CHILD_POSITION = "extra:child_position";

    /**
     * Codes that onActivityResult uses to tell a part-selector result from a photo-picker result.
     */
    private static final int REQUEST_CODE_CHOICE_HOUSE_PART = 1001;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;

    @Inject GroupHouseInspectionAddPresenter mPresenter;
    @BindView(R.id.house_indicator) TitleIndicator mHouseIndicator;
    @BindView(R.id.add_text) TextView mAddText;
    @BindView(R.id.action_next) Button mActionNext;
    @BindView(R.id.problem_container) LinearLayout mProblemContainer;
    private MaterialDialog mMenuDialog;

    private String houseName;
    private String houseId;

    /**
     * Entries in display order; the view at index i describes the Type at index i of
     * inspectionAddRequest.getList().
     */
    private List<HouseProblemView> houseProblemViews;

    /**
     * Entry that launched the latest part or photo selection; onActivityResult writes into it, and
     * while it is null a part or photo result is ignored.
     */
    private HouseProblemView currentView;

    /**
     * Built in setupView and filled in stages: part fields arrive with each part result, and text
     * and photos are copied in just before saving.
     */
    private InspectionAddRequest inspectionAddRequest;


    private ProgressDialog mProgressDialog;
    /**
     * Position and childPosition are not used on this screen except to be copied into the
     * InspectStatusChangedEvent after a successful publish.
     */
    private int position;

    private int childPosition;


    public static Intent getCallingIntent(Context context, String houseId, String houseName, int position, int childPosition) {
        Intent intent = new Intent(context, GroupHouseInspectionAddActivity.class);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_CHILD_POSITION, childPosition);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras win; the saved-state bundle is read only when the intent has no extras,
        // and with neither source the name and id stay null and both positions stay 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = savedInstanceState;
        }

        if (bundle != null) {
            houseName = bundle.getString(EXTRA_HOUSE_NAME);
            houseId = bundle.getString(EXTRA_HOUSE_ID);
            position = bundle.getInt(EXTRA_POSITION);
            childPosition = bundle.getInt(EXTRA_CHILD_POSITION);
        }

        // Views must be bound before setupView touches them, and injection must run before
        // setupVariable calls attachView on mPresenter.
        setContentView(R.layout.activity_group_house_inspection_add);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupInjector();
        setupVariable();
        setupView();
        hookListeners();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOICE_HOUSE_PART && resultCode == Activity.RESULT_OK) {
            // Store the chosen house part on both the view and the matching request entry
            Bundle bundle = data.getExtras();
            // The code and name go to typecode and typename, the pcode and pname pair to ptypecode
            // and ptypename; the label joins name and pname with a dash, so "A" and "B" show as
            // "A-B" after the label prefix.
            String id = bundle.getString("extra:code");
            String name = bundle.getString("extra:name");
            String pId = bundle.getString("extra:pcode");
            String pName = bundle.getString("extra:pname");
            String houseTypeName = "部       位: " + String.format("%s-%s", name, pName);
            // With no recorded entry there is nothing to attach the part to, so the result is
            // dropped.
            if (currentView == null) {
                return;
            }
            // The label's tag receives the pcode value; validate later checks this tag to know a
            // part was chosen.
            currentView.setHousePartText(houseTypeName, pId);
            // The view's index equals the index of its Type because addProblemView and
            // removeProblemView change both lists at the same position.
            int pos = houseProblemViews.indexOf(currentView);
            InspectionAddRequest.Type item = inspectionAddRequest.getList().get(pos);
            item.setTypecode(id);
            item.setTypename(name);
            item.setPtypecode(pId);
            item.setPtypename(pName);
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Picked image URIs are appended to the entry that opened the picker.
            List<Uri> list = Laevatein.obtainResult(data);
            if (currentView != null) {
                currentView.addAll(list);
            }
        }
    }

    @Override protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }


    /**
     * Other screens learn over RxBus that this house got status "1", together with the positions
     * passed in at launch.
     */
    @Override public void onPublishSucceeded() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        InspectStatusChangedEvent event = new InspectStatusChangedEvent(houseId,"1","");
        event.setPosition(position);
        event.setChildPosition(childPosition);
        RxBus.getDefault().post(event);
        finish();
    }

    /**
     * ErrorHandler turns the throwable into a user message, which is shown through the base
     * activity's showError.
     */
    @Override public void onPublishFailed(Throwable e) {
        String msg = ErrorHandler.getErrorMsgFromException(e);
        showError(msg);
    }

    @Override
    public void showProgress() {
        // Created once and reused; back presses and outside touches cannot dismiss it, so it stays
        // until hideProgress is called.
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
     * Injects mPresenter and the base activity's navigator using the activity module and the
     * global component.
     */
    private void setupInjector() {
        DaggerGroupHouseInspectionComponent.builder().activityModule(getActivityModule()).globalComponent(getGlobalComponent()).build().inject(this);
    }


    private void setupVariable() {
        // Attaching first lets the presenter report back through this view before any save is
        // started.
        mPresenter.attachView(this);

        setToolbarTitle("验房服务");
    }

    private void setupView() {
        mHouseIndicator.setTitle(houseName);

        // The view list and the request list both start empty here and are then grown in step by
        // addProblemView.
        houseProblemViews = new ArrayList<>();

        mProblemContainer.setOrientation(LinearLayout.VERTICAL);
        // Dividers appear only between entries, not above the first or below the last.
        mProblemContainer.setDividerDrawable(getContext().getResources().getDrawable(R.drawable.recycler_view_v_divider_10dp));
        mProblemContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        inspectionAddRequest = new InspectionAddRequest();
        inspectionAddRequest.setRid(houseId);
        inspectionAddRequest.setHousename(houseName);
        // Contact phone and name come from the current user, so getCurrentUser must return a user
        // here or setup throws.
        inspectionAddRequest.setPhone(LifeApplication.getInstance().getCurrentUser().getPhone());
        inspectionAddRequest.setLinkname(LifeApplication.getInstance().getCurrentUser().getRealname());
        inspectionAddRequest.setList(new ArrayList<>());


    }

    private void hookListeners() {
        // Each click appends one empty entry.
        Rx.click(mAddText, aVoid -> addProblemView());
        // throttleFirst ignores repeat taps within one second, and filter drops taps that fail
        // validate, so the save dialog opens only for a complete form.
        RxView.clicks(mActionNext).throttleFirst(1, TimeUnit.SECONDS)
                .filter(aVoid -> validate()).subscribe(aVoid -> {
            // Text and photo URIs are copied into the Type at the same index only now, so edits
            // made after a part was chosen are still captured.
            for (int i = 0; i < houseProblemViews.size(); i++) {
                HouseProblemView houseProblemView = houseProblemViews.get(i);
                InspectionAddRequest.Type type = inspectionAddRequest.getList().get(i);
                type.setContent(houseProblemView.getMessageText());
                type.setLocals(houseProblemView.getPhotoUris());
            }
            // Item 0 saves to the server, item 1 saves locally
            mMenuDialog = new MaterialDialog.Builder(getContext())
                    .title("请选择保存方式？")
                    .items("保存服务器(有网络)", "保存本地(无网络)")
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // which is the tapped item's index: 0 is the first item and 1 the second.
                        switch (which) {
                            case 0:
                                mPresenter.acceptAdd(inspectionAddRequest);
                                break;
                            case 1:
                                mPresenter.acceptAddLocal(inspectionAddRequest);
                                break;
                        }
                    }).build();
            mMenuDialog.show();
        });
    }

    /**
     * At least one entry is required, and each entry needs a chosen part and non-empty text;
     * photos are optional, and checking stops at the first failing entry with a toast.
     */
    private boolean validate() {
        if (houseProblemViews == null || houseProblemViews.size() == 0) {
            Toast.makeText(this, "至少添加一个问题", Toast.LENGTH_SHORT).show();
            return false;
        }
        Iterator<HouseProblemView> iterator = houseProblemViews.iterator();

        while (iterator.hasNext()) {
            HouseProblemView next = iterator.next();

            if (next.mHousePartText.getTag() == null) {
                Toast.makeText(this, "请选择问题部位", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(next.getMessageText())) {
                Toast.makeText(this, "请填写问题描述", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * View and blank Type are appended together so index i refers to the same entry in both lists.
     */
    private void addProblemView() {
        houseProblemViews.add(new HouseProblemView(getContext()));
        mProblemContainer.addView(houseProblemViews.get(houseProblemViews.size() - 1));

        inspectionAddRequest.getList().add(new InspectionAddRequest.Type());
    }

    /**
     * The index is looked up before the view is removed, because afterwards indexOf would return
     * -1; that same index then removes the matching Type.
     */
    private void removeProblemView(HouseProblemView view) {
        mProblemContainer.removeView(view);
        int indexOf = houseProblemViews.indexOf(view);
        houseProblemViews.remove(view);
        inspectionAddRequest.getList().remove(indexOf);
    }





    /**
     * Records the entry and opens the part selector for this house with "1" as the extra argument;
     * the result comes back to onActivityResult under REQUEST_CODE_CHOICE_HOUSE_PART.
     */
    private void selectPhoto(HouseProblemView view) {
        currentView = view;
        getNavigator().navigateToHouseInspectionPartSelectorActivity(this, houseId, "1", REQUEST_CODE_CHOICE_HOUSE_PART);
    }


    /**
     * One problem entry with a part label whose tag holds the chosen code, a description field, a
     * photo grid and a delete text. It is an inner class so its listeners can set currentView and
     * call the activity's methods.
     */
    public class HouseProblemView extends FrameLayout {
        private LayoutInflater inflater;
        TextView mHousePartText;
        EditText mMessageText;
        ExpandGridView mPhotoContainer;
        PhotoAdapter photoAdapter;
        TextView mDeleteText;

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

        private void setupUI(Context context) {
            inflater = LayoutInflater.from(context);
            // Inflated without a parent and then added, so this frame holds the layout as its only
            // child.
            View view = inflater.inflate(R.layout.view_add_house_problem, null);
            addView(view);
            mHousePartText = (TextView) findViewById(R.id.house_part_text);
            mMessageText = (EditText) findViewById(R.id.message_text);
            mPhotoContainer = (ExpandGridView) findViewById(R.id.photoContainer);
            mDeleteText = (TextView) findViewById(R.id.delete_text);
            photoAdapter = new PhotoAdapter(context);
            mPhotoContainer.setAdapter(photoAdapter);

            mPhotoContainer.setOnItemClickListener((parent, view1, position, id) -> {
                // Only the adapter's add cell opens the picker, which allows at most 4 minus the
                // adapter's current count, e.g. 3 when the adapter holds one item; images must be
                // JPEG or PNG with a quality floor of 300000, and the camera is offered.
                if (photoAdapter.isAdd(position)) {
                    currentView = this;
                    Laevatein.from(GroupHouseInspectionAddActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                            .count(0, 4 - photoAdapter.getCount())
                            .quality(300000, Integer.MAX_VALUE)
                            .capture(true)
                            .enableSelectedView(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                }

            });


            // Tapping the part label hands this entry to selectPhoto.
            Rx.click(mHousePartText, aVoid -> {
                selectPhoto(this);
            });

            // Remove directly when nothing was entered, otherwise ask for confirmation
            Rx.click(mDeleteText, aVoid -> {
                // The entry counts as untouched when its text is empty, it has no photos (null or
                // empty list) and no part code is set; only then is it removed without asking.
                if (TextUtils.isEmpty(getMessageText()) && (getPhotoUris() == null || getPhotoUris().size() <= 0) && TextUtils.isEmpty(getHousePartCode())) {
                    removeProblemView(this);
                } else {
                    MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                            .content("您有填写的内容,是否要删除")
                            .positiveText("删除")
                            .negativeText("取消")
                            .onPositive((dialog1, which) -> removeProblemView(this))
                            .onNegative((dialog12, which) -> dialog12.dismiss()).build();
                    dialog.show();
                }

            });
        }

        /**
         * The tag, not the text, is what validate and getHousePartCode read.
         */
        public void setHousePartText(String text, String id) {
            mHousePartText.setText(text);
            mHousePartText.setTag(id);
        }

        public void setMessageText(String text) {
            mMessageText.setText(text);
        }

        public void addAll(List<Uri> uris) {
            photoAdapter.addAll(uris);
        }

        public AddHouseProblemRequest getData() {
            return null;
        }


        public String getMessageText() {
            return mMessageText.getText().toString();
        }

        public List<Uri> getPhotoUris() {
            return photoAdapter.getPhotoUris();
        }

        public String getHousePartCode() {
            // Null until a part has been chosen for this entry.
            return (String) mHousePartText.getTag();
        }


    }
}
