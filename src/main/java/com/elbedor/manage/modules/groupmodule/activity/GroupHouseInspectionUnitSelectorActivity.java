/*
 * Lists the units of the buildings named in the launch intent and offers inspection actions for a
 * tapped unit. onCreate reads the building ids, injects and attaches the presenter, subscribes to
 * InspectStatusChangedEvent and fetches the data; each render rebuilds the adapter from the
 * response. Tapping an open unit brings up a dialog of actions, one of which approves the unit
 * through the presenter, and onHouseApproved then reloads; tapping a unit that is not open leads
 * to a households screen. A status event either patches one unit in place or triggers a full
 * reload, and onDestroy ends the subscription and closes any dialogs.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingDetailResponse;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.events.InspectStatusChangedEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.groupmodule.adapter.UnitListRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUnitSelectorPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionUnitSelectorView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.xitaiinfo.commons.RxBus;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class GroupHouseInspectionUnitSelectorActivity extends ToolBarActivity
    implements GroupHouseInspectionUnitSelectorView {

  /**
   * Key for the building id array; getCallingIntent writes it and onCreate reads it back.
   */
  private static final String EXTRA_BUILDING_IDS = "extra:building_ids";

  public static Intent getCallingIntent(Context context, String[] buildingIds) {
    Intent intent = new Intent(context, GroupHouseInspectionUnitSelectorActivity.class);
    intent.putExtra(EXTRA_BUILDING_IDS, buildingIds);
    return intent;
  }

  @Inject GroupHouseInspectionUnitSelectorPresenter mPresenter;

  @BindView(R.id.unit_recycler_view) RecyclerView mRecyclerView;
  private UnitListRecyclerViewAdapter mAdapter;
  private Subscription rxSubscription;
  private MaterialDialog mMenuDialog;
  private MaterialDialog mAlertDialog;

  /**
   * Building ids that every fetch is made for; null when the screen started without them.
   */
  private String[] argBuildingIds;
  private ProgressDialog mProgressDialog;
  /**
   * Guards the divider so that repeated renders do not stack decorations.
   */
  private boolean mDividerAdded;

  private void bindListener() {

  }

  private void initEvent() {
    rxSubscription = RxBus.getDefault()
        .toObserverable(InspectStatusChangedEvent.class)
        .subscribe(event -> {
          // An empty status means a full reload; otherwise position selects the building row and
          // childPosition the unit inside it.
          String status = event.getStatus();
          int position = event.getPosition();
          int childPosition = event.getChildPosition();
          if (TextUtils.isEmpty(status)) {
            // 刷新界面
            mPresenter.fetchData(argBuildingIds);
          } else {
            // 更新界面
            try {
              BuildingDetailResponse.BuildingDetail detail =
                  (BuildingDetailResponse.BuildingDetail) mAdapter.getItem(position);
              BuildingDetailResponse.BuildingDetail.Area area =
                  detail.getAreas().get(childPosition);
              area.setStatus(status);
              // Redraws only the building row that holds the changed unit.
              mAdapter.notifyItemChanged(position);
            } catch (RuntimeException e) {
              // Indexes no longer match the rows (or nothing rendered yet): reload everything.
              mPresenter.fetchData(argBuildingIds);
            }
          }
        }, new Action1<Throwable>() {
          // Supplying an error handler keeps an upstream error from being raised as an
          // unhandled-error exception; the error itself is dropped.
          @Override public void call(Throwable throwable) {
          }
        });
  }

  private void setupUI() {
    mPresenter.attachView(this);
    setToolbarTitle("集团验房");
  }

  private void initializeDependencyInjector() {
    DaggerGroupHouseInspectionComponent.builder()
        .globalComponent(getGlobalComponent())
        .activityModule(getActivityModule())
        .groupHouseInspectionModule(new GroupHouseInspectionModule())
        .build()
        .inject(this);
  }

  private void initRecyclerViewAdapter(List<BuildingDetailResponse.BuildingDetail> data) {
    // Each render builds a new adapter, so the click handler is bound again here, and it captures
    // this render's data for dialog titles.
    mAdapter = new UnitListRecyclerViewAdapter(data);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // called on every render, so the divider is added only once
    if (!mDividerAdded) {
      mRecyclerView.addItemDecoration(
          new SimpleListDividerDecorator(getResources().getDrawable(R.drawable.recycler_view_v_divider_10dp),
              getResources().getDrawable(R.drawable.recycler_view_v_divider_10dp), false));
      mDividerAdded = true;
    }
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener((item, groupPosition, position, rid) -> {
      // A value of "1" opens the action menu for the unit, "0" opens the households selector, and
      // any other value is ignored.
      if (item.getAreaisopen().equals("1")) {
        // Joins building and unit names with no separator, so Tower 3 and Unit 2 give Tower 3Unit
        // 2; the title is passed on to both target screens.
        final String title = String.format("%s%s", data.get(groupPosition).getBuildingname(), item.getAreaname());
        // Only statuses "0" and "3" get the third, approve item; every other status, including
        // null, gets the two-item menu.
        if ("0".equals(item.getStatus()) || "3".equals(item.getStatus())) {
          mMenuDialog = new MaterialDialog.Builder(getContext()).title(title)
              .items("新增问题", "查看问题", "验房通过")
              .itemsCallback((dialog, itemView, which, text) -> {
                switch (which) {
                  case 0:
                    getNavigator().navigateToGroupHouseInspectionAddActivity(getContext(), item.getAreaid(),
                        title, groupPosition, position);
                    break;
                  case 1:
                    getNavigator().navigateToGroupHouseInspectionHistoryActivity(getContext(), item.getAreaid(),
                        title, "0");
                    break;
                  case 2:
                    // Approval needs a second confirmation; yes calls acceptHouseInspection for
                    // this unit, and success comes back through onHouseApproved.
                    mAlertDialog = new MaterialDialog.Builder(getContext())
                        .content("确认要验房通过?")
                        .positiveText("是")
                        .negativeText("否")
                        .onPositive((dialog1, which1) -> mPresenter.acceptHouseInspection(item.getAreaid()))
                        .onNegative((dialog12, which12) -> dialog12.dismiss())
                        .build();
                    mAlertDialog.show();
                    break;
                }
              })
              .build();
          mMenuDialog.show();
        } else {
          mMenuDialog = new MaterialDialog.Builder(getContext()).title(title)
              .items("新增问题", "查看问题")
              .itemsCallback((dialog, itemView, which, text) -> {
                switch (which) {
                  case 0:
                    getNavigator().navigateToGroupHouseInspectionAddActivity(getContext(), item.getAreaid(),
                        title, groupPosition, position);
                    break;
                  case 1:
                    getNavigator().navigateToGroupHouseInspectionHistoryActivity(getContext(), item.getAreaid(),
                        title, "0");
                    break;
                }
              })
              .build();
          mMenuDialog.show();
        }
      } else if (item.getAreaisopen().equals("0")) {
        getNavigator().navigateToGroupHouseInspectionHouseholdsSelectorActivity(getContext(), item.getAreaid());
      }
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Intent extras take priority; the saved bundle is used only when the intent has none, and
    // argBuildingIds stays null if both are missing.
    Bundle bundle = getIntent().getExtras();
    if (bundle == null) {
      bundle = savedInstanceState;
    }
    if (bundle != null) {
      argBuildingIds = bundle.getStringArray(EXTRA_BUILDING_IDS);
    }
    setContentView(R.layout.activity_group_house_inspection_unit_selector);
    ButterKnife.bind(this);

    // Injection must come before setupUI because setupUI calls attachView on the injected
    // presenter.
    initializeDependencyInjector();
    setupUI();

    bindListener();
    initEvent();

    mPresenter.fetchData(argBuildingIds);
  }

  @Override protected void onResume() {
    super.onResume();
    mPresenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    mPresenter.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mPresenter.onDestroy();
    // Ending the subscription and dismissing any open dialogs keeps them from outliving the
    // activity.
    if (!rxSubscription.isUnsubscribed()) {
      rxSubscription.unsubscribe();
    }
    if (mMenuDialog != null) {
      mMenuDialog.dismiss();
    }
    if (mAlertDialog != null) {
      mAlertDialog.dismiss();
    }
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_help, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_help:
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        // The help page address comes from the current user; the method still returns the
        // superclass result.
        getNavigator().navigateToWebActivity(getContext(), user.getHtmlhouseinsphelp(), "集团验房说明");
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void render(BuildingDetailResponse response) {
    // Each response rebuilds the adapter rather than updating the existing one.
    initRecyclerViewAdapter(response.getList());
  }

  @Override public void onHouseApproved(Content content) {
    // Shows the message carried by the approval result, then reloads so the unit's new status
    // appears.
    Toast.makeText(this, content.getContent(), Toast.LENGTH_SHORT).show();
    mPresenter.fetchData(argBuildingIds);
  }

  @Override public void showProgress() {
    if (mProgressDialog == null) {
      mProgressDialog = new ProgressDialog(getContext());
      mProgressDialog.setMessage("请稍候");
      mProgressDialog.setCancelable(false);
      mProgressDialog.setCanceledOnTouchOutside(false);
    }
    mProgressDialog.show();
  }

  @Override public void hideProgress() {
    if (mProgressDialog != null) {
      // hide keeps the dialog so showProgress can reuse it; onDestroy dismisses it for good.
      mProgressDialog.hide();
    }
  }
}
