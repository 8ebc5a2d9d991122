/*
 * A form fragment for handling a house-inspection item. It reads a type code, an item id and a
 * community id from its arguments. On submit it passes the entered text and the chosen photo Uris
 * to the injected presenter, calling accept01, accept02 or accept05 according to the type. Photos
 * come from the Laevatein picker and dispatch targets come from a separate screen; both return
 * through onActivityResult into the adapter and the role and user fields. onCreate must run before
 * onViewCreated, because setUpUI and the submit handler read type. The presenter reports back
 * through showProgress, hideProgress, showError and onSuccess.
 */
package com.elbedor.manage.modules.groupmodule.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.elbedor.manage.mvp.presenters.GroupHouseInspectHandle01Presenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectHandle01View;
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

public class GroupHouseInspectHandle01Fragment extends BaseFragment implements GroupHouseInspectHandle01View {
    /**
     * Argument keys written by getInstance and read back in onCreate, so both sides must use the
     * same keys.
     */
    private static final String EXTRA_TYPE = "extra:type";
    private static final String EXTRA_ID = "extra:id";
    private static final String EXTRA_COMMUNITY_ID = "extra:community_id";

    /**
     * These request codes let onActivityResult tell the photo picker result apart from the
     * dispatch selection result.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1001;
    private static final int REQUEST_CODE_CHOOSE_DISPATCHING = 1002;
    @BindView(R.id.name_indicator)
    TitleIndicator mNameIndicator;
    @BindView(R.id.top_layout)
    FrameLayout mTopLayout;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.photoContainer)
    ExpandGridView mPhotoContainer;
    @BindView(R.id.btn)
    Button mBtn;

    @Inject
    GroupHouseInspectHandle01Presenter mPresenter;

    /**
     * Created on the first showProgress call and reused after that.
     */
    private ProgressDialog mProgressDialog;

    private PhotoAdapter photoAdapter;
    /**
     * 处理类型
     */
    private String type, rid;
    private String communityId;

    /**
     * 选中的派工角色和人员
     */
    private String roleId, roleName, userId, userName;


    /**
     * Packs the three values into the arguments Bundle, so they stay with the fragment instead of
     * going through a constructor.
     */
    public static GroupHouseInspectHandle01Fragment getInstance(String type, String id, String communityId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putString(EXTRA_ID, id);
        bundle.putString(EXTRA_COMMUNITY_ID, communityId);
        GroupHouseInspectHandle01Fragment fragment = new GroupHouseInspectHandle01Fragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void initializeDependencyInjector() {
        // The host must expose a GroupHouseInspectionComponent; inject fills mPresenter, which
        // onCreate uses right after.
        GroupHouseInspectionComponent component = getComponent(GroupHouseInspectionComponent.class);
        component.inject(this);
    }

    private void setUpUI() {
        // The top layout with the dispatch picker is shown only for type "02", the one type whose
        // submit sends a role and a user. type must be non-null here, or equals throws.
        if (type.equals("02"))
            mTopLayout.setVisibility(View.VISIBLE);
        photoAdapter = new PhotoAdapter(getActivity());
        mPhotoContainer.setAdapter(photoAdapter);
    }

    private void bindListener() {
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker; taps on other photo cells are ignored.
            if (photoAdapter.isAdd(position)) {
                // The picker's maximum is 4 minus the adapter count, e.g. with one item already in
                // the adapter at most three more can be picked. Camera capture is allowed and
                // portrait orientation is enforced.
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

        // After an accepted click, further clicks within one second are dropped, so a double tap
        // cannot submit twice; clicks that fail validate are dropped as well.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    // A type other than "01", "02" or "05" passes validation but sends nothing.
                    if (type.equals("01")) {
                        mPresenter.accept01(rid, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris());
                    } else if (type.equals("02")) {  // 指派
                        mPresenter.accept02(rid, mEdit.getEditableText().toString(), roleId, userId, photoAdapter.getPhotoUris());
                    } else if (type.equals("05")) {
                        mPresenter.accept05(rid, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris());
                    }
                });

        RxView.clicks(mNameIndicator)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Opens the dispatch screen for this community; the chosen role and user come
                    // back under REQUEST_CODE_CHOOSE_DISPATCHING.
                    getNavigator().navigateToGroupDispatchingActivity(this, REQUEST_CODE_CHOOSE_DISPATCHING, communityId);

                });

        RxTextView.afterTextChangeEvents(mEdit)
                .subscribe(textViewAfterTextChangeEvent -> {
                    // Shows the current length against 500, e.g. 37 characters display as
                    // "37/500". This only counts and does not cut the text.
                    int length = textViewAfterTextChangeEvent.editable().toString().length();
                    mCount.setText(length + "/500");
                });


    }

    /**
     * Returns true only when the text is non-empty and, for type "02", at least one of roleId or
     * userId is set. Each failure shows its own toast and returns false.
     */
    private boolean validate() {
        boolean result = false;
        if (TextUtils.isEmpty(mEdit.getEditableText().toString())) {
            Toast.makeText(getActivity(), "请填写上报内容", Toast.LENGTH_SHORT).show();
        } else if (type.equals("02") && TextUtils.isEmpty(roleId) && TextUtils.isEmpty(userId)) {
            Toast.makeText(getActivity(), "请选择指派人", Toast.LENGTH_SHORT).show();

        } else {
            result = true;
        }
        return result;
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_house_inspection_handle01;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setUpUI and bindListener touch them. setUpUI runs first
        // because it creates the photoAdapter that the listeners use.
        ButterKnife.bind(this, view);
        setUpUI();
        bindListener();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments returns the Bundle set in getInstance; a fragment created without it would
        // throw here.
        type = bundle.getString(EXTRA_TYPE);
        rid = bundle.getString(EXTRA_ID);
        communityId = bundle.getString(EXTRA_COMMUNITY_ID);

        initializeDependencyInjector();
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause and resume are forwarded so the presenter follows the fragment's lifecycle.
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    /**
     * These view hooks do nothing; this screen reports only through toasts and the progress
     * dialog.
     */
    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results match neither branch and change nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> result = Laevatein.obtainResult(data);
            // Picked Uris are appended to those already in the adapter, and submit later reads
            // them with getPhotoUris.
            photoAdapter.addAll(result);
        } else if (requestCode == REQUEST_CODE_CHOOSE_DISPATCHING && resultCode == Activity.RESULT_OK) {

            String roleid = data.getStringExtra("result:role_id");
            String userid = data.getStringExtra("result:user_id");
            String username = data.getStringExtra("result:user_name");
            String rolename = data.getStringExtra("result:role_name");

            // empty results keep the previous selection
            roleId = TextUtils.isEmpty(roleid) ? roleId : roleid;
            userId = TextUtils.isEmpty(userid) ? userId : userid;
            userName = TextUtils.isEmpty(username) ? userName : username;
            roleName = TextUtils.isEmpty(rolename) ? roleName : rolename;

            // Builds "user,role" from whichever parts are set. userName A and roleName B give
            // "A,B"; only A gives "A,", which is trimmed to "A"; only B gives "B".
            String title = "";
            title += TextUtils.isEmpty(userName) ? "" : userName + ",";
            title += TextUtils.isEmpty(roleName) ? "" : roleName;

            if (title.endsWith(",")) {
                title = title.substring(0, title.length() - 1);
            }
            mNameIndicator.setTitle(title);

        }

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        Toast.makeText(getActivity(), "处理成功", Toast.LENGTH_SHORT).show();
        // Marks the host activity's result as OK and closes it, so the screen that opened it can
        // react.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // The dialog is built once and cannot be cancelled by back or by an outside touch, so it
        // stays up until hideProgress.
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
        // The null check covers hideProgress being called before any showProgress.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }
}
