/*
 * Repair-handling form: the user writes a description of up to 500 characters, attaches up to four
 * JPEG or PNG photos through the Laevatein picker, and submits both with the repair id and type to
 * the injected presenter. onCreate injects the presenter and reads rid and type from the
 * arguments. onViewCreated binds the views, attaches this view to the presenter and wires the
 * listeners. Of the RepairHandleView callbacks, showLoadingView and onLoadingComplete toggle one
 * reused progress dialog, showError shows a toast, and render reports success, sends a broadcast
 * and closes the host activity.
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
import com.elbedor.manage.mvp.presenters.RepairHandle05Presenter;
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

public class RepairHandle05Fragment extends BaseFragment implements RepairHandleView {
    /**
     * Argument keys: getHandleFragment writes them and onCreate reads them back, so both sides
     * must use the same strings.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";

    /**
     * Ties the picker launched in bindListener to its result in onActivityResult.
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
     * Created in bindListener, so it is null until the view exists; it holds the picked photo URIs
     * that the submit button sends.
     */
    private PhotoAdapter adapter;

    /**
     * Built on the first showLoadingView call and reused for every later one.
     */
    private MaterialDialog progress;

    private String rid;
    private String type;

    @Inject
    RepairHandle05Presenter mPresenter;

    /**
     * Create the fragment through this factory, because onCreate dereferences getArguments()
     * without a null check.
     */
    public static Fragment getHandleFragment(String rid, String type) {
        Fragment result = new RepairHandle05Fragment();
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_RID, rid);
        arguments.putString(BUNDLE_TYPE, type);
        result.setArguments(arguments);

        return result;
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_repair_handle;
    }

    private void initializeDependencyInjector() {
        getComponent(RepairComponent.class).inject(this);
    }

    /**
     * Must run after ButterKnife.bind, since every listener here uses a bound view.
     */
    public void bindListener() {
        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker; taps on photo cells are ignored here.
            if (adapter.isAdd(position)) {
                // The upper bound is 4 - adapter.getCount(), so with a count of 1 at most 3 more
                // can be picked. The minimum quality is 300 * 1000, camera capture is on and
                // capture is portrait only; the picked URIs come back through onActivityResult.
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

        // throttleFirst passes only the first tap in each 1000 ms window, so a quick double tap
        // submits once.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // The trimmed text is sent as is, even when it is empty.
                    String content = mEdit.getText().toString().trim();
                    mPresenter.request(rid, type, content, adapter.getPhotoUris());
                });

        // Keeps the counter at "length/500" and cuts the text at 500 characters. For example,
        // pasting up to 520 shows "520/500"; setText then keeps the first 500, which emits again
        // and leaves "500/500".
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before attachView and bindListener so that both see live widgets.
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);

        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so that mPresenter is set before onViewCreated uses it.
        initializeDependencyInjector();

        Bundle arguments = getArguments();
        rid = arguments.getString(BUNDLE_RID);
        type = arguments.getString(BUNDLE_TYPE);
    }

    @Override
    public void showLoadingView() {
        // Dismisses any showing dialog first, so a repeated call re-shows the same instance
        // instead of showing one that is already visible.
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
     * No-op; this screen gives feedback only through the progress dialog and toasts.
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
    public void render() {
        // After a success toast, it sends COMMENT_REPAIR_BROADCAST and finishes the host activity,
        // which closes this form.
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful photo pick; a cancelled picker leaves the adapter unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> list = Laevatein.obtainResult(data);
            adapter.addAll(list);
        }
    }
}
