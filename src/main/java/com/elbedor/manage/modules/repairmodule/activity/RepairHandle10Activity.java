/*
 * Collects a remark of up to 500 characters and a limited number of photos for one repair record,
 * then submits them through RepairHandle10Presenter. onCreate binds views, injects the presenter,
 * attaches this activity as its view, reads the record id and title from the intent, then wires
 * the listeners in bindListener. Photos come back from the picker in onActivityResult and are
 * added to the shared PhotoAdapter. Each throttled button press sends the adapter's URIs with the
 * remark. The presenter drives the view callbacks: showLoadingView and onLoadingComplete manage
 * one reusable progress dialog, and render reports success, broadcasts it and closes the screen.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.mvp.presenters.RepairHandle10Presenter;
import com.elbedor.manage.mvp.views.RepairHandleView;
import com.elbedor.manage.ui.adapters.PhotoAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RepairHandle10Activity extends ToolBarActivity implements RepairHandleView {
    private String rid;
    /**
     * This key is plain "rid", unlike the "extra:" form used for the title key, so callers must
     * use getCallingIntent or this same constant.
     */
    public static String BUNDLE_RID = "rid";
    private static final String BUNDLE_STATUS_NAME = "extra:status_name";

    @Inject
    RepairHandle10Presenter mPresenter;

    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.photoContainer)
    NoScrollGridView mPhotoContainer;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;

    /**
     * Created in bindListener and shared by the picker click, the submit click and
     * onActivityResult, so bindListener must run before any of them.
     */
    private PhotoAdapter adapter;

    public static Intent getCallingIntent(Context context, String rid, String statusName) {
        Intent intent = new Intent(context, RepairHandle10Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(BUNDLE_STATUS_NAME, statusName);
        return intent;
    }

    /**
     * Built lazily on the first showLoadingView and reused after that.
     */
    private MaterialDialog progress;

    /**
     * Ties the picker launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;


    private void initializeDependencyInjector() {
        RepairComponent component = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        component.inject(this);
    }

    public void bindListener() {
        adapter = new PhotoAdapter(getContext());
        mPhotoContainer.setAdapter(adapter);
        mPhotoContainer.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker; taps on photo cells do nothing here.
            if (adapter.isAdd(position)) {
                // The picker accepts only JPEG and PNG and allows at most 4 minus the adapter's
                // current count; for example, a count of 1 allows up to 3 more.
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
        // throttleFirst passes only the first click in each 1000 ms window, so a quick double tap
        // sends one request.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    String remark = mEdit.getText().toString().trim();
                    // Submits the record id, the code "12", the trimmed remark and the adapter's
                    // current photo URIs. A blank remark is passed as an empty string.
                    mPresenter.request(rid, "12", remark, adapter.getPhotoUris());
                });

        // Shows a live count against 500. If pasted text goes over, for example 520 characters,
        // the count first shows 520/500. The text is then cut to its first 500 characters, and
        // that setText fires this subscriber again, so the count ends at 500/500.
        RxTextView.textChanges(mEdit).subscribe(charSequence -> {
            int num = charSequence.length();
            mCount.setText(num + "/500");
            if (num > 500) {
                mEdit.setText(charSequence.subSequence(0, 500));
                Toast.makeText(this, "内容超出！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_handle10);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // The presenter is attached before the listeners exist, so it can already call back into
        // this view when the first submit click arrives.
        mPresenter.attachView(this);
        rid = getIntent().getStringExtra(BUNDLE_RID);
        String ststusName = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        bindListener();
        setToolbarTitle(ststusName);
    }

    /**
     * Called on success: shows a toast, sends a broadcast with the COMMENT_REPAIR_BROADCAST action
     * to any registered receivers, and finishes this activity.
     */
    @Override
    public void render() {
        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        sendBroadcast(intent);
        this.finish();
    }

    @Override
    public void showLoadingView() {
        // Dismisses any dialog that is already showing, so repeated calls leave only one dialog
        // up.
        onLoadingComplete();
        if (progress == null) {
            // The dialog is not cancelable by the user, so only onLoadingComplete closes it.
            progress = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void onLoadingComplete() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code is ignored and leaves the adapter
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            adapter.addAll(selected);
        }
    }
}
