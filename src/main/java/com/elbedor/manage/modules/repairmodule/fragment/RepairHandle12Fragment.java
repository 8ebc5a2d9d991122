/*
 * Repair-handling form whose hint and fields depend on the type string: a description capped at
 * 500 characters, up to four JPEG or PNG photos and, for type "17", a chosen person picked on a
 * separate screen. onCreate reads rid, type and communityid. onViewCreated binds the views,
 * attaches the presenter, applies setupUI and then wires the listeners. Submission checks the type
 * "17" selection and a non-empty description before calling the presenter with rid, type, content,
 * userid and photo URIs. onActivityResult receives both the person pick (request 1017) and the
 * photo pick.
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
import com.elbedor.manage.mvp.presenters.RepairHandle12Presenter;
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

public class RepairHandle12Fragment extends BaseFragment implements RepairHandleView {
    /**
     * Argument keys shared by getHandleFragment and onCreate.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";

    public static final String BUNDLE_COMMUNITYID = "communityid";

    /**
     * Photo picker request code; request 1017 is used for the person selection.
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
    @BindView(R.id.man)
    TextView mMan;

    private PhotoAdapter adapter;

    private MaterialDialog progress;

    private String rid;
    private String type;
    private String communityid;
    /**
     * Set only by a successful 1017 result; it stays null otherwise and is then sent to the
     * presenter as null.
     */
    private String userid;//调度的人员id

    @Inject
    RepairHandle12Presenter mPresenter;

    /**
     * Required way to create the fragment, because onCreate reads the arguments without a null
     * check; communityid is later passed to the person-selection screen.
     */
    public static Fragment getHandleFragment(String rid, String type, String communityid) {
        Fragment result = new RepairHandle12Fragment();
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_RID, rid);
        arguments.putString(BUNDLE_TYPE, type);
        arguments.putString(BUNDLE_COMMUNITYID, communityid);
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
     * Runs after ButterKnife.bind and setupUI, since every listener uses bound views.
     */
    public void bindListener() {
        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter.isAdd(position)) {
                // Allows 0 to 4 - adapter.getCount() more images; for example, with 3 present only
                // 1 more can be picked. The minimum quality is 300 * 1000, camera capture is on
                // and capture is portrait only.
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

        // Tapping the person row at most once per 1000 ms opens the selection screen for this
        // community under request code 1017.
        Rx.click(mMan, 1000, v -> getNavigator().navigateToRepairDispatchingByManager(this, 1017, communityid));

        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // The order of checks is fixed: type "17" first needs a chosen person, then
                    // any type needs non-empty trimmed text, and only then is the request sent.
                    if ("17".equals(type) && TextUtils.isEmpty(userid)) {
                        Toast.makeText(getContext(), "请选择选择上报对象", Toast.LENGTH_SHORT).show();
                    } else {
                        String content = mEdit.getText().toString().trim();
                        if (content.length() == 0) {
                            Toast.makeText(getContext(), "请输入描述内容", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.request(rid, type, content, userid, adapter.getPhotoUris());
                        }
                    }
                });

        // Shows "length/500" and trims to 500. For example, 510 characters are cut to the first
        // 500, which emits again and sets the counter to "500/500".
        RxTextView.textChanges(mEdit).subscribe(charSequence -> {
            int length = charSequence.length();
            mCount.setText(length + "/500");
            if (length > 500) {
                mEdit.setText(charSequence.subSequence(0, 500));
                Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupUI() {
        // Hidden by default and reset to the placeholder text; only type "17" shows it below.
        mMan.setVisibility(View.GONE);
        mMan.setText("上报对象：选择上报对象");
        // switch on a String throws NullPointerException when type is null, so a type argument is
        // required.
        switch (type) {
            // Type "17" is the only case that requires choosing a person before submitting.
            case "17"://上报
                mEdit.setHint("请将你上报的原因描述清楚");
                mMan.setVisibility(View.VISIBLE);
                break;

            case "18":
                mEdit.setHint("请输入解决情况文本描述");
                break;

            case "16":
                mEdit.setHint("请输入对业主说的内容");
                break;

            // Any other type keeps the layout's default hint and leaves the person row hidden.
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        // setupUI runs after binding and before bindListener so that the hint and the person row
        // visibility are set before input starts.
        setupUI();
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

        // Injection must happen before onViewCreated calls attachView.
        initializeDependencyInjector();

        Bundle arguments = getArguments();
        rid = arguments.getString(BUNDLE_RID);
        type = arguments.getString(BUNDLE_TYPE);
        communityid = arguments.getString(BUNDLE_COMMUNITYID);
    }

    @Override
    public void showLoadingView() {
        // Dismisses any showing dialog before showing it again; the same lazily built dialog is
        // reused.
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
     * No-op; this screen reports only through the progress dialog and toasts.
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
        // Toasts success, sends COMMENT_REPAIR_BROADCAST, then finishes the host activity.
        Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A person pick stores the id in userid and shows the name as "上报对象：name"; both branches
        // need RESULT_OK, so a cancel changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1017) {
            userid = data.getStringExtra("result:user_id");
            String userName = data.getStringExtra("result:user_name");
            mMan.setText(String.format("上报对象：%s", userName));
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            List<Uri> list = Laevatein.obtainResult(data);
            adapter.addAll(list);
        }
    }
}
