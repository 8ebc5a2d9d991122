/*
 * Drives the screen for adding a proprietor house inspection: the user picks a house, adds problem
 * cards (each with a house part, a description and photos) and submits them through the injected
 * presenter. Each card is kept in houseProblemViews, and its request entry sits at the same index
 * in inspectionAddRequest.getList(). addProblemView and removeProblemView change both lists
 * together to keep them aligned. currentView remembers which card opened the part or photo picker,
 * so onActivityResult can route the result back to it. The submit button is throttled and gated by
 * validate(). The presenter then reports back through the loading, progress and publish callbacks.
 */
package com.elbedor.manage.modules.housemodule.activity;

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
import com.elbedor.manage.data.entities.HousesResponse;
import com.elbedor.manage.data.entities.request.AddHouseProblemRequest;
import com.elbedor.manage.data.entities.request.InspectionAddRequest;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionAddPresenter;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionAddView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.ExpandGridView;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.Rx;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ProprietorHouseInspectionAddActivity extends ToolBarActivity implements ProprietorHouseInspectionAddView {
    private static final String TAG = ProprietorHouseInspectionAddActivity.class.getSimpleName();
    /**
     * The three request codes tell onActivityResult which picker returned; they must stay distinct
     * or results would go to the wrong branch.
     */
    private static final int REQUEST_CODE_CHOICE_HOUSE_PART = 1001;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    private static final int REQUEST_CODE_CHOOSE_HOUSE = 1003;
    @BindView(R.id.house_indicator)
    TitleIndicator mHouseIndicator;
    @BindView(R.id.error_view)
    ErrorView mErrorView;
    @BindView(R.id.problem_container)
    LinearLayout mProblemContainer;
    @BindView(R.id.add_text)
    TextView mAddText;
    @BindView(R.id.action_next)
    Button mActionNext;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @Inject
    ProprietorHouseInspectionAddPresenter mPresenter;


    /**
     * Card list whose index i matches entry i of inspectionAddRequest.getList(); created in
     * setupView.
     */
    private List<HouseProblemView> houseProblemViews;

    /**
     * Stays null until the house picker returns a result; selectPhoto reads its id.
     */
    private HousesResponse.House house;


    /**
     * Request being filled in; contact fields are set in setupView, the house id after a house is
     * picked, part codes per card in onActivityResult, and descriptions only at submit.
     */
    private InspectionAddRequest inspectionAddRequest;

    /**
     * Created lazily and shared by showLoadingView and showProgress, so both show the same dialog.
     */
    private ProgressDialog mProgressDialog;

    public ProprietorHouseInspectionAddActivity() {
    }

    /**
     * Plain explicit intent; the screen reads no extras from it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProprietorHouseInspectionAddActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: binding must run before setupView touches mProblemContainer, and
        // injection must run before setupVariable calls mPresenter.attachView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proprietor_house_inspection_add);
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
        // Part picker result: the child name and parent name are joined with "-", so "A" and "B"
        // give "A-B".
        if (requestCode == REQUEST_CODE_CHOICE_HOUSE_PART && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String typecodePositon = bundle.getString("extra:code");
            String typename = bundle.getString("extra:name");
            String ptypecodePositon = bundle.getString("extra:pcode");
            String ptypeName = bundle.getString("extra:pname");
            //处理一下名称,进行转拼接
            typename += "-" + ptypeName;
            // Without a remembered card there is nowhere to put the result, so it is dropped.
            if (currentView == null) {
                return;
            }
            // The parent code becomes the label's tag, which validate checks and getHousePartCode
            // returns.
            currentView.setHousePartText("部       位: " + typename, ptypecodePositon);

            // Relies on the card list and the request list being index-aligned; the child and
            // parent codes go into the matching request entry.
            int indexOfCurrentView = houseProblemViews.indexOf(currentView);

            inspectionAddRequest.getList().get(indexOfCurrentView).setTypecode(typecodePositon);
            inspectionAddRequest.getList().get(indexOfCurrentView).setPtypecode(ptypecodePositon);
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Chosen photo URIs are appended to the card that opened the photo picker.
            List<Uri> uris = Laevatein.obtainResult(data);
            if (currentView != null) {
                currentView.addAll(uris);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_HOUSE && resultCode == Activity.RESULT_OK) {
            //选择房屋
            house = data.getParcelableExtra("result:house");
            // The house id is stored before the expiry check, so it is set even when the form is
            // then hidden.
            inspectionAddRequest.setHouseid(house.getHouseid());
           // An isexpire value of "1" hides the form and shows the error view; any other value
           // shows the house name and the form.
           if(house.getIsexpire().equals("1")){
               mContentLayout.setVisibility(View.GONE);
               mErrorView.setVisibility(View.VISIBLE);
           }else{
               mHouseIndicator.setTitle(house.getHousename());
               mContentLayout.setVisibility(View.VISIBLE);
               mErrorView.setVisibility(View.GONE);
           }
        }
    }

    @Override
    public void showLoadingView() {
        // The dialog cannot be cancelled by back or outside touch, so it stays up until
        // onLoadingComplete or hideProgress dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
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
        // Presenter lifecycle calls mirror the activity's.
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

    private void setupInjector() {
        // Builds the component from the activity module and global component and injects this
        // activity, which fills mPresenter.
        DaggerGroupHouseInspectionComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build().inject(this);
    }

    private void setupVariable() {
        setToolbarTitle("新增业主验房");
        mPresenter.attachView(this);
    }

    private void setupView() {
        // The divider drawable is shown only between cards, not before the first one or after the
        // last one.
        houseProblemViews = new ArrayList<>();

        mProblemContainer.setOrientation(LinearLayout.VERTICAL);
        mProblemContainer.setDividerDrawable(getContext().getResources().getDrawable(R.drawable.recycler_view_v_divider_10dp));
        mProblemContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        inspectionAddRequest = new InspectionAddRequest();
        // Phone and link name come from the current user once, when the screen is created.
        inspectionAddRequest.setPhone(LifeApplication.getInstance().getCurrentUser().getPhone());
        inspectionAddRequest.setLinkname(LifeApplication.getInstance().getCurrentUser().getRealname());
        inspectionAddRequest.setList(new ArrayList<>());
    }

    private void hookListeners() {

        // Each tap appends one empty card plus its request entry.
        Rx.click(mAddText, aVoid -> {
            addProblemView();
        });
        //选择房屋
        RxView.clicks(mHouseIndicator).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            CommunityChoiceActivity.from(this, REQUEST_CODE_CHOOSE_HOUSE, 3);
        });

        // validate() filters the click, so nothing is sent while any card is incomplete.
        RxView.clicks(mActionNext).throttleFirst(1000, TimeUnit.MILLISECONDS).filter(aVoid -> validate()).subscribe(aVoid -> {
            List<List<Uri>> photos = new ArrayList<List<Uri>>();
            int index = 0;
            // Card text is copied into the request only here, at submit time, by the same index.
            // A card without photos adds an empty group, so photos.get(i) belongs to problem i.
            for (HouseProblemView houseProblemView : houseProblemViews) {
                // A card without photos gets an empty group, so photos keeps one group per card.
                if (houseProblemView.getPhotoUris() != null
                        && houseProblemView.getPhotoUris().size() > 0) {
                    photos.add(houseProblemView.getPhotoUris());
                } else {
                    photos.add(new ArrayList<>());
                }
                inspectionAddRequest.getList().get(index).setContent(houseProblemView.getMessageText());
                index++;
            }
            // The presenter receives the whole request and the per-card photo groups in matching
            // order.
            mPresenter.acceptAdd(inspectionAddRequest, photos);

        });
    }

    /**
     * Checks cards in order and stops at the first problem, showing only that one toast: an empty
     * list, a card with no part tag, or a card with an empty description.
     */
    private boolean validate() {
        if (houseProblemViews == null || houseProblemViews.size() == 0) {
            Toast.makeText(this, "至少添加一个问题", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            for (HouseProblemView houseProblemView : houseProblemViews) {
                if (houseProblemView.mHousePartText.getTag() == null) {
                    Toast.makeText(this, "请选择问题部位", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(houseProblemView.getMessageText())) {
                    Toast.makeText(this, "请填写问题描述", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A new card and a new empty request entry are appended together, which keeps index i of both
     * lists matched.
     */
    private void addProblemView() {
        houseProblemViews.add(new HouseProblemView(getContext()));
        mProblemContainer.addView(houseProblemViews.get(houseProblemViews.size() - 1));
        //为新增的问题添加一个对应的空请求项
        inspectionAddRequest.getList().add(new InspectionAddRequest.Type());
    }

    /**
     * The index is read before the card is removed from houseProblemViews; reading it afterwards
     * would return -1 and the wrong request entry would be removed.
     */
    private void removeProblemView(HouseProblemView houseProblemView) {
        mProblemContainer.removeView(houseProblemView);

        //删除一个请求
        int indexOfCurrentView = houseProblemViews.indexOf(houseProblemView);
        houseProblemViews.remove(houseProblemView);
        inspectionAddRequest.getList().remove(indexOfCurrentView);
    }

    /**
     * The card that last opened a picker; onActivityResult writes results into it.
     */
    private HouseProblemView currentView;

    /**
     * Remembers the card, then opens the part selector for the chosen house using the part request
     * code.
     */
    private void selectPhoto(HouseProblemView houseProblemView) {
        currentView = houseProblemView;
        getNavigator().navigateToHouseInspectionPartSelectorActivity(this, house.getHouseid() , "0", REQUEST_CODE_CHOICE_HOUSE_PART);
    }


    /**
     * Inner (non-static) class, so cards can set the activity's currentView and call its remove
     * and select methods.
     */
    public class HouseProblemView extends FrameLayout {

        private LayoutInflater inflater;

        TextView mHousePartText;

        ExpandGridView mPhotoContainer;

        EditText mMessageText;

        TextView mDeleteText;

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

        /**
         * The layout is inflated without a parent and then added, so the findViewById lookups
         * search this card's own children.
         */
        private void setupUI(Context context) {
            inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.view_add_house_problem, null);
            addView(contentView);

            mHousePartText = (TextView) findViewById(R.id.house_part_text);
            mMessageText = (EditText) findViewById(R.id.message_text);
            mPhotoContainer = (ExpandGridView) findViewById(R.id.photoContainer);
            mDeleteText = (TextView) findViewById(R.id.delete_text);

            photoAdapter = new PhotoAdapter(context);
            mPhotoContainer.setAdapter(photoAdapter);
            mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
                // Only the adapter's add cell opens the image picker. JPEG and PNG are allowed,
                // and the upper count is 4 minus the adapter's count, so a count of 1 allows up to
                // 3 more.
                if (photoAdapter.isAdd(position)) {
                    currentView = HouseProblemView.this;
                    Laevatein.from(ProprietorHouseInspectionAddActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                            .count(0, 4 - photoAdapter.getCount())
                            .quality(300 * 1000, Integer.MAX_VALUE)
                            .capture(true)
                            .enableSelectedView(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                }
            });

            // Tapping the part label opens the part selector for this card.
            Rx.click(mHousePartText, aVoid -> selectPhoto(HouseProblemView.this));
            Rx.click(mDeleteText, aVoid -> {
                // A card with no text, no photos and no part code is removed at once; otherwise a
                // confirm dialog asks first and removes it only on the positive button.
                if (TextUtils.isEmpty(getMessageText()) &&
                        (getPhotoUris() == null || getPhotoUris().size() <= 0)
                        && TextUtils.isEmpty(getHousePartCode())) {
                    removeProblemView(HouseProblemView.this);
                } else {
                    MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                            .content("您有填写的内容,是否要删除")
                            .positiveText("删除")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                removeProblemView(HouseProblemView.this);
                            })
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .build();
                    materialDialog.show();
                }
            });
        }

        public AddHouseProblemRequest getData(){
            return null;
        }

        /**
         * The text is only for display; the tag holds the code that validation and
         * getHousePartCode rely on.
         */
        public void setHousePartText(String typename, String typecodePositon) {
            mHousePartText.setText(typename);
            mHousePartText.setTag(typecodePositon);
        }

        public void setMessageText(String text) {
            mMessageText.setText(text);
        }

        public void addAll(List<Uri> uris) {
            photoAdapter.addAll(uris);
        }

        public String getMessageText() {
            // Descriptions are read here at submit time and are not stored in the request while
            // the user types.
            return mMessageText.getText().toString();
        }

        public List<Uri> getPhotoUris() {
            return photoAdapter.getPhotoUris();
        }

        public String getHousePartCode() {
            // Null until a part has been chosen for this card.
            return (String) mHousePartText.getTag();
        }
    }

    @Override
    public void onPublishSucceeded() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
        // Closes the screen after the success toast.
        finish();
    }

    @Override
    public void onPublishFailed(Throwable throwable) {
        // The exception is turned into a user message by ErrorHandler.
        showError(ErrorHandler.getErrorMsgFromException(throwable));
    }


    /**
     * Same lazily built dialog as showLoadingView, so either callback pair can show or hide it.
     */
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
}
