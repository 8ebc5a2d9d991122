/*
 * Screen for one handling action on a repair order, chosen by the type argument. Each known code
 * sets its own remark hint; "01" hides the repair-type row, and "03" also shows the report-target
 * row. The repair type and report target are picked on other screens, and their results land in
 * onActivityResult as typeid, typepid and userid. Submit runs validate, then packs those fields,
 * rid, type as status and the remark into a RepairRequest. It passes that request and the grid's
 * photos to the presenter, whose callbacks drive the dialog, errors and the final
 * broadcast-and-finish.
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
import com.elbedor.manage.data.entities.request.RepairRequest;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.mvp.presenters.RepairHandle01Presenter;
import com.elbedor.manage.mvp.views.RepairHandleView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.BroadCastConstants;
import com.elbedor.manage.utils.Rx;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RepairHandle01Fragment extends BaseFragment implements RepairHandleView {


    @Inject
    RepairHandle01Presenter mPresenter;
    // 创建跳转代号
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    private String rid;
    private String type;
    private String typeid;
    private String typepid;
    private String userid;
    private String communityid;
    public static final String BUNDLE_COMMUNITYID = "communityid";

    // 将控件注解上
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.user)
    TextView mUser;
    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.btn)
    Button mBtn;

    private PhotoAdapter adapter;

    private MaterialDialog progress;

    /**
     * Parameter order is rid, type, communityid. All three are stored as string arguments and read
     * back in onCreate.
     */
    public static Fragment getHandleFragment(String rid, String type, String communityid) {
        RepairHandle01Fragment fragment = new RepairHandle01Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        bundle.putString(BUNDLE_COMMUNITYID, communityid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_repair_handle01;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting first guarantees mPresenter exists before onViewCreated calls attachView.
        initializeDependencyInjector();
        rid = getArguments().getString(BUNDLE_RID);
        type = getArguments().getString(BUNDLE_TYPE);
        communityid = getArguments().getString(BUNDLE_COMMUNITYID);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        initView();
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    private void initView() {
        // 上报对象预先隐藏，有需要的时候再显示
        mUser.setVisibility(View.GONE);

        // The photo grid works as in the constructor screen. Tapping the add cell opens the
        // picker, capped at 4 minus the adapter's current count.
        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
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

        // Codes other than these four keep the layout's default hint, and mUser stays hidden.
        // mType is hidden only for "01", and mUser is shown only for "03".
        switch (type) {
            case "01":
                mEdit.setHint("请输入对业主说的内容");
                mType.setVisibility(View.GONE);
                break;
            case "02":
                mEdit.setHint("请输入回单原因文本描述");
                break;
            case "03":// 转上报
                mEdit.setHint("请输入上报原因文本描述");
                mUser.setVisibility(View.VISIBLE);
                break;
            case "04":// 提交处理方案
                mEdit.setHint("请输入处理方案文本描述");
                break;
        }
    }

    private void bindListener() {
        //报修类型
        RxView.clicks(mType)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToRepairTypeActivity(this, getActivity());
                });

        //上报对象
        Rx.click(mUser, 1000, aVoid -> {
            // Request code 1003 is matched in onActivityResult, where the returned user id and
            // name fill the report-target row.
            getNavigator().navigateToRepairDispatchingByDirector(this, 1003, communityid);
        });

        //提交
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    // Clicks reach this point only after the one-second throttle and a true
                    // validate(). typeid, typepid and userid may still be null when their pickers
                    // were never used, for example with type "01". The remark is sent untrimmed.
                    RepairRequest repairRequest = new RepairRequest();
                    repairRequest.setRid(rid);
                    repairRequest.setStatus(type);
                    repairRequest.setRemark(mEdit.getText().toString());
                    repairRequest.setTypeid(typeid);
                    repairRequest.setTypepid(typepid);
                    repairRequest.setUserid(userid);
                    mPresenter.request(repairRequest, adapter.getPhotoUris());

                });
        RxTextView.textChanges(mEdit)
                .subscribe(charSequence -> {
                    // Text longer than 500 characters is cut to its first 500. That emits one more
                    // change, which sets the counter to 500/500.
                    int num = charSequence.length();
                    mCount.setText(num+"/500");
                    if(num>500){
                        mEdit.setText(charSequence.subSequence(0,500));
                        Toast.makeText(getActivity(),"内容超出！",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private boolean validate() {
        boolean result = false;
        // The rules apply in order. Any type except "01" needs a repair type, and "03" also needs
        // a report target. For example, type "03" with a repair type but no target fails with the
        // second toast, while "01" always passes.
        if (!type.equals("01") && TextUtils.isEmpty(typeid)) {
            Toast.makeText(getContext(), "请选择报修部位", Toast.LENGTH_SHORT).show();
        } else if ("03".equals(type) && TextUtils.isEmpty(userid)) {
            Toast.makeText(getContext(), "请选择上报对象", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void showLoadingView() {
        // Dismissing first and then showing keeps a single dialog that is not cancelable, built
        // once and reused across loading calls.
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
        // Success notifies any receivers of COMMENT_REPAIR_BROADCAST, then finishes the hosting
        // activity.
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                List<Uri> selected = Laevatein.obtainResult(data);
                adapter.addAll(selected);
            }
        } else if (resultCode == 2 && requestCode == 2) {
            typeid = data.getStringExtra("typeid");
            typepid = data.getStringExtra("typepid");
            String name = data.getStringExtra("name");
            mType.setText(String.format("报修类型：%s", name));
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            // This reply is read through the result:user_id and result:user_name extras. The user
            // id is what validate checks for type "03".
            userid = data.getStringExtra("result:user_id");
            String name = data.getStringExtra("result:user_name");
            mUser.setText(String.format("上报对象：%s", name));

        }
    }

    /**
     * 初始化注入
     */
    private void
    initializeDependencyInjector() {
        getComponent(RepairComponent.class).inject(this);
    }

}
