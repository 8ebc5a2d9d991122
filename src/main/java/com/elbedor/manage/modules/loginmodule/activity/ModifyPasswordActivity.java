/*
 * Final step of password recovery: the user types a new password twice and confirms with the
 * menu's finish item. Phone and SMS code arrive as intent extras from the previous screen and stay
 * in fields until the presenter's accept is called with them and the confirmed password. validate
 * checks both fields against a rule of 6 to 20 letters or digits, and checks that they match,
 * before anything is sent. On success a toast is shown and the login screen starts in a fresh
 * task.
 */
package com.elbedor.manage.modules.loginmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerLoginComponent;
import com.elbedor.manage.injections.modules.LoginModule;
import com.elbedor.manage.mvp.presenters.ModifyPasswordPresenter;
import com.elbedor.manage.mvp.views.ModifyPasswordView;
import com.elbedor.manage.ui.base.ToolBarActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;

public class ModifyPasswordActivity extends ToolBarActivity implements ModifyPasswordView {

    /**
     * Extra keys shared by getCallingIntent and onCreate; both use these constants so the values
     * round-trip.
     */
    public static final String EXTRA_VCODE = "modifypassword.extra.vcode";
    public static final String EXTRA_PHONE = "modifypassword.extra.phone";

    @BindView(R.id.password_editor)
    EditText mPasswordEditor;
    @BindView(R.id.confirm_password_editor)
    EditText mConfirmPasswordEditor;

    @Inject
    ModifyPasswordPresenter mPresenter;

    private MaterialDialog progress;

    /**
     * These stay null if the activity is started without extras, and they are passed to the
     * presenter unchanged.
     */
    private String phone;
    private String vcode;

    public static Intent getCallingIntent(Context context, String phone, String vcode) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra(ModifyPasswordActivity.EXTRA_VCODE,vcode);
        intent.putExtra(ModifyPasswordActivity.EXTRA_PHONE,phone);
        return intent;
    }

    private void initializeDependencyInjector(){
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    private void setupUI(){
        setToolbarTitle("修改密码");
    }

    /**
     * The confirmation is checked first and the password second, so when both fail focus lands on
     * the password field. Equality is tested only after the confirmation passes the format rule:
     * "abc123" against "abc124" gives the mismatch error.
     */
    private boolean validate(){
        // Reset errors.
        mPasswordEditor.setError(null);
        mConfirmPasswordEditor.setError(null);

        // Store values at the time of the attempt.
        String password = mPasswordEditor.getText().toString();
        String confirmPassword = mConfirmPasswordEditor.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check the confirmation password.
        if(TextUtils.isEmpty(confirmPassword)){
            mConfirmPasswordEditor.setError(getString(R.string.password_cannot_be_empty));
            focusView = mConfirmPasswordEditor;
            cancel = true;
        }else if(!isPasswordValid(confirmPassword)){
            mConfirmPasswordEditor.setError(getString(R.string.password_invalid));
            focusView = mConfirmPasswordEditor;
            cancel = true;
        }else if(!password.equals(confirmPassword)){
            mConfirmPasswordEditor.setError(getString(R.string.password_differ));
            focusView = mConfirmPasswordEditor;
            cancel = true;
        }

        if (TextUtils.isEmpty(password)){
            mPasswordEditor.setError(getString(R.string.password_cannot_be_empty));
            focusView = mPasswordEditor;
            cancel = true;
        }else if(!isPasswordValid(password)){
            mPasswordEditor.setError(getString(R.string.password_invalid));
            focusView = mPasswordEditor;
            cancel = true;
        }
        // focusView is set in every branch that sets cancel, so it is non-null here.
        if (cancel) {
            focusView.requestFocus();
        }
        return !cancel;
    }

    /*
    密码的大小包含数字与英文大小写字母，6-20位
     */
    private boolean isPasswordValid(String password) {
        // Accepts exactly 6 to 20 ASCII letters or digits and nothing else: "abc123" matches,
        // while "abc12" (5 characters) and "abc 123" (has a space) do not.
        Pattern pattern = Pattern.compile("^[0-9a-zA-Z]{6,20}$");
        Matcher m = pattern.matcher(password);
        return m.matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when no extras were supplied, in which case phone and vcode stay
        // null.
        final Bundle extra = getIntent().getExtras();
        if(extra != null){
            phone = extra.getString(ModifyPasswordActivity.EXTRA_PHONE);
            vcode = extra.getString(ModifyPasswordActivity.EXTRA_VCODE);
        }
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        // An empty phone means the login screen opens without a prefill. NEW_TASK together with
        // CLEAR_TASK drops every activity of the current task, this one included.
        Intent intentToLaunch = LoginActivity.getCallingIntent(getContext(),"");
        intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentToLaunch);
    }

    @Override
    public void showProgress() {
        // Dismisses any showing dialog first so repeated calls never stack; the dialog is built
        // once and reused.
        hideProgress();
        if (progress == null) {
            progress = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .cancelable(false)
                .content(getString(R.string.gl_wait_msg)).build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        if(progress != null && progress.isShowing()){
            progress.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_modify_password, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.action_finish:
            {
                // Observable.just emits synchronously, so validate runs, and accept is called if
                // it passes, before this method returns. A failed check simply drops the emission.
                Observable.just("")
                    .filter(f->{
                        return validate();
                    })
                    .subscribe(aVoid -> {
                        final String confirmPassword = mConfirmPasswordEditor.getText().toString();
                        // Only the confirmation is sent; validate has already ensured it equals
                        // the password field.
                        mPresenter.accept(phone,confirmPassword,vcode);
                    });
                // The finish item counts as handled whether or not validation passed.
                result = true;
            }
            break;
            default:
                result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }
}
