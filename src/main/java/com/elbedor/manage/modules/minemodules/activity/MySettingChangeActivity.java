/*
 * Lets the user edit one profile value, chosen by the integer "type" extra and seeded from the
 * "content" extra that onCreate reads. setupUI shows the matching layout. bindListener wires the
 * sex choices and the phone buttons. The save menu item runs validate, which hands the value to
 * the presenter. The field content is shared by these steps: it starts as the passed value, is
 * overwritten by sex taps or by the text read during validation, and is what displayImage sends
 * back as the "back" result when the presenter calls it. A successful SMS request locks the code
 * button for sixty seconds.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerMineComponent;
import com.elbedor.manage.mvp.presenters.MySettingPresenter;
import com.elbedor.manage.mvp.views.MySettingView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.utils.RegularUtils;

import java.text.ParseException;

import javax.inject.Inject;

import timber.log.Timber;

public class MySettingChangeActivity extends ToolBarActivity implements MySettingView{

    public static final String EXTRA_RID="rid";
    private String NAME_TYPE="nickname";//昵称
    private String REALNAME_TYPE="realname";//真实姓名
    /**
     * These keys, with NAME_TYPE and REALNAME_TYPE above, are the first argument validate passes
     * to changeMyMsg, one key per type code.
     */
    private String SEX_TYPE="sex";
    private String ID_CARD_TYPE="idcard";
    private static final String TAG=MySettingChangeActivity.class.getSimpleName();

    @BindView(R.id.update_other_text)
    EditText mUpdateOtherText;
    @BindView(R.id.other_layout)
    LinearLayout mOtherLayout;
    @BindView(R.id.update_boy_text)
    TextView mUpdateBoyText;
    @BindView(R.id.update_gril_text)
    TextView mUpdateGrilText;
    @BindView(R.id.update_sex_layout)
    LinearLayout mUpdateSexLayout;
    @BindView(R.id.update_phone_edit)
    EditText mUpdatePhoneEdit;
    @BindView(R.id.update_sms_code_edit)
    EditText mUpdateSmsCodeEdit;
    @BindView(R.id.update_action_request_sms_code)
    Button mUpdateActionRequestSmsCode;
    @BindView(R.id.update_phone_layout)
    LinearLayout mUpdatePhoneLayout;
    @BindView(R.id.update_action_sign_up)
    Button mUpdateActionSignUp;
    /**
     * Check mark for the chosen sex label. Only setupUI creates it, and only for type 276; the two
     * sex tap handlers reuse that same instance.
     */
    private Drawable sexDrawable;
    /**
     * Current value of the field being edited. It starts from the intent, is replaced by validate,
     * the sex taps or the phone submit, and displayImage returns it as the "back" extra.
     */
    private String content;
    /**
     * Screen mode, read once from the "type" extra and -1 when that extra is absent. It picks the
     * layout in setupUI, the branch in validate, and whether the save menu item appears.
     */
    private int type;
    /**
     * Started by onSendSmsSuccess and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Gate that displayImage checks before it returns a result; onCreate and the phone submit
     * handler set it to true.
     */
    private boolean isReturn=true;
    /**
     * Carries no extras, so the caller has to add "type" and "content"; without "type" the value
     * is -1 and setupUI shows no layout.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MySettingChangeActivity.class);
    }
    @Inject
    MySettingPresenter mySettingPresenter;
    private void initializeDependencyInjector(){
        DaggerMineComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }
    /**
     * Picks the toolbar title and the visible layout from type. Types 275, 277, 279 and 280 share
     * one text field prefilled with content. Type 276 marks the label whose text equals content.
     * Type 278 clears the phone field and shows its own submit button. Any other value changes
     * nothing.
     */
    private void setupUI(){
        switch (type){
            case 275:
                setToolbarTitle("编辑昵称");
                mUpdateOtherText.setText(content);
                mOtherLayout.setVisibility(View.VISIBLE);
                break;
            case 276:
                setToolbarTitle("编辑性别");
                mUpdateSexLayout.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are
                // set here to its minimum size.
                sexDrawable=getResources().getDrawable(R.mipmap.ic_pay_checked);
                sexDrawable.setBounds(0,0,sexDrawable.getMinimumWidth(),sexDrawable.getMinimumHeight());
                // content is compared with the two literal labels; any other value leaves both
                // labels unmarked.
                if(content.equals("男")){
                    mUpdateBoyText.setCompoundDrawables(null,null,sexDrawable,null);
                }else if(content.equals("女")){
                    mUpdateGrilText.setCompoundDrawables(null,null,sexDrawable,null);
                }
                break;
            case 277:
                setToolbarTitle("身份证号码修改");
                mUpdateOtherText.setText(content);
                mOtherLayout.setVisibility(View.VISIBLE);
                break;
            case 278:
                setToolbarTitle("手机号码修改");
                mUpdatePhoneLayout.setVisibility(View.VISIBLE);
                mUpdatePhoneEdit.setText("");
                mUpdateActionSignUp.setVisibility(View.VISIBLE);
                break;
            case 279:
                setToolbarTitle("姓名修改");
                mUpdateOtherText.setText(content);
                mOtherLayout.setVisibility(View.VISIBLE);
                break;
            case 280:
                setToolbarTitle("编辑真实姓名");
                mUpdateOtherText.setText(content);
                mOtherLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Registers the tap handlers through Rx.click, each with 1000 as its second argument. The sex
     * handlers change only content and the check marks. The SMS button asks the presenter for a
     * code. The submit button checks the phone and the code before it calls changePhone.
     */
    private void bindListener(){
        Rx.click(mUpdateBoyText, 1000, aVoid -> {
            // Nothing is sent here; the chosen value reaches the presenter only when the save item
            // runs validate for type 276.
            this.content="男";
            mUpdateBoyText.setCompoundDrawables(null,null,sexDrawable,null);
            // Clearing the other label keeps a single check mark on screen.
            mUpdateGrilText.setCompoundDrawables(null,null,null,null);
        });
        Rx.click(mUpdateGrilText, 1000, aVoid -> {
            this.content="女";
            mUpdateGrilText.setCompoundDrawables(null,null,sexDrawable,null);
            mUpdateBoyText.setCompoundDrawables(null,null,null,null);
        });
        Rx.click(mUpdateActionRequestSmsCode, 1000, aVoid -> {
            String phone = mUpdatePhoneEdit.getText().toString();
            // The phone text goes to the presenter as typed, with the purpose string
            // "modifyphone".
            mySettingPresenter.getSms(phone,"modifyphone");
        });
        Rx.click(mUpdateActionSignUp, 1000, aVoid -> {
            isReturn=true;
            mUpdatePhoneEdit.setError(null);
            mUpdateSmsCodeEdit.setError(null);
            // content takes the phone text so that displayImage later returns the new number. The
            // checks run in order and stop at the first failure, which gets the error and the
            // focus: empty phone, invalid phone, empty code, then a code whose length is not 4.
            // For example, a valid phone with the code "123" fails the length check.
            content = mUpdatePhoneEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                mUpdatePhoneEdit.setError("请输的手机号码不能为空");
                mUpdatePhoneEdit.requestFocus();
            } else if (!RegularUtils.isVaildPhoneNumber(content)) {
                mUpdatePhoneEdit.setError("请输入正确的手机号码");
                mUpdatePhoneEdit.requestFocus();
            } else if (TextUtils.isEmpty(mUpdateSmsCodeEdit.getText().toString())) {
                mUpdateSmsCodeEdit.setError("请输验证码");
                mUpdateSmsCodeEdit.requestFocus();
            } else if (4 != mUpdateSmsCodeEdit.getText().toString().length()) {
                mUpdateSmsCodeEdit.setError("请输验证码");
                mUpdateSmsCodeEdit.requestFocus();
            } else {
                // peekDecorView can return null, so the keyboard is hidden only when a view with a
                // window token exists.
                View view = getWindow().peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                mySettingPresenter.changePhone(mUpdatePhoneEdit.getText().toString(),mUpdateSmsCodeEdit.getText().toString());
            }

        });
    }
    /**
     * Checks only the phone field and returns true when it is non-empty and passes
     * RegularUtils.isVaildPhoneNumber. An empty phone sets an error but moves no focus, because
     * focusView stays null; an invalid phone also focuses the field.
     */
    private boolean validateSms(){
        mUpdatePhoneEdit.setError(null);
        String phone = mUpdatePhoneEdit.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(phone)) {
            mUpdatePhoneEdit.setError(getString(R.string.user_name_cannot_be_empty));
            cancel = true;
        } else if (!RegularUtils.isVaildPhoneNumber(phone)){
            mUpdatePhoneEdit.setError(getString(R.string.phone_is_not_valid));
            focusView = mUpdatePhoneEdit;
            cancel = true;
        }
        if (cancel && focusView != null) {
            focusView.requestFocus();
        }

        return !cancel;
    }
    /**
     * Runs when the save item is pressed. For 275 and 280 it reads the text into content and, if
     * the text is non-empty, sends it under the nickname or real-name key. For 276 it sends the
     * current content with no check. For 277 it also runs the ID card check before sending.
     */
    private void validate(){

        boolean cancel = false;
        View focusView = null;
        if(type==280){
            mUpdateOtherText.setError(null);
            content=mUpdateOtherText.getText().toString();
            if(TextUtils.isEmpty(content)){
                mUpdateOtherText.setError("输入内容不能为空");
                focusView=mUpdateOtherText;
                cancel=true;
            }
            if(cancel){
                focusView.requestFocus();
            }else{

                mySettingPresenter.changeMyMsg(REALNAME_TYPE,content);
            }
        }else if(type==275){
            mUpdateOtherText.setError(null);
            content=mUpdateOtherText.getText().toString();
            if(TextUtils.isEmpty(content)){
                mUpdateOtherText.setError("输入内容不能为空");
                focusView=mUpdateOtherText;
                cancel=true;
            }
            if(cancel){
                focusView.requestFocus();
            }else{

                mySettingPresenter.changeMyMsg(NAME_TYPE,content);
            }
        }else if(type==276){
            mySettingPresenter.changeMyMsg(SEX_TYPE,content);
        }else if(type==277){
            mUpdateOtherText.setError(null);
            content=mUpdateOtherText.getText().toString();
            if(TextUtils.isEmpty(content)){
                mUpdateOtherText.setError("输入内容不能为空");
                focusView=mUpdateOtherText;
                cancel=true;
            }else {
                try {
                    // A non-empty return is treated as the reason for rejection and shown on the
                    // field; the method then returns without sending.
                    String info=RegularUtils.isVaildIDCard(content);
                    if(!TextUtils.isEmpty(info)){
                        mUpdateOtherText.setError(info);
                        return ;
                    }
                } catch (ParseException e) {
                    mUpdateOtherText.setError("身份证格式不正确");
                    return ;
                }
            }
            if(cancel){
                focusView.requestFocus();
            }else{
                mySettingPresenter.changeMyMsg(ID_CARD_TYPE,content);
            }
        }
    }
    /**
     * ButterKnife.bind has to run before setupUI, and type and content have to be read before it,
     * because setupUI fills the bound views from them. attachView is called last, after the views
     * are set up.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_setting_change);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        isReturn=true;
        // Missing extras give type -1 and content null.
        type=getIntent().getIntExtra("type", -1);
        content=getIntent().getStringExtra("content");

        setupUI();
        bindListener();

        mySettingPresenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(type!=278) {
            getMenuInflater().inflate(R.menu.menu_mychange_image, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The save item hides the soft keyboard and then runs validate; every item, this one
            // included, still returns the base class result.
            case R.id.action_save:
                View view = getWindow().peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                validate();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Presenter callback that closes the screen. When isReturn is set, content goes back to the
     * caller as the "back" extra with RESULT_OK.
     */
    @Override
    public void displayImage() {
        if(isReturn){
            Intent intent=new Intent();

            Log.i("back",content);

            intent.putExtra("back",content);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Locks the SMS button and starts a 60,000 ms countdown that ticks every 1000 ms. Each tick
     * shows the whole seconds left, so 59,500 ms remaining shows 59. onFinish restores the button
     * and its label.
     */
    @Override
    public void onSendSmsSuccess() {
        mUpdateActionRequestSmsCode.setClickable(false);
        mUpdateActionRequestSmsCode.setFocusableInTouchMode(false);
        countDownTimer=new CountDownTimer(1000*60,1000) {

            @Override
            public void onTick(long l) {
                mUpdateActionRequestSmsCode.setText((l / 1000)+"秒后再次获取");
            }

            @Override
            public void onFinish() {
                mUpdateActionRequestSmsCode.setClickable(true);
                mUpdateActionRequestSmsCode.setFocusableInTouchMode(true);
                mUpdateActionRequestSmsCode.setText(R.string.action_request_sms_code);
            }

        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled first so that no tick touches the button afterwards; the
        // presenter is released before the base class teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mySettingPresenter.onDestroy();
        super.onDestroy();
    }
}
