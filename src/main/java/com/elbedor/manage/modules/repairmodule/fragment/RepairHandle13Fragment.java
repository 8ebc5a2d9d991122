/*
 * Collects a trimmed text description and optional photos, then submits them with a record id and
 * type taken from the fragment's arguments. getHandleFragment packs rid and type into the
 * arguments, and onCreate injects the presenter and reads them back. onViewCreated then binds
 * views, attaches this fragment as the presenter's view, sets the hint by type and wires
 * listeners. Photos chosen with Laevatein come back in onActivityResult and build up in the
 * PhotoAdapter, whose URIs go out with the remark on submit. The presenter drives the progress
 * dialog, error toasts and render, which broadcasts a refresh and closes the host activity.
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
import com.elbedor.manage.mvp.presenters.RepairHandle13Presenter;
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

public class RepairHandle13Fragment extends BaseFragment implements RepairHandleView {
    /**
     * Argument keys shared by getHandleFragment, which writes them, and onCreate, which reads
     * them; renaming one without the other loses the values.
     */
    public static String BUNDLE_RID="rid";
    public static String BUNDLE_TYPE="type";
    /**
     * Stores rid and type in the arguments where onCreate expects them; a fragment built with
     * plain new has null arguments.
     */
    public static Fragment getHandleFragment(String rid,String type) {
        RepairHandle13Fragment fragment = new RepairHandle13Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID,rid);
        bundle.putString(BUNDLE_TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    RepairHandle13Presenter mPresenter;
    @BindView(R.id.man)
    TextView mMan;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Holds the chosen photo URIs; created in bindListener and read by the picker limit, the
     * submit handler and onActivityResult.
     */
    private PhotoAdapter adapter;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    /**
     * Built lazily in showLoadingView and reused for every later request.
     */
    private MaterialDialog progress;
    private String rid;
    private String type;
    /**
     * 初始化Component级别的组建
     */
    private void initializeDependencyInjector() {
        // Fills mPresenter; must run before onViewCreated calls attachView on it.
        getComponent(RepairComponent.class).inject(this);
    }

    public void bindListener() {

        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);


        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the tile the adapter reports as the add slot opens the picker; tapping an
            // existing photo does nothing.
            if (adapter.isAdd(position)) {
                // The picker's maximum is 4 minus the adapter's current count, so with getCount()
                // returning 1 at most 3 more images can be picked; results return under
                // REQUEST_CODE_CHOOSE_PHOTO.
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
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap sends one request.
        RxView.clicks(mBtn)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe((Void v)->{
                    String remark=mEdit.getText().toString().trim();
                    // Because the text is trimmed first, whitespace-only input such as three
                    // spaces has length 0 and gets a toast instead of being sent.
                    if(remark.length()==0){
                        Toast.makeText(getContext(),"请输入描述内容",Toast.LENGTH_SHORT).show();
                    }else{
                        // Photo URIs are read from the adapter at the moment of the tap.
                        mPresenter.request(rid,type,remark,adapter.getPhotoUris());
                    }
                });

        RxTextView.textChanges(mEdit)
                .subscribe((charSequence)->{
                    int num = charSequence.length();
                    // Counter shows the current length against 500, e.g. "37/500".
                    mCount.setText(num+"/500");
                    // Text past 500 characters is cut to the first 500; that setText fires this
                    // subscriber again with length 500, which only sets the counter to "500/500",
                    // so it does not loop.
                    if (num > 500) {
                        mEdit.setText(charSequence.subSequence(0, 500));
                        Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setupUI() {
        // mMan is hidden on this screen whatever the type.
        mMan.setVisibility(View.GONE);
        // A switch on a null String throws NullPointerException, so the type argument must be set;
        // values other than "21", "22" and "23" keep the layout's default hint.
        switch (type){
            case "21":
                mEdit.setHint("请输入解决情况文本描述");
                break;
            case "22":
                mEdit.setHint("请将你上报的原因描述清楚");
                break;
            case "23":
                mEdit.setHint("请输入对业主说的内容");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupUI and bindListener use them, and the presenter attached
        // before any click can reach it.
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        setupUI();
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the fragment is destroyed.
        mPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_repair_handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated, because attachView there needs mPresenter.
        initializeDependencyInjector();
        Bundle bundle = getArguments();
        // getArguments() is null unless the fragment came from getHandleFragment, in which case
        // this line throws.
        rid=bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);

    }

    @Override
    public void showLoadingView() {
        // Hides a dialog that is still showing before showing it again; cancelable(false) keeps
        // the user from closing it while a request runs.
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

    /**
     * This override and showErrorView are empty, so empty and error states from the presenter show
     * nothing here; showError is the path that shows messages.
     */
    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {
        // Does nothing when the dialog was never built or is already hidden.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void render() {
        Toast.makeText(getActivity(),"操作成功",Toast.LENGTH_SHORT).show();
        //发送广播刷新页面
        Intent intent=new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        // getActivity() is null once the fragment is detached, so render must only run while
        // attached.
        getActivity().finish();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of this screen's picker request is handled; a cancelled picker
        // leaves the adapter unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            // New URIs are added to those already held, which is why the picker limit subtracts
            // the current count.
            adapter.addAll(selected);
        }
    }


}
