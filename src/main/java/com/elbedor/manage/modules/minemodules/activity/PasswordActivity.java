/*
 * Changes the user's password. Three fields are filtered as the user types; a Validator checks
 * them when the save item is pressed, and its success listener submits the old and new passwords
 * to the presenter if the confirmation matches. The presenter drives the screen through
 * CommonSubmitView by showing and hiding progress and by calling onSubmitSucceeded, which shows a
 * toast and finishes. Resume, pause and destroy are forwarded to the presenter.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerMineComponent;
import com.elbedor.manage.mvp.presenters.PasswordPresenter;
import com.elbedor.manage.mvp.views.CommonSubmitView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.SpecialCharactersInputFilter;

import javax.inject.Inject;

import org.blankapp.validation.Rule;
import org.blankapp.validation.SimpleValidationListener;
import org.blankapp.validation.Validator;

import timber.log.Timber;

public class PasswordActivity extends ToolBarActivity implements CommonSubmitView {
    private static final String TAG = PasswordActivity.class.getSimpleName();

    @BindView(R.id.old_password_editor)
    EditText oldPasswordEditText;

    @BindView(R.id.new_password_editor)
    EditText newPasswordEditText;

    @BindView(R.id.confirm_new_password_editor)
    EditText confirmNewPasswordEditText;

    /**
     * Holds the three rules added in setupView; calling validate() on it reports through the
     * listener set there.
     */
    private Validator validator = new Validator();
    /**
     * Built on the first showProgress and reused for every later call.
     */
    private MaterialDialog progressDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PasswordActivity.class);
    }

    @Inject
    PasswordPresenter presenter;

    /**
     * bind must run before setupView, which sets filters and rules on the bound fields.
     * setupInjector must also come first, because setupView calls presenter.attachView.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupInjector();
        setupView();
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * The dialog cannot be cancelled, so it stays on screen until hideProgress dismisses it.
     */
    @Override public void showProgress() {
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
       getMenuInflater().inflate(R.menu.menu_mychange_image, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        int id = item.getItemId();
        // The save item is handled here and returns true without the base class; a passing result
        // arrives through the validator listener.
        if (id == R.id.action_save) {
            validator.validate();
            result = true;
        }else{
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    @Override public void hideProgress() {
        // Does nothing if showProgress never ran or the dialog is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override public void onSubmitSucceeded() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSubmitFailed() {

    }

    private void setupInjector() {
        DaggerMineComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void setupView() {
        setToolbarTitle("修改密码");
        presenter.attachView(this);
        // All three fields get the same two filters: SpecialCharactersInputFilter with a
        // letters-and-digits pattern, and a 20-character cap that matches the rules' maxLength.
        oldPasswordEditText.setFilters(new InputFilter[]{
                new SpecialCharactersInputFilter("^[a-zA-Z0-9]+"),
                new InputFilter.LengthFilter(20)
        });
        newPasswordEditText.setFilters(new InputFilter[]{
                new SpecialCharactersInputFilter("^[a-zA-Z0-9]+"),
                new InputFilter.LengthFilter(20)
        });
        confirmNewPasswordEditText.setFilters(new InputFilter[]{
                new SpecialCharactersInputFilter("^[a-zA-Z0-9]+"),
                new InputFilter.LengthFilter(20)
        });

        // Each field is required and must hold 6 to 20 characters.
        validator.add(Rule.with(oldPasswordEditText, "原密码").required().minLength(6L).maxLength(20L));
        validator.add(Rule.with(newPasswordEditText, "新密码").required().minLength(6L).maxLength(20L));
        validator.add(Rule.with(confirmNewPasswordEditText, "确认密码").required().minLength(6L).maxLength(20L));

        validator.setValidatorListener(new SimpleValidationListener() {
            @Override public void onSucceeded() {
                String oldPassword = oldPasswordEditText.getText().toString();
                String newPassword = newPasswordEditText.getText().toString();
                String confirmPassword = confirmNewPasswordEditText.getText().toString();
                // The match is checked only after every rule passes. A mismatch puts the error on
                // the confirm field and nothing is submitted; for example, new "abc123" with
                // confirm "abc124" stops here.
                if(confirmPassword.equals(newPassword)) {
                    presenter.submit(oldPassword, newPassword);
                }else{
                    confirmNewPasswordEditText.setError(getString(R.string.password_differ));
                }
            }
        });
    }
}
