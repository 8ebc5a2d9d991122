/*
 * Screen for handling one complaint. The user picks a handler and a complaint type on other
 * screens, chooses yes or no on the segmented control, and submits. The rid, content and community
 * id arrive as fragment arguments. The presenter is injected in onCreate and attached in
 * onViewCreated before any listener can fire. onActivityResult stores the handler ids and type ids
 * in fields, validate checks them, and Complain00 sends them. The presenter then calls back
 * through the ComplainHandleView methods, with render confirming success and closing the host
 * activity.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.mvp.presenters.ComplainHandle00Presenter;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ComplainHandle00Fragment extends BaseFragment implements ComplainHandleView {

    /**
     * Argument keys shared by GetFragment and onViewCreated; both sides must use the same key for
     * each value.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_CONTENT = "content";
    public static String BUNDLE_COMMUNITYID = "communityid";
    /**
     * NO and YES are the values sent as type; YES also makes the extra complaint text required in
     * validate.
     */
    private static final String NO = "0";
    private static final String YES = "1";
    /**
     * The two request codes only need to differ, so onActivityResult can tell the handler result
     * from the type result.
     */
    private static final int REQUEST_CODE_DISPATCHING_SELECT = 0x000003E9;
    private static final int REQUEST_CODE_COMPLAIN_TYPE_SELECT = 0x000003EA;
    @BindView(R.id.button_no)
    RadioButton mButtonNo;
    @BindView(R.id.button_ok)
    RadioButton mButtonOk;
    @BindView(R.id.segmented)
    SegmentedGroup mSegmented;
    @BindView(R.id.complain_content_count)
    TextView mComplainContentCount;
    @BindView(R.id.complain_content_edit)
    EditText mComplainContentEdit;
    @BindView(R.id.complain_edit_layout)
    LinearLayout mComplainEditLayout;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.reason_content_count)
    TextView mReasonContentCount;
    @BindView(R.id.reason_content_edit)
    EditText mReasonContentEdit;
    @BindView(R.id.man)
    TextView mMan;
    @BindView(R.id.type)
    TextView mType;


    /**
     * The progress dialog is created on first use and reused for later loads.
     */
    private MaterialDialog progress;
    private String rid;
    /**
     * Starts as "" rather than null, so validate's emptiness check fails until a handler has been
     * chosen.
     */
    private String assignmainid = "";
    private String assignroleid = "";
    /**
     * Defaults to NO, with the extra complaint layout hidden, until the segmented control changes.
     */
    private String type = NO;
    private String content;
    private String typeid;
    private String typepid;//投诉first pid
    private String communityid;


    /**
     * Packs the three values into the arguments Bundle so they are available again in
     * onViewCreated.
     */
    public static Fragment GetFragment(String content, String rid, String communityid) {
        Fragment fragment = new ComplainHandle00Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_CONTENT, content);
        bundle.putString(BUNDLE_COMMUNITYID, communityid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    ComplainHandle00Presenter mPresenter;

    @Override
    protected int setupContentView() {
        return R.layout.fragment_complain_dispatching;
    }

    /**
     * Injection runs in onCreate, which the fragment lifecycle calls before onViewCreated, so
     * mPresenter is set by the time it is attached.
     */
    private void initializeDependencyInjector() {
        getComponent(ComplainComponent.class).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeDependencyInjector();
    }

    public void bindListener() {
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap does not open the picker twice. The result comes back to this fragment under the
        // given request code.
        RxView.clicks(mMan)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToComplainDispatchingActivity(this,REQUEST_CODE_DISPATCHING_SELECT,communityid));

        RxView.clicks(mType)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToComplainTypeActivity(this, REQUEST_CODE_COMPLAIN_TYPE_SELECT));


        // Switching to yes shows the complaint edit layout and switching to no hides it. Text
        // typed earlier stays in the edit field either way.
        mSegmented.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.button_no://否
                    type = NO;
                    mComplainEditLayout.setVisibility(View.GONE);
                    break;

                case R.id.button_ok://是
                    type = YES;
                    mComplainEditLayout.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // A submit click goes through the same one-second throttle, then validate. Only clicks
        // that pass both reach the presenter, with both edit texts read at the moment of the
        // click.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid ->
                        mPresenter.Complain00(rid, "02",
                                assignmainid, assignroleid, type,
                                mReasonContentEdit.getEditableText().toString(),typeid,typepid,
                                mComplainContentEdit.getEditableText().toString()));

        // Each edit keeps a live counter such as "12/500" for 12 characters. The counter only
        // displays the length and does not cut the text off.
        RxTextView.afterTextChangeEvents(mReasonContentEdit)
                .subscribe(textViewAfterTextChangeEvent ->
                        mReasonContentCount.setText(textViewAfterTextChangeEvent.editable().toString().length() + "/500"));

        RxTextView.afterTextChangeEvents(mComplainContentEdit)
                .subscribe(textViewAfterTextChangeEvent ->
                        mComplainContentCount.setText(textViewAfterTextChangeEvent.editable().toString().length() + "/500"));


    }

    /**
     * Each failed check shows a toast and returns false, stopping at the first failure.
     */
    private boolean validate() {
        // One of the two ids is enough, so a role chosen without a user passes this check.
        if (TextUtils.isEmpty(assignmainid) && TextUtils.isEmpty(assignroleid)) {
            Toast.makeText(getActivity(), "请选择处理人", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(typeid)) {
            Toast.makeText(getActivity(), "请选择投拆类型", Toast.LENGTH_SHORT).show();
            return false;
        }


        // The complaint text is checked only when yes is selected.
        if (type.equals(YES)) {
            if (TextUtils.isEmpty(mComplainContentEdit.getEditableText().toString())) {
                Toast.makeText(getActivity(), "请输入报修内容", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The view is attached before the arguments are read and the listeners are bound, so
        // presenter callbacks can reach this fragment from the first click.
        mPresenter.attachView(this);
        rid = getArguments().getString(BUNDLE_RID);
        content = getArguments().getString(BUNDLE_CONTENT);
        communityid = getArguments().getString(BUNDLE_COMMUNITYID);
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released in onDestroy, paired with the attach in onViewCreated.
        mPresenter.onDestroy();
    }

    @Override
    public void showLoadingView() {
        // Any dialog already showing is dismissed first, so repeated loading calls end with
        // exactly one dialog on screen.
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
     * This method and showErrorView have no body, so these presenter requests change nothing here;
     * failures reach the user only through showError.
     */
    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig,
                              ErrorView.OnRetryListener onRetryListener) {
    }

    @Override
    public void onLoadingComplete() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success the complaint broadcast is sent so that listeners can refresh, and then the host
     * activity is closed.
     */
    @Override
    public void render() {
        Toast.makeText(getActivity(), "操作成功！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CODE_DISPATCHING_SELECT){
            if(resultCode == Activity.RESULT_OK){
                // A missing or empty id becomes "" rather than null, keeping validate's checks and
                // the request consistent.
                assignmainid = (!TextUtils.isEmpty(data.getStringExtra("result:user_id")) ? data.getStringExtra("result:user_id") : "");
                String assignmainname = data.getStringExtra("result:user_name");
                assignroleid = (!TextUtils.isEmpty(data.getStringExtra("result:role_id")) ? data.getStringExtra("result:role_id") : "");
                String assignrolename = data.getStringExtra("result:role_name");
                // The user name is shown when there is one, and otherwise the role name. For
                // example, picking only a role shows the role's name.
                String name = TextUtils.isEmpty(assignmainname) ? assignrolename : assignmainname;
                mMan.setText(String.format("处  理  人：%s", name));
            }
        }else if(requestCode == REQUEST_CODE_COMPLAIN_TYPE_SELECT){
            if(resultCode == Activity.RESULT_OK){
                // Both type ids go into the request. The label is built as "first-second" from the
                // two names.
                typeid = data.getStringExtra("typeid");
                typepid = data.getStringExtra("typepid");
                String complainTypeName = data.getStringExtra("name");
                String complainSecondTypeName = data.getStringExtra("secondName");
                mType.setText(String.format("类        型：%1$s-%2$s", complainTypeName,complainSecondTypeName));
            }
        }
    }
}
