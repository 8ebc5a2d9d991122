/*
 * Pick-up screen: the user enters a phone number, and the injected PassWorkPresenter searches for
 * matching parcels, which are listed through an ExpressAdapter. Each row's action_bar hands the
 * parcel over through pick, and change_view opens ModifyInformationActivity with request code
 * 1002. phone and house keep the last search, so the same search is repeated after a hand-over
 * succeeds (render with no arguments) or after the edit screen returns data. Search results arrive
 * through render(list), empty or error.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.elbedor.manage.mvp.presenters.PassWorkPresenter;
import com.elbedor.manage.mvp.views.PassWorkView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 快递管理---快递取件
 */
public class PassWorkFragment extends BaseFragment implements PassWorkView {

    @Inject
    PassWorkPresenter mPresenter;

    @BindView(R.id.tv_courier_phone)
    EditText etPhone;//手机号码

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set on each search-button press; later re-searches reuse it. It is null until the first
     * press.
     */
    private String phone;
    /**
     * Nothing in this class changes it, so every search passes an empty house.
     */
    private String house = "";

    private ExpressAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CourierAddActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        return R.layout.activity_courier_output;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the edit screen re-runs the last search only when an Intent came back; a
        // return with no data leaves the list as it was.
        if (requestCode == 1002) {
            if (data != null) {
                mPresenter.find(phone, house);
            }
        }
    }

    private void initView() {
        // Starts with an empty list; rows come later from render or empty.
        mAdapter = new ExpressAdapter(new ArrayList<>(0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        // The divider is 4dp converted to pixels and drawn in grey_light.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, ViewUtils.dip2px(getContext(), 4), getContext().getResources().getColor(R.color.grey_light)));
        mRecyclerView.setAdapter(mAdapter);
        // Child clicks are dispatched by view id, and the item is taken from the adapter at the
        // clicked position.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ExpressSearchEntity.ExpressSearchListEntity item = (ExpressSearchEntity.ExpressSearchListEntity) adapter.getItem(position);
                if (view.getId() == R.id.action_bar) {
                    // Sends the parcel's rid and takeflag; success comes back through render().
                    mPresenter.pick(item.getRid(), item.getTakeflag());
                } else if (view.getId() == R.id.change_view) {
                    Intent intent = new Intent(getContext(), ModifyInformationActivity.class);
                    // Passes the parcel's number, rid, house number and phone to the edit screen
                    // under these extra keys.
                    intent.putExtra("courierNo", item.getNumber());
                    intent.putExtra("rid", item.getRid());
                    intent.putExtra("house", item.getHouseno());
                    intent.putExtra("phone", item.getPhone());
                    startActivityForResult(intent, 1002);
                }
            }
        });

        btnSubmit.setOnClickListener(v -> onClickData());
    }

    private void onClickData() {
        // The trimmed input is stored before it is checked, so even a rejected empty input
        // replaces the previous search term used by later re-searches.
        phone = etPhone.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(phone)) {
            etPhone.setError("请输入取件密码");
            focusView = etPhone;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            packUpSoftkeyboard();
            mPresenter.find(phone, house);
        }
    }

    private void packUpSoftkeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void render(List<ExpressSearchEntity.ExpressSearchListEntity> list) {
        // Replaces all rows with the returned list.
        mAdapter.setNewData(list);
    }

    @Override
    public void error(String message) {
        // A search error marks load-more as failed and shows the message.
        mAdapter.loadMoreFail();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void empty() {
        // An empty result clears the rows (a hand-over may have emptied the search) and ends
        // load-more.
        mAdapter.setNewData(new ArrayList<>(0));
        mAdapter.loadMoreEnd();
    }

    @Override
    public void render() {
        // After a successful hand-over, shows a toast and repeats the previous search so the list
        // is reloaded.
        Toast.makeText(getActivity(), "提交成功！", Toast.LENGTH_SHORT).show();
        mPresenter.find(this.phone, this.house);
    }
}
