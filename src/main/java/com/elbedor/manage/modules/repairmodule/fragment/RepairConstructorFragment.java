/*
 * Screen that hands a repair order to a constructor. The user picks a role, a user or both on a
 * dispatching screen, may attach photos and a remark, and submits. Picker results arrive in
 * onActivityResult and are stored in roleId, userId and the photo adapter, which the submit click
 * then reads. The presenter performs the request and reports back through the RepairHandleView
 * methods. A successful render broadcasts a refresh and closes the host activity.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.elbedor.manage.mvp.presenters.RepairWorkerHandlerPresenter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RepairConstructorFragment extends BaseFragment implements RepairHandleView {

    public static final String BUNDLE_RID = "extra:rid";
    public static final String BUNDLE_TYPE = "extra:type";
    public static final String BUNDLE_COMMUNITY_ID = "extra:community_id";

    @BindView(R.id.man)
    TextView mMan;
    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.btn)
    Button mBtn;
    private PhotoAdapter adapter;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    private String rid;
    private String type;
    private String communityId;
    private String roleId;
    private String userId;
    private static final int REQUEST_CODE_DISPATCHING =16;

    @Inject
    RepairWorkerHandlerPresenter mPresenter;
    private MaterialDialog progress;

    /**
     * Argument order here is rid, communityId, type, which differs from RepairHandle01Fragment's
     * factory, so callers must match this signature. onCreate expects the arguments that this
     * method sets.
     */
    public static Fragment getHandleFragment(String rid,String communityId,String type){
        RepairConstructorFragment fragment = new RepairConstructorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID,rid);
        bundle.putString(BUNDLE_TYPE,type);
        bundle.putString(BUNDLE_COMMUNITY_ID,communityId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setupContentView() {
        return R.layout.fragment_repair_handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so mPresenter is set by the time onViewCreated attaches the view.
        initializeDependencyInjector();
        Bundle bundle = getArguments();
        rid = bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);
        communityId = bundle.getString(BUNDLE_COMMUNITY_ID);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Attaching after the views are bound lets presenter callbacks such as showLoadingView use
        // views that now exist. onDestroy releases the presenter.
        mPresenter.attachView(this);
        mMan.setVisibility(View.VISIBLE);
        mEdit.setHint("请输入您的描述");
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    public void bindListener() {
        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter.isAdd(position)) {
                // The picker opens only when the tapped cell is the add cell. Its maximum shrinks
                // as the grid fills: with an adapter count of 3 it allows at most 1 more image.
                Laevatein.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .count(0, 4-adapter.getCount())
                        .quality(300000, Integer.MAX_VALUE)
                        .capture(true)
                        .enableSelectedView(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(REQUEST_CODE_CHOOSE_PHOTO);
            }
        });

        //施工方
        RxView.clicks(mMan)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst keeps only the first click per second, so a double tap opens
                    // the dispatching screen once. Its reply comes back under
                    // REQUEST_CODE_DISPATCHING.
                    getNavigator().navigateToWorkerDispatchingActivity(this, REQUEST_CODE_DISPATCHING,communityId);
                });


        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    String remark = mEdit.getText().toString().trim();
                    // A constructor counts as chosen when either the role id or the user id is
                    // non-empty. If both are empty, as before any pick, the submit stops with a
                    // toast.
                    if(TextUtils.isEmpty(roleId)&&TextUtils.isEmpty(userId)){
                        Toast.makeText(getActivity(),"请选择施工方",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The user id is sent as a one-element list when present and as an empty list
                    // otherwise. roleId is passed as it is and may be empty.
                    List<String> ids=new ArrayList<String>();
                    if(!TextUtils.isEmpty(userId)){
                        ids.add(userId);
                    }
                    mPresenter.request(rid, type, remark,roleId, ids, adapter.getPhotoUris());
                });

        RxTextView.textChanges(mEdit)
                .subscribe(charSequence -> {
                    // The counter shows the live length. Past 500, the text is cut to its first
                    // 500 characters, which emits one more change. Pasting up to 503 characters
                    // therefore shows 503/500 briefly, then 500/500 with no second toast.
                    int num = charSequence.length();
                    mCount.setText(num+"/500");
                    if(num>500){
                        mEdit.setText(charSequence.subSequence(0,500));
                        Toast.makeText(getActivity(),"内容超出！",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initializeDependencyInjector() {
        getComponent(RepairComponent.class).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DISPATCHING) {
            if(resultCode==Activity.RESULT_OK){
                // Missing extras become empty strings, so the submit check and the request never
                // see null. The label prefers the user name and falls back to the role name when
                // no user was chosen.
                userId =TextUtils.isEmpty(data.getStringExtra("result:user_id"))?"":data.getStringExtra("result:user_id");
                String userName = data.getStringExtra("result:user_name");
                roleId=TextUtils.isEmpty(data.getStringExtra("result:role_id"))?"":data.getStringExtra("result:role_id");
                String roleName = data.getStringExtra("result:role_name");
                String s = TextUtils.isEmpty(userName) ? roleName : userName;
                mMan.setText(String.format("施  工  方：%s", s));
            }
        }else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // -1 is Activity.RESULT_OK. The picked image URIs are appended to those already in the
            // grid.
            if (resultCode == -1) {
                List<Uri> selected = Laevatein.obtainResult(data);
                adapter.addAll(selected);
            }
        }

    }

    @Override
    public void showLoadingView() {
        // Any dialog already showing is dismissed first. Then the single dialog, built once on
        // first use and not cancelable, is shown, so repeated loading calls reuse one instance.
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
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void render() {
        // On success, a COMMENT_REPAIR_BROADCAST intent lets any registered receiver refresh, and
        // then the host activity is finished.
        Toast.makeText(getActivity(),"操作成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity() .finish();
    }
}
