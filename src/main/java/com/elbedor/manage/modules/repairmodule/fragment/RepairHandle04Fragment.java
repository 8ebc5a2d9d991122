/*
 * Shows a form for handling one repair order (rid) with a given type: a remark box capped at 500
 * characters and up to four photos, with no person to choose. onCreate injects the presenter and
 * reads rid and type from the arguments. onViewCreated binds the views, attaches this view to the
 * presenter, and wires the photo grid, the submit button and the counter. Submit passes rid, type,
 * the remark and the photo URIs to the presenter, which reports back through the loading, error
 * and render methods, and picked photos arrive in onActivityResult.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.mvp.presenters.RepairHandle04Presenter;
import com.elbedor.manage.mvp.views.RepairHandleView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RepairHandle04Fragment extends BaseFragment implements RepairHandleView {

    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";

    private String rid;
    private String type;

    @Inject
    RepairHandle04Presenter mPresenter;



    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;
    @BindView(R.id.btn)
    Button mBtn;


    /**
     * Stores rid and type as arguments so onCreate can read them back.
     */
    public static Fragment getHandleFragment(String rid, String type) {
        RepairHandle04Fragment fragment = new RepairHandle04Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initializeDependencyInjector() {
        getComponent(RepairComponent.class).inject(this);
    }


    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    private PhotoAdapter adapter;

    public RepairHandle04Fragment() {

    }


    public void bindListener() {
        // The adapter is created here, before the listeners below that read it, and a new one is
        // made each time the view is created.
        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker. The upper bound is 4 minus adapter.getCount(),
            // so if getCount() returns 2 the user may pick up to 2 JPEG or PNG images, camera
            // capture included, returned under REQUEST_CODE_CHOOSE_PHOTO.
            if (adapter.isAdd(position)) {
                Laevatein.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 4 - adapter.getCount())
                        .quality(300000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CODE_CHOOSE_PHOTO);
            }
        });

        // Submit does no checks, so an empty remark and an empty photo list are sent as they are;
        // throttleFirst lets one click through per 1000 ms.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {


                    String remark = mEdit.getText().toString().trim();
                    mPresenter.request(rid, type, remark, adapter.getPhotoUris());
                });



        // Also fires once on subscribe, so the counter starts as "0/500". If 520 characters are
        // pasted, it shows "520/500", setText cuts the text to the first 500, and the second
        // emission shows "500/500".
        RxTextView
                .textChanges(mEdit)
                .subscribe(charSequence -> {
                    int num = charSequence.length();
                    mCount.setText(num + "/500");
                    if (num > 500) {
                        mEdit.setText(charSequence.subSequence(0, 500));
                        Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // attachView runs before bindListener, so the presenter already has its view when the
        // first click can reach request.
        mPresenter.attachView(this);
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_repair_handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so mPresenter is set before onViewCreated uses it; rid and type
        // are the arguments stored by getHandleFragment.
        initializeDependencyInjector();
        Bundle bundle = getArguments();
        rid = bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);
    }


    private MaterialDialog progress;

    @Override
    public void showLoadingView() {
        // Dismisses any dialog that is already showing, then shows the single dialog, which is
        // built the first time; cancelable(false) stops the user from closing it.
        onLoadingComplete();
        if (progress == null) {
            progress = new MaterialDialog.Builder(getActivity())
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void render() {
        // On success it shows a toast, sends COMMENT_REPAIR_BROADCAST to any receivers registered
        // for it, and finishes the host activity.
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds the picked URIs to the ones the adapter already holds instead of replacing them.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            adapter.addAll(selected);
        }
    }
}
