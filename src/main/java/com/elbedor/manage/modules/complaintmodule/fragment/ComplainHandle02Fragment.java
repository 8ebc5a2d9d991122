/*
 * Screen where a complaint is handled by entering a remark and, for one outcome type, choosing a
 * handler before submitting through ComplainHandle02Presenter.Complain02. The type from the
 * arguments decides whether the handler row is shown. Tapping that row opens a dispatching screen
 * through the navigator, and its result fills assignmainid and assignroleid in onActivityResult.
 * The text argument prefills the remark, and each change is copied into static noText or yesText
 * on ComplainHandle02Activity. render clears both after a successful submit.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle02Activity;
import com.elbedor.manage.mvp.presenters.ComplainHandle02Presenter;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 投诉处理
 */
public class ComplainHandle02Fragment extends BaseFragment
        implements ComplainHandleView {

    private String rid;
    private String type;
    private String communiyId;
    private String text;
    private MaterialDialog progress;
    /**
     * Kept as empty strings rather than null until a handler is picked, so the submit check and
     * the presenter call never see null.
     */
    private String assignmainid = "";
    private String assignroleid = "";

    /**
     * Matched in onActivityResult to recognise the result of the handler picker.
     */
    private static final int REQUEST_CODE_DISPATCHING_SELECT = 1001;

    @Inject
    ComplainHandle02Presenter mPresenter;

    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.man)
    TextView mMan;

    /**
     * These keys differ from the plain "rid"/"type" keys of the other handling fragments, so
     * arguments must come from this class's GetFragment.
     */
    public static final String BUNDLE_RID = "extra:rid";
    public static final String BUNDLE_TYPE = "extra:type";
    public static final String BUNDLE_COMMUNITY_ID = "extra:community_id";
    public static final String BUNDLE_TEXT = "extra:text";


    public static Fragment GetFragment(String rid, String type, String communityId, String text) {
        ComplainHandle02Fragment fm = new ComplainHandle02Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        bundle.putString(BUNDLE_COMMUNITY_ID, communityId);
        bundle.putString(BUNDLE_TEXT, text);
        fm.setArguments(bundle);
        return fm;
    }

    private void initializeDependencyInjector() {
        ComplainComponent component = getComponent(ComplainComponent.class);
        component.inject(this);
    }

    public void bindListener() {
        // Opens the picker for the community from the arguments, throttled to one tap per second.
        // The chosen handler comes back through onActivityResult under
        // REQUEST_CODE_DISPATCHING_SELECT.
        RxView.clicks(mMan)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToComplainDispatchingActivity(this, REQUEST_CODE_DISPATCHING_SELECT, communiyId);
                });

        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // For the NO type, submitting is blocked until a user or a role has been
                    // picked, and either id being non-empty is enough. Any other type submits with
                    // whatever ids are set, which are empty by default.
                    if (type.equals(ComplainHandle02Activity.NO) && (
                            TextUtils.isEmpty(assignmainid) && TextUtils.isEmpty(assignroleid)
                    )) {
                        Toast.makeText(getActivity(), "请选择处理人", Toast.LENGTH_SHORT).show();
                    } else {
                        String remark = mEdit.getText().toString().trim();
                        mPresenter.Complain02(rid, type, remark, assignmainid, assignroleid);
                    }
                });

        // Counts characters and caps the remark at 500. With a 520-character paste, the counter
        // shows 520/500, the text is cut to 500, and the re-emitted change shows 500/500.
        RxTextView.textChanges(mEdit)
                .subscribe(charSequence -> {
                    int num = charSequence.length();
                    mCount.setText(num + "/500");
                    if (num > 500) {
                        mEdit.setText(charSequence.subSequence(0, 500));
                        Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
                    }
                    // On every change, including the emission made on subscribe, the full current
                    // text is copied into a static field of the host activity. Type "01" writes
                    // noText and any other type writes yesText.
                    if ("01".equals(type)) {//不成立
                        ComplainHandle02Activity.noText = mEdit.getText().toString();
                    } else {
                        ComplainHandle02Activity.yesText = mEdit.getText().toString();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The presenter is attached after the views are bound and before listeners that call it
        // are subscribed.
        mPresenter.attachView(this);

        // Only the YES type hides the handler row, and any other type shows it.
        if (type.equals(ComplainHandle02Activity.YES)) {
            mMan.setVisibility(View.GONE);
        } else {
            mMan.setVisibility(View.VISIBLE);
        }

        // The prefill happens before bindListener, so the subscription's first emission already
        // counts this text and copies it into the static fields.
        mEdit.setText(text);
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_complain_handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read, and both must finish before onViewCreated
        // uses type and mPresenter.
        initializeDependencyInjector();
        Bundle bundle = getArguments();
        rid = bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);
        communiyId = bundle.getString(BUNDLE_COMMUNITY_ID);
        text = bundle.getString(BUNDLE_TEXT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DISPATCHING_SELECT && resultCode == Activity.RESULT_OK) {
            // A missing or empty user id or role id falls back to "", which keeps the submit check
            // working. The displayed name prefers the user name: with an empty user name and a
            // role name R, the row shows R.
            String user_id = !TextUtils.isEmpty(data.getStringExtra("result:user_id")) ? data.getStringExtra("result:user_id") : "";
            String user_name = data.getStringExtra("result:user_name");
            String role_id = !TextUtils.isEmpty(data.getStringExtra("result:role_id")) ? data.getStringExtra("result:role_id") : "";
            String role_name = data.getStringExtra("result:role_name");
            String name = "";
            if (!TextUtils.isEmpty(user_name)) {
                name = user_name;
            } else {
                name = role_name;
            }
            mMan.setText(String.format("处  理  人：%s", name));
            // Both ids are overwritten on each pick, so a new choice fully replaces the previous
            // user and role.
            assignmainid = user_id;
            assignroleid = role_id;
        }
    }

    @Override
    public void showLoadingView() {
        // Closes any dialog already up before showing it again. The dialog is built once and
        // cannot be cancelled by the user.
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
        // After success both static drafts are reset to empty, so they no longer hold the
        // submitted text.
        ComplainHandle02Activity.noText = "";
        ComplainHandle02Activity.yesText = "";
        Toast.makeText(getActivity(), "操作成功！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
        // Broadcasts the change to listeners of this action, then closes the host activity.
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

}
