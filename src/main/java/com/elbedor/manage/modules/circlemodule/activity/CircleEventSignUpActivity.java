/*
 * Collects sign-up details for the event named by the rid extra and submits them through the
 * presenter. The next button stays disabled until name, phone and head count are all non-blank.
 * Pressing it runs the Validator, whose success listener trims the four fields and calls
 * presenter.submit. The presenter reports back through the progress and submit callbacks. A
 * success sets RESULT_OK and closes the screen, and CircleEventDetailActivity treats that as a cue
 * to refetch.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.mvp.presenters.CircleEventSignUpPresenter;
import com.elbedor.manage.mvp.views.CommonSubmitView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;
import com.elbedor.manage.utils.SpecialCharactersInputFilter;

import javax.inject.Inject;

import org.blankapp.validation.Rule;
import org.blankapp.validation.SimpleValidationListener;
import org.blankapp.validation.Validator;

import timber.log.Timber;

public class CircleEventSignUpActivity extends ToolBarActivity implements CommonSubmitView {

    public static final String EXTRA_RID = "EXTRA_RID";
    private static final String TAG = CircleEventSignUpActivity.class.getSimpleName();
    @Inject
    CircleEventSignUpPresenter presenter;
    /**
     * Built on the first showProgress and reused after that.
     */
    private MaterialDialog progressDialog;
    private String rid;
    /**
     * Built once in setupVariable. It holds the required-field rules, the phone-format rule and
     * the listener that submits.
     */
    private Validator formValidator;
    @BindView(R.id.name_text)
    EditText nameEdit;
    @BindView(R.id.phone_text)
    EditText phoneEdit;
    @BindView(R.id.num_text)
    EditText numEdit;
    @BindView(R.id.remark_text)
    EditText remarkEdit;
    @BindView(R.id.action_next)
    Button nextAction;

    public static Intent getCallingIntent(Context context, String rid) {
        Intent result = new Intent(context, CircleEventSignUpActivity.class);
        result.putExtra(EXTRA_RID, rid);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_event_signup);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        // Views are bound before setupVariable because the Validator rules capture the EditTexts.
        // The presenter is injected before setupView attaches this activity to it.
        setupInjector();
        setupVariable();
        setupView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showProgress() {
        // An indeterminate dialog that can't be cancelled, so the user cannot dismiss it while a
        // submit is running. It is created once and shown again on later calls.
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getContext())
                    .content(R.string.gl_wait_msg)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if the dialog was never built or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSubmitSucceeded() {
        // RESULT_OK reaches CircleEventDetailActivity.onActivityResult under REQUEST_CODE_SIGN_UP,
        // which fetches the event again.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitFailed() {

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
        if (TextUtils.isEmpty(rid)) {
            finish();
        }
        if (formValidator == null) {
            formValidator = new Validator();
            formValidator.add(Rule.with(nameEdit, "姓名").required());
            // The phone must match whole. Each prefix alternative is two fixed digits plus one
            // class character, and \d{8} adds eight digits. So only 11-character values pass, for
            // example 13812345678. The remark has no rule at all.
            formValidator.add(Rule.with(phoneEdit, "手机号").required().regex("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(14[0-9])|(18[0,0-9]))\\d{8}$"));
            formValidator.add(Rule.with(numEdit, "人数").required());
            formValidator.setValidatorListener(new SimpleValidationListener() {
                @Override
                public void onSucceeded() {
                    String name = nameEdit.getText().toString().trim();
                    String phone = phoneEdit.getText().toString().trim();
                    String num = numEdit.getText().toString().trim();
                    String remark = remarkEdit.getText().toString().trim();
                    presenter.submit(rid, name, phone, num, remark);
                }
            });
        }
    }

    private void setupView() {
        setToolbarTitle("活动报名");
        presenter.attachView(this);

        // The name box applies SpecialCharactersInputFilter and then a hard limit of 8 characters,
        // so longer typed or pasted text is cut off.
        nameEdit.setFilters(new InputFilter[]{new SpecialCharactersInputFilter(), new InputFilter.LengthFilter(8)});

        // Each of the three required boxes checks the same condition after any edit, so the button
        // follows all three. Text made only of spaces counts as empty: a name of two spaces keeps
        // the button disabled.
        Rx.afterTextChange(nameEdit, (event) -> {
            nextAction.setEnabled(!isEmpty(nameEdit) && !isEmpty(phoneEdit) && !isEmpty(numEdit));
        });
        Rx.afterTextChange(phoneEdit, (event) -> {
            nextAction.setEnabled(!isEmpty(nameEdit) && !isEmpty(phoneEdit) && !isEmpty(numEdit));
        });
        Rx.afterTextChange(numEdit, (event) -> {
            nextAction.setEnabled(!isEmpty(nameEdit) && !isEmpty(phoneEdit) && !isEmpty(numEdit));
        });
        // The button only starts validation. Submission happens in the Validator's onSucceeded
        // listener.
        Rx.click(nextAction, 1000L, (v) -> {
            formValidator.validate();
        });
    }

    /**
     * Trims before testing, so whitespace-only text counts as empty.
     */
    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
