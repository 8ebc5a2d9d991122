/*
 * A review form for an inspection item. The user picks one of two outcome tabs, writes a note and
 * may add photos; submit sends the item id, the selected tab's code, the text and the photo Uris
 * to the presenter through accept03. The id arrives in the arguments Bundle from getInstance and
 * is read in onCreate, which also injects and attaches the presenter. onViewCreated binds the
 * views, then setupUI builds the tabs and photoAdapter, then bindListener wires the listeners,
 * which depend on those objects. The presenter answers through showProgress, hideProgress,
 * showError and onSuccess.
 */
package com.elbedor.manage.modules.groupmodule.fragment;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.GroupHouseInspectionComponent;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectHandle03Presenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectHandle03View;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.ExpandGridView;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GroupHouseInspectHandle02Fragment extends BaseFragment implements GroupHouseInspectHandle03View {
    private static final String EXTRA_ID = "extra:id";

    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1001;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.photoContainer)
    ExpandGridView mPhotoContainer;
    @BindView(R.id.btn)
    Button mBtn;

    @Inject
    GroupHouseInspectHandle03Presenter mPresenter;

    private ProgressDialog mProgressDialog;
    private PhotoAdapter photoAdapter;
    private String rid;
    /**
     * tabs and tabCodes are paired by index, so the first tab carries "02" and the second carries
     * "01". Both arrays must keep the same length.
     */
    private String[] tabs = new String[]{"通过", "不通过"};
    private String[] tabCodes = new String[]{"02", "01"};
    /**
     * The outcome code sent on submit. It starts as tabCodes[0] and changes when a tab is
     * selected.
     */
    private String code;


    public static GroupHouseInspectHandle02Fragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ID, id);
        GroupHouseInspectHandle02Fragment fragment = new GroupHouseInspectHandle02Fragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void initializeDependencyInjector() {
        GroupHouseInspectionComponent component = getComponent(GroupHouseInspectionComponent.class);
        component.inject(this);
    }

    private void bindListener() {
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setupUI set each tab's tag to its code, so the cast gives the matching entry of
                // tabCodes.
                code = (String) tab.getTag();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Clicks within one second of an accepted one are dropped, and validate blocks an empty
        // note with a toast. Each submit sends the code selected at that moment.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> mPresenter.accept03(rid, code, mEdit.getEditableText().toString(), photoAdapter.getPhotoUris()));


        RxTextView.afterTextChangeEvents(mEdit)
                .subscribe(textViewAfterTextChangeEvent -> {
                    int length = textViewAfterTextChangeEvent.editable().toString().length();
                    // For example, 120 characters show "120/500"; the counter does not limit
                    // input.
                    mCount.setText(length + "/500");
                });
    }

    private void setupUI() {
        mTab.setTabMode(TabLayout.MODE_FIXED);

        int i = 0;
        for (String name : tabs) {
            TabLayout.Tab tab = mTab.newTab();
            tab.setText(name);
            // i++ walks tabCodes in step with tabs.
            tab.setTag(tabCodes[i++]);
            mTab.addTab(tab);
        }
        // The selection listener is attached later in bindListener, so code is set here to match
        // the first tab.
        code = tabCodes[0];

        photoAdapter = new PhotoAdapter(getActivity());
        mPhotoContainer.setAdapter(photoAdapter);

        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            if (photoAdapter.isAdd(position)) {
                // Allows up to 4 minus the adapter count, e.g. two more when the adapter holds two
                // items, from the gallery or the camera.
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

    }


    private boolean validate() {
        boolean result = false;
        // Only the note is required; the outcome needs no check because setupUI has already set
        // code.
        if (TextUtils.isEmpty(mEdit.getEditableText().toString())) {
            Toast.makeText(getActivity(), "请填写上报内容", Toast.LENGTH_SHORT).show();

        } else {
            result = true;
        }
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must have been set by getInstance; otherwise getArguments is null and this
        // line throws.
        rid = getArguments().getString(EXTRA_ID);
        initializeDependencyInjector();
        mPresenter.attachView(this);
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_house_inspection_handle02;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupUI();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK photo result is handled, and its Uris are appended to the adapter.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> result = Laevatein.obtainResult(data);
            photoAdapter.addAll(result);
        }

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        Toast.makeText(getActivity(), "处理成功", Toast.LENGTH_SHORT).show();
        // Reports success to the host activity and closes it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // Built once, cannot be cancelled, and reused by later calls until hideProgress dismisses
        // it.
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
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }


    /**
     * These view hooks do nothing; this form reports through toasts and the progress dialog.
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
}
