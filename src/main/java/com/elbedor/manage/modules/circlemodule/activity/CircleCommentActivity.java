/*
 * Lets the user write either a comment on a circle post or a reply to another user, chosen by
 * whether a user id came with the Intent. onCreate injects the presenter, reads the extras and
 * then builds the view, so the presenter exists before setupView attaches it. The send menu item
 * hands the text to the presenter, which reports back through the success callbacks. On success a
 * DataUpdateEvent is posted on RxBus for other screens, and this screen closes.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.mvp.presenters.CircleCommentPresenter;
import com.elbedor.manage.mvp.views.CircleCommentView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Truss;
import com.xitaiinfo.commons.RxBus;

import javax.inject.Inject;

import timber.log.Timber;

public class CircleCommentActivity extends ToolBarActivity implements CircleCommentView {

    public final static String EXTRA_RID = "EXTRA_RID";
    public final static String EXTRA_UID = "EXTRA_UID";
    public final static String EXTRA_UNAME = "EXTRA_UNAME";
    private final static String TAG = CircleCommentActivity.class.getSimpleName();
    @Inject
    CircleCommentPresenter presenter;
    @BindView(R.id.message_text)
    EditText contentView;
    private String rid;
    private String uid;
    private String uname;
    private int type;//类型 1评论,-1回复别人

    private MaterialDialog progressDialog;

    /**
     * uid and uname may be null for a plain comment. Passing a uid turns the screen into a reply
     * to that user, and uname fills the hint.
     */
    public static Intent getCallingIntent(Context context, String rid, String uid, String uname) {
        Intent intent = new Intent(context, CircleCommentActivity.class);
        intent.putExtra(EXTRA_RID, rid);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_UNAME, uname);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_comment);
        ButterKnife.bind(this);
        Timber.tag(TAG);

        setupInjector();
        setupVariable();
        setupView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_circle_send, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (R.id.action_send == item.getItemId()) {
            doSend();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void showProgress() {
        // The dialog is built once on first use and then reused. It cannot be cancelled, so it
        // stays up until hideProgress dismisses it.
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getContext()).content(R.string.gl_wait_msg).progress(true, 0).cancelable(false).build();
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing when progress was never shown or is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCommentSucceeded(Id response) {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        // Posts on the shared RxBus so that screens subscribed to DataUpdateEvent can refresh
        // before this one closes.
        RxBus.getDefault().post(DataUpdateEvent.comment());
        finish();
    }

    @Override
    public void onCommentFailed() {

    }

    @Override
    public void onReplySucceeded(Id response) {
        Toast.makeText(this, "回复成功", Toast.LENGTH_SHORT).show();
        // A reply posts its own event kind, so subscribers can tell replies from comments.
        RxBus.getDefault().post(DataUpdateEvent.reply());
        finish();
    }

    @Override
    public void onReplyFailed() {

    }

    private void setupInjector() {
        DaggerCircleComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void setupVariable() {
        rid = getIntent().getStringExtra(EXTRA_RID);
        uid = getIntent().getStringExtra(EXTRA_UID);
        uname = getIntent().getStringExtra(EXTRA_UNAME);
        // A missing rid closes the screen. finish does not stop this method, so the type below is
        // still set and setupView still runs.
        if (TextUtils.isEmpty(rid)) {
            finish();
        }
        // An empty uid means a comment on the post (type 1). Otherwise it is a reply to that user;
        // for example, uid "42" gives type -1.
        if (TextUtils.isEmpty(uid)) {
            type = 1;
        } else {
            type = -1;
        }
    }

    private void setupView() {
        setToolbarTitle("写评论");
        presenter.attachView(this);

        if (type == -1) {
            // Builds the hint "回复 " + uname + " :" with only the name coloured blue. The span is
            // pushed before the name and popped after it.
            Truss builder = new Truss().append("回复 ").pushSpan(new ForegroundColorSpan(Color.parseColor("#2e9aff"))).append(uname).popSpan().append(" :");
            contentView.setHint(builder.build());
        }
    }

    private void doSend() {
        String content = contentView.getText().toString();
        // Empty text is ignored without any request or message.
        if (!TextUtils.isEmpty(content)) {
            // rid is sent in both cases. A reply also carries the target uid.
            if (type == 1) {
                presenter.comment(rid, content);
            } else {
                presenter.reply(rid, uid, content);
            }
        }
    }
}
