/*
 * Edits or deletes one courier record whose rid, number, house number and phone arrive as Intent
 * extras. onCreate reads the extras, binds views, injects and attaches ModifyInformationPresenter,
 * then initView and setData prefill the fields and wire the buttons. Saving validates the three
 * fields, asks for confirmation and calls mPresenter.save. Deleting asks for confirmation and
 * calls mPresenter.detelte with the rid. The number can also be filled by a scan screen opened
 * with request code 100, and the presenter's render callback closes this screen with a result
 * Intent that the list screens treat as a signal to reload.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.elbedor.manage.injections.components.DaggerCourierComponent;
import com.elbedor.manage.mvp.presenters.ModifyInformationPresenter;
import com.elbedor.manage.mvp.views.ModifyInformationView;
import com.elbedor.manage.ui.base.ToolBarActivity;

import javax.inject.Inject;

public class ModifyInformationActivity extends ToolBarActivity implements
        ModifyInformationView {
    public static final String TAG = ModifyInformationActivity.class
            .getSimpleName();
    @Inject
    ModifyInformationPresenter mPresenter;
    @BindView(R.id.tv_courier_house)
    EditText tvExpressHouse;
    @BindView(R.id.tv_courier_num)
    EditText tvExpressNo;
    @BindView(R.id.iv_courier_num)
    ImageView ivExpressNo;
    @BindView(R.id.tv_courier_phone)
    EditText tvExpressPhone;
    @BindView(R.id.textView3)
    TextView mOpenExpressNo;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.btn_preservation)
    Button btnPreservate;
    /**
     * Copied from the launching Intent. rid identifies the record in both save and delete and is
     * never put into a view.
     */
    private String rid;
    private String house;
    private String phone;
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courier_change);
        house = getIntent().getStringExtra("house");
        rid = getIntent().getStringExtra("rid");
        phone = getIntent().getStringExtra("phone");
        number = getIntent().getStringExtra("courierNo");
        ButterKnife.bind(this);
        initializeDependencyInjector();
        mPresenter.attachView(this);
        initView();
        setData();
    }

    private void initializeDependencyInjector() {
        DaggerCourierComponent.builder().activityModule(getActivityModule())
                .globalComponent(getGlobalComponent()).build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanned text comes back as extra:data. Text such as visitor|ABC123 puts ABC123 into
        // the number field, while any other prefix only shows a toast and leaves the field
        // unchanged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String data1 = data.getStringExtra("extra:data");
                if (TextUtils.isEmpty(data1)) {
                    return;
                }
                if (data1.startsWith("visitor|")) {
                    // The -1 limit keeps a trailing empty part. So visitor| with nothing after it
                    // yields an empty second element, instead of a one-element array whose index 1
                    // would throw.
                    tvExpressNo.setText(data1.split("\\|", -1)[1]);
                } else {
                    Toast.makeText(getContext(), "不支持的条形码！", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // super runs after the scan handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void setData() {
        tvExpressNo.setText(number);
        tvExpressPhone.setText(phone);
        tvExpressHouse.setText(house);
        btnDel.setOnClickListener(v -> DelData());
        btnPreservate.setOnClickListener(v -> PreservetData());
        // The label and the icon both open the scanner with request 100, which onActivityResult
        // matches.
        mOpenExpressNo.setOnClickListener(v -> getNavigator().navigateToCaptureActivity(this, 100));
        ivExpressNo.setOnClickListener(v -> getNavigator().navigateToCaptureActivity(this, 100));
        // Returns true only for Enter key events, consuming them so the field does not act on
        // Enter. Editor actions that carry no key event return false and keep their default
        // behaviour.
        tvExpressNo.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    private void initView() {
        setToolbarTitle("快递修改");
        // Only the phone field gets the phone keypad; the other fields keep their layout input
        // types.
        tvExpressPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * 弹出删除确认框
     **/
    private void DelData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ModifyInformationActivity.this);
        builder.setMessage("是否删除该快递？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> {
            // Only the rid is sent for deletion; any edits made in the fields are ignored.
            mPresenter.detelte(rid);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * 校验输入并确认保存修改
     **/
    private void PreservetData() {
        View focus = null;
        boolean cancel = false;
        String tv_phone = tvExpressPhone.getText().toString().trim();
        String tv_express_no = tvExpressNo.getText().toString().trim();
        String tv_house = tvExpressHouse.getText().toString().trim();
        // Checks run in the order number, house, phone, and each failure overwrites focus. With
        // both number and phone empty, both fields show errors but the cursor lands on the phone
        // field.
        if (TextUtils.isEmpty(tv_express_no)) {
            tvExpressNo.setError("请输入快递单号");
            focus = tvExpressNo;
            cancel = true;
        }
        if (TextUtils.isEmpty(tv_house)) {
            tvExpressHouse.setError("请输入房产号");
            focus = tvExpressHouse;
            cancel = true;
        }
        if (TextUtils.isEmpty(tv_phone)) {
            tvExpressPhone.setError("请输入手机号码");
            focus = tvExpressPhone;
            cancel = true;
        } else if (tv_phone.trim().length() < 11) {
            tvExpressPhone.setError("请输入有效的手机号码");
            focus = tvExpressPhone;
            cancel = true;
        }
        if (cancel) {
            // focus is non-null here because every branch that sets cancel also sets focus.
            focus.requestFocus();
        } else {
            showData(tv_phone, tv_express_no, tv_house);
            // The keyboard is hidden while the confirmation dialog is up.
            packUpSoftkeyboard();
        }
    }

    private void showData(String phone, String expressNo, String room) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ModifyInformationActivity.this);
        builder.setMessage("是否保存修改内容？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> {
            // Sends the trimmed, validated texts together with the rid taken from the launching
            // Intent.
            mPresenter.save(rid, expressNo, room, phone);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    private void packUpSoftkeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard closes whichever field holds
            // focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    @Override
    public void render() {
        Intent intent = new Intent();
        intent.putExtra("data", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void error(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
