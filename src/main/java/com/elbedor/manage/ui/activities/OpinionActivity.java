/*
 * A feedback form that sends the typed text through the injected OptionPresenter. The order in
 * onCreate matters. ButterKnife must bind views in setupUI before bindListener reads
 * actionRequest. The presenter must be attached to this view before a click can reach post.
 * initializeDependencyInjector sets nothing, so optionPresenter has to be filled before onCreate
 * reaches attachView.
 */
package com.elbedor.manage.ui.activities;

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
import com.elbedor.manage.mvp.presenters.OptionPresenter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Class Description :  意见反馈   
 */
public class OpinionActivity extends ToolBarActivity {

    private static final String TAG = OpinionActivity.class.getSimpleName ();

    @BindView (R.id.content_edit) EditText contentEdit;
    @BindView (R.id.write_num_text) TextView writeNumText;
    @BindView (R.id.action_request) Button actionRequest;
    @Inject OptionPresenter optionPresenter;
    private MaterialDialog mProgressDialog;

    public static Intent getCallingIntent(Context ctx) {
        return new Intent (ctx, OpinionActivity.class);
    }


    private void initializeDependencyInjector() {}

    private void bindListener() {
        Rx.click (actionRequest,aVoid -> {
            // TextUtils.isEmpty only checks for zero length. Empty input shows a toast and sends
            // nothing, while input of only spaces still reaches the presenter.
            if (TextUtils.isEmpty (contentEdit.getText ().toString ())) {
                Toast.makeText (this, "意见反馈不能为空", Toast.LENGTH_LONG).show ();
            } else {
               optionPresenter.post (contentEdit.getText ().toString ());
            }

        });
    }


    private void setupUI() {
        ButterKnife.bind (this);
        setToolbarTitle ("意见反馈");


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // Timber.tag applies the tag only to the next log call made on this thread.
        Timber.tag (TAG);
        setContentView (R.layout.activity_opinion);
        initializeDependencyInjector ();
        setupUI ();
        // The presenter must be attached after setupUI and before bindListener, so that a click
        // can reach post.
        optionPresenter.attachView (this);
        bindListener ();

    }
}
