/*
 * Shows a form where the user picks a handling person and writes up to 500 characters, then
 * submits both for one repair record through the injected presenter. onCreate first binds the
 * views and injects the presenter, then attaches this screen as the presenter's view, reads the
 * record id, community id and title from the intent, and wires the Rx listeners. Tapping the
 * person field opens a dispatching screen for a result. onActivityResult stores the chosen id in
 * assmanid, and validate requires that id before any request is sent. The RepairHandleView
 * callbacks drive the progress dialog and, on success, broadcast and close the screen.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.elbedor.manage.mvp.presenters.RepairHandle00Presenter;
import com.elbedor.manage.mvp.views.RepairHandleView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 *报事维修处理
 *选择处理人并填写处理内容后提交
 */
public class RepairHandle00Activity extends ToolBarActivity implements RepairHandleView{
    @BindView(R.id.man)
    TextView mMan;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Extra keys are written by getCallingIntent and read back in onCreate; if one side changes
     * and the other does not, the extras arrive as null.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_COMMUNITYID = "communityid";
    public static String BUNDLE_STATUS_NAME = "status_name";

    @Inject
    RepairHandle00Presenter mPresenter;

    private String rid;
    private String communityid;
    /**
     * Id of the chosen handler. It stays null until onActivityResult gets a RESULT_OK reply, and
     * validate blocks submission while it is empty.
     */
    private String assmanid;
    /**
     * Created on the first showLoadingView call and reused on later calls.
     */
    private MaterialDialog progress;

    /**
     * Matched in onActivityResult so that only the dispatching screen's reply can set the handler.
     */
    private static final int REQUEST_CODE_DISPATCHING_REPAIR = 0x10;

    public static Intent getCallingIntent(Context context, String rid,String communityid,String statusName) {
        Intent intent = new Intent(context, RepairHandle00Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(BUNDLE_COMMUNITYID,communityid);
        intent.putExtra(BUNDLE_STATUS_NAME,statusName);
        return intent;
    }


    /**
     * inject fills mPresenter, so this must run before mPresenter.attachView in onCreate.
     */
    private void initializeDependencyInjector() {
        RepairComponent repairComponent = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        repairComponent.inject(this);
    }

    public void bindListener() {

        // throttleFirst drops further taps within 1000 ms of an accepted one, so a double tap
        // sends one request; the filter drops taps while no handler is chosen.
        RxView.clicks(mBtn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    // Sends the record id, the handler id and the text as it is at click time.
                    mPresenter.request(rid,assmanid,mEdit.getText().toString());
                });
        // The same one-second throttle keeps a double tap from opening the picker twice.
        RxView.clicks(mMan).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getNavigator().navigateToRepairDispatchingActivity(this, REQUEST_CODE_DISPATCHING_REPAIR, communityid);
        });

        // Example: pasting text to reach 503 characters cuts it back to the first 500 and shows a
        // toast. The setText call fires textChanges again with length 500, which shows 500/500 and
        // does not cut again.
        RxTextView.textChanges(mEdit).subscribe(charSequence -> {
            int num = charSequence.length();
            mCount.setText(num + "/500");
            if (num > 500) {
                mEdit.setText(charSequence.subSequence(0, 500));
                Toast.makeText(this, "内容超出！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an unpicked handler always fails here and
     * shows a toast instead.
     */
    private boolean validate() {
        boolean flag=false;
        if (TextUtils.isEmpty(assmanid)){
            Toast.makeText(getContext(), "请选择处理人", Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_dispatching);
        // Must run before bindListener, because the listeners subscribe to the bound views.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // Attached before any listener exists, so no request can reach the presenter without a
        // view.
        mPresenter.attachView(this);
        rid = getIntent().getStringExtra(BUNDLE_RID);
        communityid = getIntent().getStringExtra(BUNDLE_COMMUNITYID);
        String title = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        bindListener();
        setToolbarTitle(title);
    }


    @Override
    public void render() {
        // Tells any registered receiver of COMMENT_REPAIR_BROADCAST about the change, then closes
        // this screen.
        Toast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void showLoadingView() {
        // Dismisses a dialog that is already showing before showing it again.
        onLoadingComplete();
        if (progress == null) {
            // Indeterminate and not cancelable, so the user cannot dismiss it while the request
            // runs.
            progress = new MaterialDialog.Builder(this).progress(true, 0).cancelable(false).content(getString(R.string.gl_wait_msg)).build();
        }
        progress.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored; data is read only on RESULT_OK.
        // The "result:user_id" and "result:user_name" keys must match what the dispatching screen
        // puts in its reply.
        if (requestCode == REQUEST_CODE_DISPATCHING_REPAIR && resultCode == RESULT_OK) {
            assmanid = data.getStringExtra("result:user_id");
            String names = data.getStringExtra("result:user_name");
            mMan.setText(String.format("处  理  人：%s", names));
        }
    }

    @Override
    public void onLoadingComplete() {
        // The null check covers a call made before showLoadingView has ever created the dialog.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
