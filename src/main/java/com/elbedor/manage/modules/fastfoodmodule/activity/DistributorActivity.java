/*
 * Shows one fast-food order's details and lets staff assign a distributor, call the customer and
 * print the order. onCreate binds views, injects and attaches the presenter, fills the screen from
 * the intent's order and detail extras, and asks the presenter for fresh detail. The presenter
 * answers through renderDetail, renderlist and renderCommit. A distributor picked in the list
 * dialog is kept in distributoristBean, and the commit tap sends it with the order id. Printing
 * hands the cached detail, order and total to BtService; a Bluetooth receiver is registered
 * between onStart and onStop, and print messages arrive over EventBus.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CommitOrderResponse;
import com.elbedor.manage.data.entities.DistributionResponse;
import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.events.PrintMsgEvent;
import com.elbedor.manage.injections.components.DaggerFastFoodComponent;
import com.elbedor.manage.modules.fastfoodmodule.adapter.ChooseDistributorItemAdapter;
import com.elbedor.manage.modules.fastfoodmodule.adapter.DetailNumItemAdapter;
import com.elbedor.manage.mvp.presenters.DistrbutionPrestener;
import com.elbedor.manage.mvp.views.DistrbutionView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.implement.BtInterface;
import com.elbedor.manage.ui.widgets.MYListView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.elbedor.manage.utils.ToastUtil;
import com.elbedor.manage.utils.print.BluetoothController;
import com.elbedor.manage.utils.print.BtService;
import com.elbedor.manage.utils.print.BtUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements DistrbutionView so the presenter can push results back to this screen, and
 * BtInterface so mBtReceiver can forward Bluetooth broadcasts to its callbacks.
 */
public class DistributorActivity extends ToolBarActivity implements DistrbutionView,BtInterface {
    @BindView(R.id.id_commit_order_detail_list)
    MYListView order_list;
    @BindView(R.id.id_commit_phonecall)
    TextView tv_call;
    @BindView(R.id.id_commit_order)
    TextView tv_commit;
    @BindView(R.id.id_commit_psfs)
    TextView tv_psfs;
    @BindView(R.id.id_commit_send_time)
    TextView tv_send_time;
    @BindView(R.id.id_commit_tel_name)
    TextView tv_shr;
    @BindView(R.id.id_commit_address)
    TextView tv_address;
    @BindView(R.id.id_commit_order_num)
    TextView order_num;
    @BindView(R.id.id_commit_sdsj)
    TextView tv_sdsj;
    @BindView(R.id.id_commit_pdsj)
    TextView tv_pdsj;
    @BindView(R.id.id_commit_baozhuangfei)
    TextView tv_bzf;
    @BindView(R.id.id_commit_peisongfei)
    TextView tv_psf;
    @BindView(R.id.id_commit_manjianyouhui)
    TextView tv_mjyh;
    @BindView(R.id.id_commit_pingtaiyouhui)
    TextView tv_ptyh;
    @BindView(R.id.id_commit_sf)
    TextView tv_sf;
    @BindView(R.id.id_commit_order_time)
    TextView tv_xdsj;
    @BindView(R.id.id_commit_remark)
    TextView tv_remark;
    @BindView(R.id.id_cho_dis)
    RelativeLayout rela_chos_dis;
    @BindView(R.id.id_show_dis)
    RelativeLayout rela_show_dis;
    @BindView(R.id.add_distributor)
    ImageView img_add_distributor;
    @BindView(R.id.id_dis_name)
    TextView dis_name;
    @BindView(R.id.id_psry_data)
    TextView tv_psry;
    @BindView(R.id.id_dis_photo)
    ImageView img_dis_photo;
    @BindView(R.id.id_coomit_ll)
    LinearLayout ll_commit;
    @BindView(R.id.id_order_status_psy)
    TextView tv_order_status;
    @BindView(R.id.id_with_psydata)
    LinearLayout ll_with_psy;
    @BindView(R.id.id_rela_icon)
    RelativeLayout rela_icon;
    @BindView(R.id.id_commit_refusereson)
    TextView tv_reason;
    @BindView(R.id.ll_refuse_reson)
    LinearLayout ll_refusereason;

    /**
     * Rebuilt on each renderlist call, so it always belongs to the most recently shown distributor
     * dialog.
     */
    private AlertDialog.Builder builder;

    private View view;

    @Inject
    DistrbutionPrestener prestener;

    /**
     * Latest distributor list from the presenter, handed to the dialog's adapter.
     */
    private List<DistributionResponse.Distributorist> distributorist;

    private ChooseDistributorItemAdapter adapter;

    /**
     * Distributor picked in the dialog; it stays null until showDistrbutor runs, and while it is
     * null the commit tap does nothing.
     */
    private DistributionResponse.Distributorist distributoristBean;

    private DetailNumItemAdapter detailNumItemAdapter;

    /**
     * Order read from the orderInfo extra; the click handlers, the menu and showData all
     * dereference it, so the screen expects that extra to be present.
     */
    private OrderListResponse.OrderListBean orderListBean;

    /**
     * Bundle keys for the print intent sent to BtService; despite its name, DISTRIBUTOR_DATA
     * carries the order detail, not a distributor.
     */
    public static final String DISTRIBUTOR_DATA = "detail_data";

    public static final String ORDERLIST_DATA = "orderlist_data";

    public static final String TOTALAMOUNT_DATA = "totalamount";

    /**
     * Latest order detail; showDetailData replaces it, so a print after renderDetail sends the
     * refreshed detail rather than the one from the extras.
     */
    private OrderDetailResponse responseData;

    private String isSleep = "0";

    private static final String TAG = DistributorActivity.class.getSimpleName();

    /**
     * Taken from the totalamount extra and passed unchanged to the print service.
     */
    private String totalamount;

    public long lastClickTime = 0;

    public long DIFF = 2000;

    public int lastButtonId = -1;

    public BluetoothAdapter mAdapter;

    public boolean mBtEnable = true;

    /**
     * True while printing is allowed; the print handler's 5-second CountDownTimer clears it on its
     * ticks and sets it back when it finishes.
     */
    private boolean timeType = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor);
        ButterKnife.bind(this);
        // Injection has to come before attachView, because prestener is only set by the injector.
        initializeDependencyInjector();
        prestener.attachView(this);
        Timber.tag(TAG);
        setUI();
        bindListener();
        // Registered here and unregistered in onDestroy, so PrintMsgEvent reaches
        // onEventMainThread for the activity's whole life.
        EventBus.getDefault().register(getContext());
    }

    private void bindListener() {
        // ACTION_DIAL only opens the dialer with the customer's number filled in; the user still
        // places the call.
        Rx.click(tv_call, 1000, aVoid -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + orderListBean.getLinktel());
            intent.setData(data);
            startActivity(intent);
        });

        Rx.click(tv_commit, 1000, aVoid -> {
            // Commit is sent only when the order has an id and a distributor with an id has been
            // chosen; otherwise the tap is ignored.
            if (orderListBean.getRid() != null && distributoristBean != null && distributoristBean.getRid() != null) {
                prestener.commitOrder(orderListBean.getRid(), distributoristBean.getRid());
            }
        });

        // Both the add icon and the panel showing the chosen distributor request the list again,
        // so a choice can be replaced; the reply arrives in renderlist.
        Rx.click(img_add_distributor, 1000, aVoid -> prestener.getList(orderListBean.getRid()));
        Rx.click(rela_show_dis, 1000, aVoid -> prestener.getList(orderListBean.getRid()));
    }

    private void setUI() {
        setToolbarTitle("订单详情");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Reads the orderInfo, detail and totalamount extras; the whole fill step is skipped
            // when the intent has no extras.
            orderListBean = (OrderListResponse.OrderListBean) extras.getSerializable("orderInfo");
            responseData = (OrderDetailResponse) extras.getSerializable("detail");
            totalamount = extras.getString("totalamount");
            // The screen is first filled from the extras so it is not blank, then getDetail
            // fetches current data, which arrives in renderDetail.
            showData(orderListBean, responseData);
            prestener.getDetail(orderListBean.getRid());
        }

    }

    private void showData(OrderListResponse.OrderListBean orderListBean, OrderDetailResponse responseData) {
        // Item rows come from the order's product list, not from the fetched detail.
        detailNumItemAdapter = new DetailNumItemAdapter(this, orderListBean.getProdlist());
        order_list.setAdapter(detailNumItemAdapter);
        tv_address.setText(orderListBean.getAddress());
        // When the status text is the distributor-refused value, the distributor chooser and the
        // refuse-reason row are revealed.
        if (orderListBean.getStatusvalue().equals("配送员已拒单")) {
            rela_chos_dis.setVisibility(View.VISIBLE);
            ll_refusereason.setVisibility(View.VISIBLE);
        }
        tv_order_status.setText(orderListBean.getStatusvalue());
        if (responseData != null) {
            showDetailData(responseData);
        } else {
            // Without a detail extra the detail is requested here as well as in setUI.
            prestener.getDetail(orderListBean.getRid());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!orderListBean.getStatus().equals("01") && !orderListBean.getStatus().equals("07")) {
            getMenuInflater().inflate(R.menu.menu_print, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_print:
                // The timer starts on every allowed tap, even one that ends up opening the search
                // screen or enabling Bluetooth, so any print attempt blocks the next one for 5000
                // ms.
                if (timeType) {
                    // Block further printing for 5 seconds
                    new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            timeType = false;
                        }

                        @Override
                        public void onFinish() {
                            timeType = true;
                        }
                    }.start();
                    // An empty saved printer address sends the user to SearchBluetoothActivity
                    // instead of printing.
                    if (TextUtils.isEmpty(LifeApplication.btAddress)) {
                        ToastUtil.showToast(getContext(), "请连接蓝牙...");
                        startActivity(new Intent(getContext(), SearchBluetoothActivity.class));
                    } else {
                        // When the adapter state equals 10, the adapter is asked to enable and the
                        // user is told to retry; no print is started on that tap.
                        if (mAdapter.getState() == 10) {
                            mAdapter.enable();
                            ToastUtil.showToast(getContext(), "蓝牙被关闭请打开...");
                        } else {
                            ToastUtil.showToast(getContext(), "正在打印...");
                            // The print job is a service intent with action "action_print_test"
                            // that carries the detail, the order and the total under the three key
                            // constants.
                            Intent intent = new Intent(getApplicationContext(), BtService.class);
                            Bundle data = new Bundle();
                            data.putSerializable(DISTRIBUTOR_DATA, responseData);
                            data.putSerializable(ORDERLIST_DATA, orderListBean);
                            data.putString(TOTALAMOUNT_DATA, totalamount);
                            intent.putExtras(data);
                            intent.setAction("action_print_test");
                            startService(intent);
                        }
                    }

                } else {
                    ToastUtil.showToast(getContext(), "请5秒后再继续打印");
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Stores the detail for later printing and copies its fields into the text views; name and
     * phone pairs are joined with a single space.
     */
    private void showDetailData(OrderDetailResponse responseData) {
        this.responseData = responseData;
        tv_reason.setText(responseData.getRefusemark());
        tv_pdsj.setText(responseData.getDeliverytime());
        tv_psry.setText(responseData.getDistributionname() + " " + responseData.getDistributiontel());
        tv_sdsj.setText(responseData.getArrivetime());
        tv_bzf.setText(responseData.getWarpmoney());
        tv_mjyh.setText(responseData.getMinusmoney());
        tv_psf.setText(responseData.getFreight());
        tv_ptyh.setText(responseData.getPlantmoney());
        tv_psfs.setText(responseData.getSendtype());
        tv_send_time.setText(responseData.getSendtime());
        tv_xdsj.setText(responseData.getPaytime());
        // An empty buyer message shows a fixed placeholder instead of a blank remark.
        if (TextUtils.isEmpty(responseData.getBuyermsg())) {
            tv_remark.setText("暂无");
        } else {
            tv_remark.setText(responseData.getBuyermsg());
        }
        tv_sf.setText(responseData.getTotalamount());
        tv_shr.setText(responseData.getLinkperson() + " " + responseData.getLinktel());
    }

    private void initializeDependencyInjector() {
        DaggerFastFoodComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }


    /**
     * Called by the presenter with the distributor list; it builds and shows a dialog listing the
     * distributors.
     */
    @Override
    public void renderlist(DistributionResponse response) {
        distributorist = response.getDistributorist();
        builder = new AlertDialog.Builder(this);
        view = LayoutInflater.from(this).inflate(R.layout.layout_pop_select_distributor, null);
        ListView listView = (ListView) view.findViewById(R.id.id_distrbutor_list);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.id_ll_choose_distributor);
        adapter = new ChooseDistributorItemAdapter(DistributorActivity.this, distributorist);
        listView.setAdapter(adapter);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The adapter's callback closes this dialog, which the anonymous class captures, and shows
        // the picked distributor.
        adapter.setDistrbutor(new ChooseDistributorItemAdapter.chooseDistrbutor() {
            @Override
            public void showDistrbutorInfo(DistributionResponse.Distributorist distributorist) {
                dialog.dismiss();
                showDistrbutor(distributorist);
            }
        });
    }

    /**
     * Called after a successful commit; it shows a success dialog that closes the activity either
     * after 2000 ms or on a tap, whichever comes first.
     */
    @Override
    public void renderCommit(CommitOrderResponse response) {
        View view = LayoutInflater.from(DistributorActivity.this).inflate(R.layout.layout_toast_success, null);
        RelativeLayout rela_success = (RelativeLayout) view.findViewById(R.id.id_success_rela);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                DistributorActivity.this.finish();
            }
        }, 2000);
        Rx.click(rela_success, 1000, aVoid -> {
            dialog.dismiss();
            DistributorActivity.this.finish();
        });
    }

    /**
     * Fills the status, voucher code and detail fields, then picks which panels to show from the
     * status text.
     */
    @Override
    public void renderDetail(OrderDetailResponse response) {
        tv_order_status.setText(response.getStatusvalue());
        order_num.setText(response.getVouchercode());
        showDetailData(response);
        // An accepted or distributor-refused order shows the commit panel, and a refused one also
        // shows the icon row; any other status hides the icon and shows the distributor info
        // block.
        if (response.getStatusvalue().equals("已接单") || response.getStatusvalue().equals("配送员已拒单")) {
            ll_commit.setVisibility(View.VISIBLE);
            if (response.getStatusvalue().equals("配送员已拒单")) {
                rela_icon.setVisibility(View.VISIBLE);
                ll_commit.setVisibility(View.VISIBLE);
            }
        } else {
            rela_icon.setVisibility(View.GONE);
            ll_with_psy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the chooser for the chosen-distributor panel and stores the choice, which the commit
     * tap later sends.
     */
    private void showDistrbutor(DistributionResponse.Distributorist distributorist) {
        rela_chos_dis.setVisibility(View.GONE);
        rela_show_dis.setVisibility(View.VISIBLE);
        distributoristBean = distributorist;
        dis_name.setText(distributoristBean.getRealname());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(this, img_dis_photo, distributoristBean.getHeadphoto());
    }

    @Override
    protected void onDestroy() {
        // Unregisters with the same object passed to register in onCreate.
        EventBus.getDefault().unregister(getContext());
        super.onDestroy();
        // The presenter is told to clean up after the activity's own teardown.
        prestener.onDestroy();
    }

    /**
     * Sends each Bluetooth broadcast to the matching BtInterface callback; intents with no action,
     * or with an action not listed, are ignored.
     */
    protected BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            String action = intent.getAction();
            if (TextUtils.isEmpty(action))
                return;
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                btStartDiscovery(intent);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                btFinishDiscovery(intent);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                btStatusChanged(intent);
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                btFoundDevice(intent);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                btBondStatusChange(intent);
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
                btPairingRequest(intent);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so broadcasts are received only while the
        // activity is visible.
        BtUtil.unregisterBluetoothReceiver(mBtReceiver, this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The Bluetooth controller is initialised before the receiver is registered.
        BluetoothController.init(this);
        BtUtil.registerBluetoothReceiver(mBtReceiver, this);
    }


    @Override
    public void btStartDiscovery(Intent intent) {

    }

    @Override
    public void btFinishDiscovery(Intent intent) {

    }

    @Override
    public void btStatusChanged(Intent intent) {

    }

    @Override
    public void btFoundDevice(Intent intent) {

    }

    @Override
    public void btBondStatusChange(Intent intent) {

    }

    @Override
    public void btPairingRequest(Intent intent) {

    }

    /**
     * Called by EventBus on the main thread for each PrintMsgEvent; only events of type 2 are
     * shown as a toast.
     */
    public void onEventMainThread(PrintMsgEvent event) {
        if (event.type == 2) {
            ToastUtil.showToast(getContext(), event.msg);
        }
    }

}
