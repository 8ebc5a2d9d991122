/*
 * Lists the households of one building unit and, on a tap, offers to add a problem, view a house's
 * problems or pass its inspection. onCreate reads the unit id, binds views, injects and attaches
 * the presenter, subscribes to InspectStatusChangedEvent, then asks the presenter for the unit's
 * data. The presenter answers through render, which rebuilds the list, and through
 * onHouseApproved, which reloads it; showProgress and hideProgress bracket that work. Status
 * events from other screens either patch one row in place or trigger a full reload.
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
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.UnitDetailResponse;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.events.InspectStatusChangedEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.groupmodule.adapter.HouseholdsGridRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionHouseholdsSelectorPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionHouseholdsSelectorView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.commons.RxBus;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GroupHouseInspectionHouseholdsSelectorActivity extends ToolBarActivity implements GroupHouseInspectionHouseholdsSelectorView {

    /**
     * Key for the unit id. The same key is read from the intent extras and, when those are absent,
     * from the saved state.
     */
    private static final String EXTRA_UNIT_ID = "extra.unit.id";


    @Inject
    GroupHouseInspectionHouseholdsSelectorPresenter mPresenter;


    @BindView(R.id.building_name_text)
    TextView mBuildingNameText;
    @BindView(R.id.unit_grid_recycler_view)
    RecyclerView mUnitGridRecyclerView;


    /**
     * May stay null when neither bundle has the key; it is then passed unchanged to every
     * fetchData call.
     */
    private String argUnitId;

    /**
     * Created in initEvent and released in onDestroy.
     */
    private Subscription rxSubscription;
    private HouseholdsGridRecyclerViewAdapter mAdapter;
    private MaterialDialog mMenuDialog;
    /**
     * Set by render and used as the prefix of every dialog title; it is null until the first
     * render.
     */
    private String unitname;
    private MaterialDialog mAlertDialog;
    private ProgressDialog mProgressDialog;


    /**
     * Builds the intent other screens use to open this one, carrying the unit id under
     * EXTRA_UNIT_ID.
     */
    public static Intent getCallingIntent(Context context, String unitId) {
        Intent callingIntent = new Intent(context, GroupHouseInspectionHouseholdsSelectorActivity.class);
        callingIntent.putExtra(EXTRA_UNIT_ID, unitId);
        return callingIntent;
    }

    private void bindListener() {

    }


    private void setupUI() {

        // Attaching before onCreate calls fetchData lets the presenter's render and progress
        // callbacks reach this activity.
        mPresenter.attachView(this);
        setToolbarTitle("集团验房");

    }

    private void initEvent() {

        // An event with an empty status reloads the whole unit. Otherwise the status is written
        // straight into the row at the event's position and only that row is redrawn.
        rxSubscription = RxBus.getDefault().toObserverable(InspectStatusChangedEvent.class)
                .subscribe(inspectStatusChangedEvent -> {
                    String status = inspectStatusChangedEvent.getStatus();
                    int position = inspectStatusChangedEvent.getPosition();
                    if (TextUtils.isEmpty(status)) {

                        mPresenter.fetchData(argUnitId);

                    } else {

                        // Needs render to have run, so mAdapter exists, and a position that is
                        // still valid in the current house list.
                        mAdapter.getItem(position).setStatus(status);
                        mAdapter.notifyItemChanged(position);
                    }
                }, throwable -> {

                });

    }

    private void initializeDependencyInjector() {

        // Fills mPresenter and the navigator. It must run before setupUI, which uses mPresenter.
        DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build().inject(this);

    }

    private void initRecyclerViewAdapter(List<UnitDetailResponse.House> houses) {
        mUnitGridRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The touch listener sits on the RecyclerView, not the adapter, and reads items from
        // whichever adapter it is handed. One listener therefore keeps working after the adapter
        // is replaced, and adding one on every render would stack listeners and open one dialog
        // per listener for a single tap.
        final boolean firstRender = mAdapter == null;
        mAdapter = new HouseholdsGridRecyclerViewAdapter(houses);
        mUnitGridRecyclerView.setAdapter(mAdapter);
        if (firstRender) mUnitGridRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                final UnitDetailResponse.House item = (UnitDetailResponse.House) adapter.getItem(position);
                // Joins unit name and house name directly: unit "A1" with house "101" gives
                // "A1101".
                final String title =  String.format("%s%s", unitname,item.getHousename());

                // Only houses with status "0" or "3" get the third choice, which passes the
                // inspection. Every other status gets just "add problem" and "view problems".
                if ("0".equals(item.getStatus()) || "3".equals(item.getStatus())) {

                    mMenuDialog = new MaterialDialog.Builder(getContext())
                            .title(title)
                            .items("新增问题", "查看问题", "验房通过")
                            .itemsCallback((dialog, itemView, which, text) -> {
                                switch (which) {
                                    case 0:
                                        getNavigator().navigateToGroupHouseInspectionAddActivity(getContext(), item.getHouseid(), title, position, 0);
                                        break;
                                    case 1:
                                        getNavigator().navigateToGroupHouseInspectionHistoryActivity(getContext(), item.getHouseid(), title, "0");
                                        break;
                                    case 2:

                                        // A confirmation sits between the menu choice and the
                                        // server call. "No" just closes the prompt.
                                        mAlertDialog = new MaterialDialog.Builder(getContext())
                                                .content("确认要验房通过?")
                                                .positiveText("是")
                                                .negativeText("否")
                                                .onPositive((MaterialDialog dialog1, DialogAction which1) -> {
                                                    // The outcome comes back through onHouseApproved
                                                    // when the presenter calls it.
                                                    mPresenter.acceptHouseInspection(item.getHouseid());
                                                })
                                                .onNegative((MaterialDialog dialog1, DialogAction which1) -> dialog1.dismiss())
                                                .build();
                                        mAlertDialog.show();

                                        break;
                                    default:
                                        break;
                                }
                            }).build();
                    mMenuDialog.show();

                } else {
                    mMenuDialog = new MaterialDialog.Builder(getContext())
                            .title(title)
                            .items("新增问题", "查看问题")
                            .itemsCallback((dialog, itemView, which, text) -> {
                                switch (which) {
                                    case 0:
                                        getNavigator().navigateToGroupHouseInspectionAddActivity(getContext(), item.getHouseid(), title, position, 0);
                                        break;
                                    case 1:
                                        getNavigator().navigateToGroupHouseInspectionHistoryActivity(getContext(), item.getHouseid(), title, "0");
                                        break;
                                    default:
                                        break;
                                }
                            }).build();
                    mMenuDialog.show();
                }


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras take priority; the saved state is read only when the intent has none.
        Bundle argumentsBundle = getIntent().getExtras();

        if (argumentsBundle == null) {
            argumentsBundle = savedInstanceState;
        }

        if (argumentsBundle != null) {
            argUnitId = argumentsBundle.getString(EXTRA_UNIT_ID);
        }

        // ButterKnife.bind needs the inflated layout, so setContentView must come first.
        setContentView(R.layout.activity_group_house_inspection_households_selecor);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setupUI();
        bindListener();

        initEvent();

        // Runs last, after the view is attached and the event subscription exists, so the first
        // render finds everything it needs.
        mPresenter.fetchData(argUnitId);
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
        // The progress dialog is dismissed here because hideProgress only hides it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Stops the bus from calling into the adapter and presenter of a destroyed activity.
        // rxSubscription is assigned unconditionally in onCreate.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:

                // The help page address comes from the signed-in user's data, and the page title
                // "集团验房说明" is passed along as text.
                final UserResponse user = LifeApplication.getInstance().getCurrentUser();
                getNavigator().navigateToWebActivity(getContext(), user.getHtmlhouseinsphelp(),"集团验房说明");
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void render(UnitDetailResponse response) {
        // Stored before the adapter is built, so the titles of the dialogs opened from the new
        // list use the current name.
        unitname = response.getUnitname();
        mBuildingNameText.setText(response.getUnitname());
        initRecyclerViewAdapter(response.getHouses());

    }

    @Override
    public void onHouseApproved(Content content) {

        Toast.makeText(this, content.getContent(), Toast.LENGTH_SHORT).show();
        // Reloads so the approved house shows its new status from the server, rather than patching
        // the row locally.
        mPresenter.fetchData(argUnitId);

    }

    @Override
    public void showProgress() {
        // Built once and reused. It cannot be dismissed by back or by touching outside it, so only
        // hideProgress or onDestroy removes it.
        if (mProgressDialog == null) {

            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        mProgressDialog.show();

    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {

            // hide keeps the dialog object for the next showProgress; the final dismiss happens in
            // onDestroy.
            mProgressDialog.hide();
        }

    }
}
