/*
 * Submits a charge for a record: an amount, a payment method, an optional remark and photos, sent
 * as one RepairRequest through the injected presenter. getHandleFragment stores rid and type in
 * the arguments, and onCreate injects the presenter and reads them. onViewCreated binds views and
 * attaches the presenter, then runs initView (price filter, payment mapping, photo grid, counter)
 * before bindListener (submit). A cash payment needs a confirmation dialog before sending, while
 * the other methods send at once. Presenter callbacks drive the progress dialog, error toasts and
 * render, which broadcasts a refresh and finishes the host activity.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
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
import com.elbedor.manage.utils.CashierInputFilter;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RepairPayFragment extends BaseFragment implements RepairHandleView {

    @Inject
    RepairHandle01Presenter mPresenter;
    @BindView(R.id.price)
    EditText mPrice;
    @BindView(R.id.payment_rg)
    RadioGroup paymentGroup;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;
    @BindView(R.id.btn)
    Button mBtn;
    /**
     * Argument keys written by getHandleFragment and read back in onCreate.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";
    /**
     * Holds the chosen photo URIs; created in initView, so it exists before bindListener's submit
     * handler reads it.
     */
    private PhotoAdapter adapter;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    private MaterialDialog progress;
    private String rid;
    private String type;
    /**
     * Payment code sent as paytype: "0" for online_rb, "1" for now_rb, "2" for free_rb. It starts
     * at "0" and changes only when the checked button changes, not from whatever button the layout
     * checks at start.
     */
    private String pricetype = "0";
    /**
     * Cash confirmation dialog, rebuilt on each submit while now_rb is checked; its confirm
     * handler dismisses whichever dialog this field holds at that moment.
     */
    private MaterialDialog dialog;

    /**
     * 初始化Component级别的组建
     */
    private void initializeDependencyInjector() {
        getComponent(RepairComponent.class).inject(this);
    }

    /**
     * Stores rid and type in the arguments where onCreate expects them; a fragment built with
     * plain new has null arguments.
     */
    public static Fragment getHandleFragment(String rid, String type) {
        RepairPayFragment fragment = new RepairPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // CashierInputFilter decides which price text can reach the Double.parseDouble check on
        // submit.
        InputFilter[] filters = {new CashierInputFilter()};
        mPrice.setFilters(filters);
        paymentGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // An id other than the three listed leaves pricetype unchanged.
            switch (checkedId) {
                case R.id.online_rb:
                    pricetype = "0";
                    break;
                case R.id.now_rb:
                    pricetype = "1";
                    break;
                case R.id.free_rb:
                    pricetype = "2";
                    break;
            }

        });

        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);


        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter.isAdd(position)) {
                // The picker's maximum is 4 minus the adapter's current count, e.g. 2 more when
                // getCount() returns 2; selections return through onActivityResult.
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

        RxTextView.textChanges(mEdit)
                .subscribe((charSequence) -> {
                    int num = charSequence.length();
                    mCount.setText(num + "/500");
                    // Text past 500 characters is cut to the first 500; the resulting setText
                    // fires this subscriber again at exactly 500, which only updates the counter.
                    if (num > 500) {
                        mEdit.setText(charSequence.subSequence(0, 500));
                        Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindListener() {
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap is handled once.
        RxView.clicks(mBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Void v) -> {

                    // The remark is sent as typed, without trimming, and may be empty; only the
                    // amount is checked.
                    String remark = mEdit.getText().toString();
                    String money = mPrice.getText().toString();

                    // Empty text stops before parsing; otherwise the amount must parse to nonzero,
                    // so "0" or "0.00" gives 0.0 and is rejected while "0.5" passes. Text that
                    // Double.parseDouble cannot read throws NumberFormatException in this
                    // subscriber.
                    if (money.length() == 0 || Double.parseDouble(money) == 0) {
                        Toast.makeText(getContext(), "付款金额必须大于0", Toast.LENGTH_SHORT).show();
                    } else if (paymentGroup.getCheckedRadioButtonId() == R.id.now_rb) {
                        //选中现金
                        dialog = new MaterialDialog.Builder(getContext())
                                .content("请确认是否收到现金?")
                                .positiveText("确认")
                                .negativeText("取消")
                                .onPositive((dialog1, which) -> {
                                    //结单支付
                                    RepairRequest repairRequest = new RepairRequest();
                                    // money and remark were captured when the button was tapped,
                                    // so edits made while the dialog is open are not sent.
                                    repairRequest.setRid(rid);
                                    // ischarge is always "1", status is the type argument, and
                                    // amount is the raw price text, not the parsed number.
                                    repairRequest.setIscharge("1");
                                    repairRequest.setStatus(type);
                                    repairRequest.setAmount(money);
                                    repairRequest.setPaytype(pricetype);
                                    repairRequest.setRemark(remark);

                                    // Only the confirm button sends; the cancel button closes the
                                    // dialog and nothing is submitted.
                                    mPresenter.request(repairRequest, adapter.getPhotoUris());
                                    dialog.dismiss();
                                })
                                .onNegative((dialog1, which) -> {
                                    dialog1.dismiss();
                                })
                                .build();
                        dialog.show();

                    } else {
                        //结单支付
                        RepairRequest repairRequest = new RepairRequest();
                        // Non-cash methods build the same request without asking; in both branches
                        // paytype comes from pricetype, while the choice of branch comes from the
                        // checked radio button.
                        repairRequest.setRid(rid);
                        repairRequest.setIscharge("1");
                        repairRequest.setStatus(type);
                        repairRequest.setAmount(money);
                        repairRequest.setPaytype(pricetype);
                        repairRequest.setRemark(remark);

                        mPresenter.request(repairRequest, adapter.getPhotoUris());

                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Views must be bound before initView and bindListener use them; initView must run first
        // because it creates the adapter that the submit handler reads.
        mPresenter.attachView(this);
        initView();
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
        return R.layout.fragment_repair_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated, because attachView there needs mPresenter.
        initializeDependencyInjector();
        // getArguments() is null unless the fragment came from getHandleFragment, in which case
        // this line throws.
        rid = getArguments().getString(BUNDLE_RID);
        type = getArguments().getString(BUNDLE_TYPE);
    }

    @Override
    public void showLoadingView() {
        // Hides a dialog that is still showing before showing it again; cancelable(false) keeps
        // the user from closing it mid-request.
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
     * This override and showErrorView are empty, so empty and error states show nothing; showError
     * is the path that shows messages.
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
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void render() {
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
        //发送广播刷新页面
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        // getActivity() is null once detached, so render must only run while the fragment is
        // attached.
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result is handled, and its URIs are added to those already
        // held; a cancelled picker changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            adapter.addAll(selected);
        }
    }
}
