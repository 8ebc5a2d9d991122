/*
 * Shows courier records filtered by the phone text received in the launching Intent, reusing
 * CourierHistoryPresenter and the CourierHistoryView callbacks. onCreate reads that extra first,
 * then binds views, injects and attaches the presenter, and initView starts the first load with
 * onRefresh(phone). Every refresh, load-more and post-edit reload passes the same phone, so the
 * list stays within one search. Editing a row goes through ModifyInformationActivity with request
 * code 1002.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

public class CourierListActivity extends ToolBarActivity implements
		CourierHistoryView {
	public static final String TAG = CourierListActivity.class
			.getSimpleName();
	@Inject
	CourierHistoryPresenter mPresenter;
	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout mRefreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	private CourierListThisAdapter adapter;
	/**
	 * The search text sent by CourierHistoryActivity. It is null if the extra is absent and is
	 * passed unchanged to every presenter request.
	 */
	private String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_list_push);
		phone = getIntent().getStringExtra("phone");
		// Here views are bound before injection. Injection must still precede attachView, since
		// mPresenter is null until then.
		ButterKnife.bind(this);
		initializeDependencyInjector();
		mPresenter.attachView(this);
		initView();
	}

	private void initializeDependencyInjector() {
		DaggerCourierComponent.builder().activityModule(getActivityModule())
				.globalComponent(getGlobalComponent()).build()
				.inject(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A non-null result Intent from the edit screen reloads the list with the same filter.
		if (requestCode == 1002 && data != null) {
			mPresenter.onRefresh(phone);
		}
	}

	private void initView() {
		setToolbarTitle("快递记录");
		mRefreshLayout
				.setOnRefreshListener(() -> mPresenter.onRefresh(phone));
		adapter = new CourierListThisAdapter(new ArrayList<>(0));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setHasFixedSize(true);
		// Uses the same divider colour as the history screen but a 4dp gap instead of 10dp.
		mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
				LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 4),
				getResources().getColor(R.color.grey_light)));
		mRecyclerView.setAdapter(adapter);
		adapter.setOnLoadMoreListener(() -> mPresenter.onLoadMore(phone));
		// Only change_view taps open the edit screen, carrying the row's number, rid, house number
		// and phone.
		mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
			@Override
			public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				CourierDetailEntity.CourierDatail detail = (CourierDetailEntity.CourierDatail) adapter
						.getItem(position);
				if (view.getId() == R.id.change_view) {
					Intent intent = new Intent(CourierListActivity.this,
							ModifyInformationActivity.class);
					intent.putExtra("courierNo", detail.getNumber());
					intent.putExtra("rid", detail.getRid());
					intent.putExtra("house", detail.getHouseno());
					intent.putExtra("phone", detail.getPhone());
					startActivityForResult(intent, 1002);
				}
			}
		});
		// The first load is a filtered refresh rather than obtainData, and it is issued after all
		// listeners are set.
		mPresenter.onRefresh(phone);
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
