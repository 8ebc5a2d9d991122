/*
 * Screen for entering a new parcel (courier number, house number and phone), which is saved
 * through an injected ExpressPresenter. onCreate injects the presenter from the hosting
 * CourierAddActivity's component, so the fragment must sit in that activity. onViewCreated binds
 * the views, attaches the fragment as the presenter's view and wires the listeners. The number can
 * be typed or scanned; the scan screen is started with request code 100 and its result arrives in
 * onActivityResult. Saving validates the input first, and the presenter answers through render
 * with a message dialog or through error with a toast.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.ExpressMsgEntity;
import com.elbedor.manage.modules.expressmodule.activity.CourierAddActivity;
import com.elbedor.manage.mvp.presenters.ExpressPresenter;
import com.elbedor.manage.mvp.views.ExpressView;
import com.elbedor.manage.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * 快递管理 --添加快递
 */
public class ExpressFragment extends BaseFragment implements ExpressView {

    @Inject
    ExpressPresenter mPresenter;

    @BindView(R.id.textView3)
    TextView mOpenExpressNo;//启用快递单号

    @BindView(R.id.tv_courier_num)
    EditText tvExpressNo;//快递单号

    @BindView(R.id.iv_courier_num)
    ImageView ivExpressNo;//插叙快递单号

    @BindView(R.id.tv_courier_house)
    EditText tvExpressHouse;//插叙快递所属户主

    @BindView(R.id.tv_courier_phone)
    EditText tvExpressPhone;

    @BindView(R.id.btn_preservation)
    Button btnPreservate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CourierAddActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Attached after binding so that presenter callbacks find the bound views.
        mPresenter.attachView(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.activity_courier_add;
    }

    private void initView() {
        tvExpressPhone.setInputType(InputType.TYPE_CLASS_PHONE);//手机号码

        btnPreservate.setOnClickListener(v -> PreservetData());

        // Both the label and the icon start the capture screen with request code 100, which
        // onActivityResult matches.
        mOpenExpressNo.setOnClickListener(v -> getNavigator().navigateToCaptureActivity(this, 100));

        ivExpressNo.setOnClickListener(v -> getNavigator().navigateToCaptureActivity(this, 100));

        // Returns true, consuming the event, only for an Enter key event. Other editor actions,
        // including those with a null event, fall through to default handling.
        tvExpressNo.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Both checks run, so both errors can show at once, and focus goes to the last failing field.
     * For example, phone "1380013" (7 characters) and an empty number set both errors, focus the
     * number field and save nothing. The house number may be empty.
     */
    private void PreservetData() {
        String phone = tvExpressPhone.getText().toString().trim();
        String num = tvExpressNo.getText().toString().trim();
        String house = tvExpressHouse.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(phone)) {
            tvExpressPhone.setError("请输入电话号码");
            focusView = tvExpressPhone;
            cancel = true;
        } else if (phone.trim().length() < 11) {
            tvExpressPhone.setError("请输入有效的电话号码");
            focusView = tvExpressPhone;
            cancel = true;
        }

        if (TextUtils.isEmpty(num)) {
            tvExpressNo.setError("请输入快递单号");
            focusView = tvExpressNo;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // Hides the keyboard before the save request is sent.
            packUpSoftkeyboard();
            mPresenter.save(phone, num, house);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request 100 with RESULT_OK are used. The text comes from the extra
        // "extra:data", and an empty value leaves the number field unchanged.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("extra:data");
                if (TextUtils.isEmpty(result)){
                    return;
                }
                tvExpressNo.setText(result);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void packUpSoftkeyboard() {
        // Uses the decor view's window token, so the keyboard hides no matter which field has
        // focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void render(ExpressMsgEntity entity) {
        // Shows the message from the save response in a dialog titled 提示 with a single button that
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(entity.getUsermsg());
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();
        });
        // 3.创建一个显示
        AlertDialog dialog = builder.create();
        // 4.显示
        dialog.show();
    }

    @Override
    public void error(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
