/*
 * Shows a paged, pull-to-refresh list of courier records and lets the user search with the text
 * typed into a single field. onCreate injects and attaches the presenter, then initView wires the
 * list and asks for the first load through obtainData. The presenter answers through render,
 * onRefreshComplete, onLoadMoreComplete and the two error callbacks. Refresh and load-more always
 * pass an empty filter. A search opens CourierListActivity with the typed text, and tapping a
 * row's change view opens ModifyInformationActivity, whose returned Intent triggers a refresh
 * here.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CourierDetailEntity;
import com.elbedor.manage.injections.components.DaggerCourierComponent;
import com.elbedor.manage.modules.expressmodule.adapter.CourierListThisAdapter;
import com.elbedor.manage.mvp.presenters.CourierHistoryPresenter;
import com.elbedor.manage.mvp.views.CourierHistoryView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourierHistoryActivity extends ToolBarActivity implements
		CourierHistoryView {
	public static final String TAG = CourierHistoryActivity.class
			.getSimpleName();
	@Inject
	CourierHistoryPresenter mPresenter;
	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout mRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.tv_courier_phone)
	EditText mTvCourierPhone;
	@BindView(R.id.btn_courier_search)
	Button mBtnCourierSearch;
	/**
	 * Holds the rows on screen. Every presenter callback updates it: refresh and render replace
	 * its data, while load-more appends to it.
	 */
	private CourierListThisAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_courier_history);
		// Injection must come before attachView, since mPresenter stays null until inject fills
		// it.
		initializeDependencyInjector();
		mPresenter.attachView(this);
		ButterKnife.bind(this);
		initView();
	}

	private void initializeDependencyInjector() {
		DaggerCourierComponent.builder().activityModule(getActivityModule())
				.globalComponent(getGlobalComponent()).build()
				.inject(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1002 is the request code used to open ModifyInformationActivity. That screen's render
		// sets a result Intent before finishing, so a plain back press, which returns no Intent,
		// skips the reload.
		if (requestCode == 1002 && data != null) {
			mPresenter.onRefresh("");
		}
	}

	private void initView() {
		setToolbarTitle("快递记录");
		mRefreshLayout
				.setOnRefreshListener(() -> mPresenter.onRefresh(""));
		// Starts empty; rows arrive only through the presenter callbacks below.
		adapter = new CourierListThisAdapter(new ArrayList<>(0));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
				LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 10),
				getResources().getColor(R.color.grey_light)));
		mRecyclerView.setAdapter(adapter);
		// Load-more asks the presenter for the next page with the same empty filter that refresh
		// uses.
		adapter.setOnLoadMoreListener(() -> mPresenter.onLoadMore(""));
		// Only taps on a row's change_view react. The row's number, rid, house number and phone go
		// to the edit screen as extras, under request code 1002.
		mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
			@Override
			public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				CourierDetailEntity.CourierDatail detail = (CourierDetailEntity.CourierDatail) adapter
						.getItem(position);
				if (view.getId() == R.id.change_view) {
					Intent intent = new Intent(CourierHistoryActivity.this,
							ModifyInformationActivity.class);
					intent.putExtra("courierNo", detail.getNumber());
					intent.putExtra("rid", detail.getRid());
					intent.putExtra("house", detail.getHouseno());
					intent.putExtra("phone", detail.getPhone());
					startActivityForResult(intent, 1002);
				}
			}
		});
		// An empty field shows an inline error and the user stays on this screen. Otherwise the
		// untrimmed text is handed to CourierListActivity as the phone extra.
		mBtnCourierSearch.setOnClickListener(v -> {
			String phone = mTvCourierPhone.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				mTvCourierPhone.setError("请输入手机号码或者房号");
			} else {
				startActivity(new Intent(CourierHistoryActivity.this,
						CourierListActivity.class)
						.putExtra("phone", phone));
			}
		});
		// The first load is requested only once the list, adapter and listeners are ready.
		mPresenter.obtainData();
	}

	private void enableLoadMoreView() {
		adapter.setEnableLoadMore(true);
	}

	private void showNoMoreDataView() {
		adapter.loadMoreEnd();
	}

	@Override
	public void render(List<CourierDetailEntity.CourierDatail> message) {
		if (message != null && message.size() > 0) {
			adapter.setNewData(message);
			if (message.size() >= 15) {
				enableLoadMoreView();
			} else {
				showNoMoreDataView();
			}
		}
	}

	@Override
	public void onRefreshComplete(List<CourierDetailEntity.CourierDatail> message) {
		mRefreshLayout.setRefreshing(false);
		if (message != null && message.size() > 0) {
			if (message.size() >= 15) {
				enableLoadMoreView();
			} else {
				showNoMoreDataView();
			}
			adapter.setNewData(message);
		}
	}

	@Override
	public void onLoadMoreComplete(List<CourierDetailEntity.CourierDatail> message) {
		if (message != null && message.size() > 0) {
			adapter.addData(message);
			if (message.size() < 15) {
				showNoMoreDataView();
			} else {
				adapter.loadMoreComplete();
			}
		} else {
			showNoMoreDataView();
		}
	}

	@Override
	public void onRefreshError() {
		mRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onLoadMoreError() {
		adapter.loadMoreFail();
	}

}
