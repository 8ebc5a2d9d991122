/*
 * Shows a form for handling one repair order (rid) in a mode chosen by the type argument: a remark
 * box capped at 500 characters, up to four photos and, for types "15" and "07", a row for choosing
 * a person. The factory stores rid, type and communityid as arguments, and onCreate reads them
 * after injecting the presenter. onViewCreated then binds the views, attaches this view to the
 * presenter, sets up the hints and photo grid, and wires the listeners. Submit passes the remark,
 * the chosen user id and the photo URIs to the presenter, which reports back through the loading,
 * error and render methods. Results from the person picker and the photo picker arrive in
 * onActivityResult.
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
import com.elbedor.manage.mvp.presenters.RepairHandle03Presenter;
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

public class RepairHandle03Fragment extends BaseFragment implements RepairHandleView {

    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";
    public static final String BUNDLE_COMMUNITYID = "communityid";

    private String rid;
    private String type;
    private String communityid;

    @Inject
    RepairHandle03Presenter mPresenter;



    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.man)
    TextView mMan;

    /**
     * Stores the three values as arguments, so onCreate can read them back, including after the
     * system recreates the fragment.
     */
    public static Fragment getHandleFragment(String rid, String type, String communityid) {
        RepairHandle03Fragment fragment = new RepairHandle03Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        bundle.putString(BUNDLE_COMMUNITYID,communityid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Asks the host for RepairComponent to fill mPresenter; this must run before onViewCreated
     * calls mPresenter.attachView.
     */
    private void initializeDependencyInjector() {
        getComponent(RepairComponent.class).inject(this);
    }


    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    private PhotoAdapter adapter;

    public RepairHandle03Fragment() {

    }

    /**
     * Id of the person picked through request 1015; it stays null until that result arrives, and
     * submit checks it for types "15" and "07".
     */
    private String userid;

    public void bindListener() {

        // 1015: request code for picking the worker / report target
        Rx.click(mMan, 1000, aVoid -> {
            // Type "15" opens the worker picker and "07" the head picker, both with communityid;
            // for any other type the click does nothing, and setupUI hides the row in that case.
            if ("15".equals(type)) {
                getNavigator().navigateToRepairDispatchingByWorker(this, 1015, communityid);
            } else if ("07".equals(type)) {
                getNavigator().navigateToRepairDispatchingByHead(this, 1015, communityid);
            }
        });

        // throttleFirst lets the first click through and drops any further clicks for 1000 ms, so
        // a double tap sends one request.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // For types "15" and "07" a person must be chosen first, otherwise only a
                    // toast is shown; other types submit with userid still null.
                    if ("15".equals(type) && TextUtils.isEmpty(userid)  ) {

                        Toast.makeText(getContext(), "请选择维修人员", Toast.LENGTH_SHORT).show();

                    }else if ("07".equals(type) && TextUtils.isEmpty(userid)){

                        Toast.makeText(getContext(), "请选择选择上报对象", Toast.LENGTH_SHORT).show();
                    }else {

                        String remark = mEdit.getText().toString().trim();

                        // adapter is non-null here because onViewCreated runs setupUI, which
                        // creates it, before bindListener.
                        mPresenter.request(rid, type, remark, userid, adapter.getPhotoUris());
                    }
                });



        // Also fires once on subscribe, so the counter starts as "0/500". If 520 characters are
        // pasted, it shows "520/500", setText cuts the text to the first 500, and the resulting
        // second emission shows "500/500".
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

    /**
     * The person row is hidden by default and is shown, with its placeholder label, only for "15"
     * and "07"; each listed type sets its own hint, and any other type keeps the hint from the
     * layout.
     */
    private void setupUI() {
        mMan.setVisibility(View.GONE);
        switch (type) {
            case "02":
                mEdit.setHint("请将你回单的原因描述清楚");
                break;
            case "01":
                mEdit.setHint("请输入对业主说的内容");
                break;
            case "14":
                mEdit.setHint("请将你打回的原因描述清楚");
                break;
            case "06":
                mEdit.setHint("请输入解决情况文本描述");
                break;
            case "15":
                mEdit.setHint("请将指派事宜描述清楚");
                mMan.setText("维修人员：选择维修人员");
                mMan.setVisibility(View.VISIBLE);

                break;
            case "07":
                mEdit.setHint("请将你上报的原因描述清楚");
                mMan.setText("上报对象：选择上报对象");
                mMan.setVisibility(View.VISIBLE);

                break;
        }

        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker. The upper bound is 4 minus adapter.getCount(),
            // so if getCount() returns 1 the user may pick up to 3 JPEG or PNG images, camera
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

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        setupUI();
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
        initializeDependencyInjector();
        Bundle bundle = getArguments();
        rid = bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);
        communityid = bundle.getString(BUNDLE_COMMUNITYID);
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
        // for it, and finishes the host activity, so this fragment closes with it.
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the chosen person in the "result:user_id" and "result:user_name"
        // extras; the id is kept for submit, and the name replaces the placeholder for the current
        // type.
        if (resultCode == Activity.RESULT_OK && requestCode == 1015) {
            userid = data.getStringExtra("result:user_id");
            String name = data.getStringExtra("result:user_name");
            if ("15".equals(type)) {
                mMan.setText(String.format("维修人员：%s",name));
            }else if ("07".equals(type)){
                    mMan.setText(String.format("上报对象：%s",name));
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Adds the picked URIs to the ones the adapter already holds instead of replacing
            // them.
            List<Uri> selected = Laevatein.obtainResult(data);
            adapter.addAll(selected);
        }
    }
}
