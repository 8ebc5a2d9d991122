/*
 * Lets the user scan or type a tracking number, asks RightPresenter for matching entries and shows
 * them in a list whose rows can be picked up or edited. The presenter is injected in onCreate from
 * the host CourierAddActivity's component, attached in onViewCreated once the views are bound, and
 * released in onDestroy. The number last submitted is kept in mun. After a successful submit, or
 * on return from the edit screen, it is queried again so the list shows the change. Scans return
 * under request code 100, and only text of the form "visitor|..." is accepted into the field.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.ExpressSearchEntity;
import com.elbedor.manage.modules.expressmodule.activity.CourierAddActivity;
import com.elbedor.manage.modules.expressmodule.activity.ModifyInformationActivity;
import com.elbedor.manage.modules.expressmodule.adapter.ExpressAdapter;
import com.elbedor.manage.mvp.presenters.RightPresenter;
import com.elbedor.manage.mvp.views.PassWorkView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RightFragment extends BaseFragment implements PassWorkView {

    @BindView(R.id.iv_courier_num)
    ImageView ivExpressNo;
    @BindView(R.id.tv_courier_phone)
    EditText mNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.action_bar)
    TextView mAction;

    @Inject
    RightPresenter mPresenter;
    /**
     * Set only by onClickData, so it stays null until the first non-empty submit. The re-query
     * paths send whatever it holds at that time.
     */
    private String mun;
    private ExpressAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CourierAddActivity)getActivity()).getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because attachView and initView both dereference the bound
        // views.
        ButterKnife.bind(this, view);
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
        return R.layout.activity_courier_output_right;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code the two scan listeners pass to navigateToCaptureActivity.
        if (requestCode == 100) {
            if (resultCode == getActivity().RESULT_OK) {
                String stringExtra = data.getStringExtra("extra:data");
                if (TextUtils.isEmpty(stringExtra)) {
                    return;
                }
                if (stringExtra.startsWith("visitor|")) {
                    // The limit of -1 keeps trailing empty parts. "visitor|A12" sets "A12",
                    // "visitor|A|B" sets only "A", and "visitor|" sets an empty field.
                    mNum.setText(stringExtra.split("\\|", -1)[1]);
                } else {
                    Toast.makeText(getContext(), "不支持的条形码！", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (requestCode == 1002) {
            // 1002 is the code used when ModifyInformationActivity is opened. The last query is
            // re-sent whatever result code comes back.
            mPresenter.data(mun);
        }

        // Every result, handled above or not, is also passed on to the base class.
        super.onActivityResult(requestCode,resultCode,data);
    }

    private void initView() {

        // The adapter starts with no rows. render and empty replace its contents.
        mAdapter = new ExpressAdapter(new ArrayList<>(0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        // Adds a 4dp divider, converted to pixels for this screen, in the grey_light color.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, ViewUtils.dip2px(getContext(), 4), getContext().getResources().getColor(R.color.grey_light)));
        mRecyclerView.setAdapter(mAdapter);
        // Clicks on child views inside a row arrive here, and the clicked view's id picks the
        // action for that row's entity.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressSearchEntity.ExpressSearchListEntity item = (ExpressSearchEntity.ExpressSearchListEntity) adapter.getItem(position);
                if (view.getId() == R.id.action_bar) {
                    // Sends the row's rid and takeflag. The success callback render() then reloads
                    // the list with mun.
                    mPresenter.pick(item.getRid(), item.getTakeflag());
                } else if (view.getId() == R.id.change_view) {
                    Intent intent = new Intent(getContext(), ModifyInformationActivity.class);
                    intent.putExtra("courierNo", item.getNumber());
                    intent.putExtra("rid", item.getRid());
                    intent.putExtra("house", item.getHouseno());
                    intent.putExtra("phone", item.getPhone());
                    // Starting with code 1002 makes the return land in onActivityResult, which
                    // re-runs the last query.
                    startActivityForResult(intent, 1002);
                }

            }
        });

        // The action bar text and the number icon both open the capture screen. The scanned text
        // comes back through onActivityResult.
        mAction.setOnClickListener(v -> getNavigator().navigateToCaptureActivity(RightFragment.this, 100));

        ivExpressNo.setOnClickListener(v -> getNavigator().navigateToCaptureActivity(RightFragment.this, 100));

        btnSubmit.setOnClickListener(v -> {
            onClickData();
        });

        // Consumes only editor callbacks that carry an Enter key event. A query starts only from
        // the submit button.
        mNum.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    private void onClickData() {
        // Trimming means a field holding only spaces counts as empty and is rejected.
        mun = mNum.getText().toString().trim();

        boolean cancel = false;
        // With only one check, cancel is true only when focusView has been set to mNum, so the
        // requestFocus call below never sees null.
        View focusView = null;

        // The tracking number is required.
        if (TextUtils.isEmpty(mun)) {
            mNum.setError("请扫描或者输入单号");
            focusView = mNum;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // The keyboard is hidden before the query so the list it returns is not covered.
            packUpSoftkeyboard();
            mPresenter.data(mun);
        }
    }

    private void packUpSoftkeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's window token is used, so the keyboard closes whichever view in the
            // activity holds focus.
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    @Override
    public void render(List<ExpressSearchEntity.ExpressSearchListEntity> list) {
        // Replaces all rows with the presenter's list. Nothing is appended.
        mAdapter.setNewData(list);
    }

    @Override
    public void error(String message) {
        // Errors only change the load-more footer. The rows already shown stay in place.
        mAdapter.loadMoreFail();
    }

    @Override
    public void empty() {
        // Clears the rows and marks the load-more footer as finished.
        mAdapter.setNewData(new ArrayList<>(0));
        mAdapter.loadMoreEnd();
    }

    @Override
    public void render() {
        // The no-argument render signals a successful submit. It re-queries mun so the picked
        // entry's new state is shown.
        Toast.makeText(getActivity(), "提交成功！", Toast.LENGTH_SHORT).show();
        mPresenter.data(mun);
    }
}
