/*
 * Repair-handling form inflated from its own layout: a description capped at 500 characters plus
 * up to four JPEG or PNG photos, sent with the repair id and type to the injected presenter.
 * onCreate injects and reads rid and type from the arguments. onViewCreated attaches the view,
 * binds the widgets and wires the listeners. The RepairHandleView callbacks toggle one reused
 * progress dialog, show error toasts, and on render broadcast success and finish the host
 * activity.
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
import com.elbedor.manage.mvp.presenters.RepairHandle11Presenter;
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

public class RepairHandle11Fragment extends BaseFragment implements RepairHandleView {
    /**
     * The keys carry an "extra:" prefix, so they differ from the plain "rid" and "type" keys used
     * by the other handle fragments; only getHandleFragment here writes arguments this fragment
     * can read.
     */
    public static final String BUNDLE_RID = "extra:rid";
    private static final String BUNDLE_TYPE = "extra:type";

    /**
     * Matches the picker launch in bindListener to the result branch in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;

    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;

    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Created in bindListener; it holds the picked photo URIs submitted with the form.
     */
    private PhotoAdapter adapter;

    /**
     * Built lazily in showLoadingView and then reused.
     */
    private MaterialDialog progress;

    private String rid;
    private String type;

    @Inject
    RepairHandle11Presenter mPresenter;

    /**
     * Creating the fragment here is required, since onCreate reads the arguments Bundle without a
     * null check.
     */
    public static Fragment getHandleFragment(String rid, String type) {
        Fragment result = new RepairHandle11Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        result.setArguments(bundle);

        return result;
    }

    /**
     * Every listener here touches bound views, so this must follow ButterKnife.bind.
     */
    public void bindListener() {
        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell starts the picker.
            if (adapter.isAdd(position)) {
                // Allows from 0 to 4 - adapter.getCount() more images; for example, with 2 already
                // present at most 2 more can be picked. The minimum quality is 300 * 1000, camera
                // capture is on and the orientation is locked to portrait.
                Laevatein.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 4 - adapter.getCount())
                        .quality(300 * 1000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //拍照方向
                        .forResult(REQUEST_CODE_CHOOSE_PHOTO);
            }
        });

        // throttleFirst drops any tap within 1000 ms of the last accepted one, which keeps a
        // double tap from submitting twice.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // The trimmed text is submitted without an emptiness check.
                    String content = mEdit.getText().toString().trim();
                    mPresenter.request(rid, type, content, adapter.getPhotoUris());
                });

        // Updates the "length/500" counter and truncates at 500. For example, at 501 characters
        // the text is reset to its first 500, which emits again and shows "500/500".
        RxTextView.textChanges(mEdit).subscribe(charSequence -> {
            int length = charSequence.length();
            mCount.setText(length + "/500");
            if (length > 500) {
                mEdit.setText(charSequence.subSequence(0, 500));
                Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int setupContentView() {
        return R.layout.activity_repair_handle11;
    }

    private void initializeDependencyInjector() {
        getComponent(RepairComponent.class).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must be injected before onViewCreated calls attachView on it.
        initializeDependencyInjector();

        Bundle arguments = getArguments();
        rid = arguments.getString(BUNDLE_RID);
        type = arguments.getString(BUNDLE_TYPE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);

        // Binding must precede bindListener, which uses mPhotoContainer, mBtn, mEdit and mCount.
        ButterKnife.bind(this, view);

        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands teardown to the presenter once the fragment is destroyed.
        mPresenter.onDestroy();
    }

    @Override
    public void render() {
        // On success it toasts, sends COMMENT_REPAIR_BROADCAST and finishes the host activity.
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void showLoadingView() {
        // Dismisses any dialog that is showing before showing it again, so repeated calls reuse
        // one dialog.
        onLoadingComplete();
        if (progress == null)
            progress = new MaterialDialog.Builder(getActivity())
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();

        progress.show();
    }

    /**
     * No-op; feedback here comes only from the progress dialog and toasts.
     */
    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {
        if (progress != null && progress.isShowing())
            progress.dismiss();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores a cancelled pick; on RESULT_OK the URIs returned by the picker are appended to
        // the adapter.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> list = Laevatein.obtainResult(data);
            adapter.addAll(list);
        }
    }
}
