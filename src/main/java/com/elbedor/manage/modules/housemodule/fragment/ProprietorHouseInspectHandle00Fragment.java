/*
 * Hosts the form used to act on one inspection record: the type and id arguments choose which
 * action tabs appear and which presenter call the submit button makes. Arguments are read in
 * onCreate before the presenter is injected and attached; views are bound in onViewCreated before
 * tabs and listeners are built. The selected tab's tag, the text, the chosen photos and, for type
 * "02", an assignee picked in another activity are the shared state read on submit. The presenter
 * reports back through the view callbacks, and onSuccess ends the host activity with RESULT_OK.
 */
package com.elbedor.manage.modules.housemodule.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.GroupHouseInspectionComponent;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectHandlePresenter;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectHandleView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.ExpandGridView;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProprietorHouseInspectHandle00Fragment extends BaseFragment implements ProprietorHouseInspectHandleView {
    /**
     * Request codes separate the photo-picker result from the assignee-picker result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1001;
    private static final int REQUEST_CODE_CHOOSE_DISPATCHING = 1002;

    private static final String EXTRA_TYPE = "extra:type";
    private static final String EXTRA_ID = "extra:id";
    private static final String EXTRA_COMMUNITY_ID = "extra:community_id";


    @Inject
    ProprietorHouseInspectHandlePresenter mPresenter;

    private String rid;
    private String type;
    private String code;
    private String communityId;

    private PhotoAdapter photoAdapter;

    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.name_indicator)
    TitleIndicator mNameIndicator;
    @BindView(R.id.top_layout)
    FrameLayout mTopLayout;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.photoContainer)
    ExpandGridView mPhotoContainer;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.btn)
    Button mBtn;
    private ProgressDialog mProgressDialog;

    /**
     * Each label array is parallel to its code array: the label at index i is shown on a tab whose
     * tag is the code at index i, and that tag becomes the submitted code.
     */
    private String[] tabs00 = new String[]{"无效", "上报", "对业主说"};
    private String[] tabCodes00 = new String[]{"01", "02", "03"};

    private String[] tabs01 = new String[]{"处理", "对业主说"};
    /**
     * The codes here are not in ascending order, so the first tab, "处理", submits "02", not "01".
     */
    private String[] tabCodes01 = new String[]{"02", "01"};

    private String[] tabs02 = new String[]{"处理", "对业主说"};
    private String[] tabCodes02 = new String[]{"02", "01"};

    private String[] tabs03 = new String[]{"通过", "未通过","对业主说"};
    private String[] tabCodes03 = new String[]{"02", "01","03"};

    /**
     * Assignee fields are filled from the dispatching result and cleared whenever a tab other than
     * type "02" code "02" is selected.
     */
    private String roleId;
    private String userId;
    private String userName;
    private String roleName;

    /**
     * Carries the arguments in a Bundle so that onCreate can read them back as rid, type and
     * communityId.
     */
    public static ProprietorHouseInspectHandle00Fragment getInstance(String type, String id, String communityId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putString(EXTRA_ID, id);
        bundle.putString(EXTRA_COMMUNITY_ID, communityId);
        ProprietorHouseInspectHandle00Fragment handle00Fragment = new ProprietorHouseInspectHandle00Fragment();
        handle00Fragment.setArguments(bundle);
        return handle00Fragment;
    }

    private void initializeDependencyInjector() {
        getComponent(GroupHouseInspectionComponent.class).inject(this);
    }

    private void setUpUI() {
        // Tabs are added before bindListener attaches the selection listener, so each branch
        // assigns the first tab's code directly rather than relying on a selection callback. Type
        // "07" shares the "03" tabs, and type "05" hides the tab bar and leaves code null.
        if (type.equals("00")) {
            mTab.setTabMode(TabLayout.MODE_FIXED);
            int i = 0;
            for (String tab00 : tabs00) {
                TabLayout.Tab tab = mTab.newTab();
                tab.setText(tab00);
                tab.setTag(tabCodes00[i]);
                mTab.addTab(tab);
                i++;
            }
            code = tabCodes00[0];
        } else if (type.equals("01")) {
            mTab.setTabMode(TabLayout.MODE_FIXED);
            int i = 0;
            for (String tab01 : tabs01) {
                TabLayout.Tab tab = mTab.newTab();
                tab.setText(tab01);
                tab.setTag(tabCodes01[i]);
                mTab.addTab(tab);
                i++;
            }
            code = tabCodes01[0];
        } else if (type.equals("02")) {
            // The assignee row starts visible for type "02" because its first tab carries code
            // "02".
            mTopLayout.setVisibility(View.VISIBLE);
            mTab.setTabMode(TabLayout.MODE_FIXED);
            int i = 0;
            for (String tab02 : tabs02) {
                TabLayout.Tab tab = mTab.newTab();
                tab.setText(tab02);
                tab.setTag(tabCodes02[i]);
                mTab.addTab(tab);
                i++;
            }
            code = tabCodes02[0];
        } else if (type.equals("03")||type.equals("07")) {
            mTab.setTabMode(TabLayout.MODE_FIXED);
            int i = 0;
            for (String tab03 : tabs03) {
                TabLayout.Tab tab = mTab.newTab();
                tab.setText(tab03);
                tab.setTag(tabCodes03[i]);
                mTab.addTab(tab);
                i++;
            }
            code = tabCodes03[0];
        }else if(type.equals("05")){
            mTab.setVisibility(View.GONE);
        }
        photoAdapter = new PhotoAdapter(getActivity());
        mPhotoContainer.setAdapter(photoAdapter);
    }

    private void bindListener() {
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            boolean isAdd = photoAdapter.isAdd(position);
            if (isAdd) {
                // The picker limit is 4 minus the adapter's current count; with a count of 1, up
                // to 3 more JPEG or PNG images can be chosen.
                Laevatein.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 4 - photoAdapter.getCount())
                        .quality(300000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CODE_CHOOSE_PHOTO);
            }
        });
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab's tag becomes the code sent on submit.
                code = (String) tab.getTag();
                if (type.equals("02") && code.equals("02")) {
                    mTopLayout.setVisibility(View.VISIBLE);
                } else {
                    mTopLayout.setVisibility(View.GONE);
                    // Leaving the assignment tab drops any previously chosen assignee, so a later
                    // submit cannot send a stale roleId or userId.
                    roleId=null;
                    userId=null;
                    userName=null;
                    roleName=null;
                    mNameIndicator.setTitle(getString(R.string.action_construction_party_select));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // throttleFirst ignores repeated taps within one second, which keeps a double tap from
        // opening the picker twice.
        RxView.clicks(mNameIndicator)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToProprietorDispatchingActivity(this, REQUEST_CODE_CHOOSE_DISPATCHING, communityId);
                });
        // Clicks are throttled and then pass through validate(), so a presenter call happens only
        // when validation succeeds. Type "07" reaches accept07 even though it shares the "03"
        // tabs. Only accept02 sends the assignee, and accept05 sends no code.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    if (type.equals("00")) {
                        mPresenter.accept00(rid, code, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris());
                    } else if (type.equals("01")) {
                        mPresenter.accept01(rid, code, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris());
                    } else if (type.equals("02")) {
                        mPresenter.accept02(rid, code, mEdit.getEditableText().toString(), roleId, userId, photoAdapter.getPhotoUris());
                    } else if (type.equals("03")) {
                        mPresenter.accept03(rid, code, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris());
                    } else if (type.equals("05")) {
                        mPresenter.accept05(rid, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris());
                    } else if (type.equals("07")) {
                        mPresenter.accept07(rid, code, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris());
                    }
                });
        RxTextView.afterTextChangeEvents(mEdit)
                .subscribe(textViewAfterTextChangeEvent -> {
                    // The counter shows the current length against 500; the limit itself is not
                    // applied here.
                    int length = textViewAfterTextChangeEvent.editable().toString().length();
                    mCount.setText(length + "/500");
                });
    }

    private boolean validate() {
        boolean validate = true;
        // Empty text fails first and shows its toast; the assignee check runs only when text is
        // present.
        if (TextUtils.isEmpty(mEdit.getEditableText().toString())) {
            Toast.makeText(getActivity(), "请填写上报内容", Toast.LENGTH_SHORT).show();
            validate = false;
        } else if (type.equals("02") && code.equals("02")) {
            // Either a role or a user is enough; the check fails only when both are empty.
            if (TextUtils.isEmpty(roleId) && TextUtils.isEmpty(userId)) {
                Toast.makeText(getActivity(), "请选择指派人", Toast.LENGTH_SHORT).show();
                validate = false;
            }
        }
        return validate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments set in getInstance must be read before injection, and the presenter must
        // be injected before attachView uses it.
        Bundle bundle = getArguments();
        rid = bundle.getString(EXTRA_ID);
        type = bundle.getString(EXTRA_TYPE);
        communityId=bundle.getString(EXTRA_COMMUNITY_ID);
        initializeDependencyInjector();
        mPresenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views have to be bound before setUpUI and bindListener use them.
        ButterKnife.bind(this, view);
        setUpUI();
        bindListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_proprietor_house_inspection_handle00;
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener listener) {

    }

    @Override
    public void showErrorView(Throwable e, ErrorView.Config config, ErrorView.OnRetryListener listener) {

    }

    @Override
    public void onLoadingComplete() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        Toast.makeText(getActivity(), "处理成功", Toast.LENGTH_SHORT).show();
        // Reports RESULT_OK to whatever started the host activity before finishing it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused, and it cannot be dismissed by the user, so only
        // hideProgress closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setMessage("正在处理");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            // dismiss() detaches the window; the instance is kept for the next showProgress.
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Laevatein.obtainResult(data);
            photoAdapter.addAll(uris);
        } else if (requestCode == REQUEST_CODE_CHOOSE_DISPATCHING && resultCode == Activity.RESULT_OK) {
            String rid = data.getStringExtra("result:role_id");
            String did = data.getStringExtra("result:user_id");
            String name = data.getStringExtra("result:user_name");
            String rolename = data.getStringExtra("result:role_name");
            // An empty returned value keeps the earlier one, so each field changes only when the
            // picker supplies it.
            this.roleId=TextUtils.isEmpty(rid)?this.roleId:rid;
            this.userId=TextUtils.isEmpty(did)?this.userId:did;
            this.userName=TextUtils.isEmpty(name)?this.userName:name;
            this.roleName=TextUtils.isEmpty(rolename)?this.roleName:rolename;
            StringBuilder builder = new StringBuilder();
            // With userName "A" and roleName empty, the builder gives "A," and the trailing comma
            // is removed to leave "A"; with both empty the title becomes "".
            builder.append(TextUtils.isEmpty(userName) ? "" : userName + ",");
            builder.append(TextUtils.isEmpty(roleName)?"":roleName);
            String title=builder.toString();
            if(title.endsWith(",")){
                title=title.substring(0,title.length()-1);
            }
            mNameIndicator.setTitle(title);

        }
    }
}
