/*
 * Shows message categories with an unread count for each. onCreate binds views, injects the
 * presenter, builds the list and asks the presenter for data. The presenter answers through
 * render, which fills a fixed set of three category rows from the response. A bus subscription
 * clears a category's badge when a MessageChangedEvent arrives. A RESULT_OK from a started
 * activity triggers a delayed reload. Presenter lifecycle calls follow the activity's own.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.MsgNoTreaResponse;
import com.elbedor.manage.data.entities.MsgNoTreaResponse.MsgNo;
import com.elbedor.manage.events.MessageChangedEvent;
import com.elbedor.manage.injections.components.DaggerHomeComponent;
import com.elbedor.manage.modules.messagemodule.adapter.MessageBoxRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.MessageBoxPresenter;
import com.elbedor.manage.mvp.views.MessageBoxView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.hyphenate.chat.EMClient;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class MessageBoxActivity extends ToolBarActivity implements MessageBoxView,
		SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.refresh_layout)
	SwipeRefreshLayout mRefreshLayout;
	@BindView(R.id.ultimate_recycler_view)
	RecyclerView mRecyclerView;
	LinearLayoutManager linearLayoutManager;
	private MessageBoxRecyclerViewAdapter mRecyclerViewAdapter;
	private Subscription rxSubscription;
	@Inject
	MessageBoxPresenter mPresenter;

	/**
	 * Needs injection to have run, since it attaches this view to mPresenter. The adapter is
	 * created last, so the list already has its layout manager and dividers before any data
	 * arrives.
	 */
	private void setupUI() {
		mPresenter.attachView(this);
		setToolbarTitle("消息");
		linearLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
				LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 1),
				getResources().getColor(R.color.grey_light)));
		// 初始化适配器
		initRecyclerViewAdapter();

	}

	private void initRecyclerViewAdapter() {

		mRefreshLayout.setOnRefreshListener(this);
		mRecyclerViewAdapter = new MessageBoxRecyclerViewAdapter(new ArrayList<>());
		mRecyclerView.setAdapter(mRecyclerViewAdapter);
		// Tapping a row opens the message list for that row's type. The item is read from the
		// adapter by position, so it reflects whatever data render last set.
		mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view,
					int position) {
				MsgNoTreaResponse.MsgNo msgNo = (MsgNo) mRecyclerViewAdapter
						.getItem(position);
				getNavigator().navigateToMessageListActivity(
						MessageBoxActivity.this, msgNo.getType());
			}
		});
	}


	private void obtainData() {
		mPresenter.obtainData();
	}

	private void initializeDependencyInjector() {
		DaggerHomeComponent.builder()
				.globalComponent(getGlobalComponent())
				.activityModule(getActivityModule())
				.build()
				.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_box);
		ButterKnife.bind(this);
		// Views must be bound before setupUI touches them. Injection must come before setupUI and
		// obtainData, which both use mPresenter.
		initializeDependencyInjector();
		setupUI();
		obtainData();
		// The subscription lasts until onDestroy. The empty error handler keeps a failing event
		// from ending in an uncaught error.
		rxSubscription = RxBus.getDefault().toObserverable(MessageChangedEvent.class)
				.subscribe(messageChnagedEvent -> {
					String event = messageChnagedEvent.getType();
					mRecyclerViewAdapter.clearMessageBadgeByType(event);
				}, throwable -> {
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mPresenter.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPresenter.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.onDestroy();
		// Unsubscribing stops badge updates from reaching an adapter whose views are gone.
		if (!rxSubscription.isUnsubscribed()) {
			rxSubscription.unsubscribe();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			showLoadingView();
			// The loading view is shown, and the data is reloaded 500 ms after the result arrives.
			Observable
					.timer(500, TimeUnit.MILLISECONDS)
					.subscribe(aLong -> obtainData());
		}
	}

	public static Intent getCallingIntent(Context context) {
		Intent intent = new Intent(context, MessageBoxActivity.class);
		return intent;
	}

	@Override
	public void render(MsgNoTreaResponse response) {
		List<MsgNo> datas = new ArrayList<>();
		datas.add(create("1013"));
		datas.add(create("1018"));
		datas.add(create("1019"));
		for (MsgNo sys : datas) {
			for (MsgNo item : response.getList()) {
				if (sys.getType().equals(item.getType())) {
					sys.setMessagenum(item.getMessagenum());
				}
			}
		}
		mRecyclerViewAdapter.setNewData(datas);
	}

	/**
	 * Makes a row with only its type set. The chat client's unread count is filled in only for the
	 * one type compared here.
	 */
	private MsgNo create(String title) {
		MsgNo msgNo = new MsgNo();
		msgNo.setType(title);
		if ("2018".equals(title)) {
			msgNo.setMessagenum(String.format("%s", EMClient.getInstance().chatManager()
					.getUnreadMsgsCount()));
		}
		return msgNo;
	}

	@Override
	public void onRefresh() {
		mRefreshLayout.setRefreshing(false);
	}
}
