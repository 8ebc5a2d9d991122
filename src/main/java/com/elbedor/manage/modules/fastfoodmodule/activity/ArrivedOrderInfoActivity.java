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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.injections.components.DaggerFastFoodComponent;
import com.elbedor.manage.modules.fastfoodmodule.adapter.DetailNumItemAdapter;
import com.elbedor.manage.mvp.presenters.OrderDetailPrestner;
import com.elbedor.manage.mvp.views.OrderDetailView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.implement.BtInterface;
import com.elbedor.manage.ui.widgets.MYListView;
import com.elbedor.manage.utils.Rx;
import com.elbedor.manage.utils.ToastUtil;
import com.elbedor.manage.utils.print.BluetoothController;
import com.elbedor.manage.utils.print.BtService;
import com.elbedor.manage.utils.print.BtUtil;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Detail screen for one order. Fields known from the list item are shown at once from the
 * "orderInfo" extra; the rest are filled when the presenter answers with renderDetail. The screen
 * also handles accepting, refusing, confirming pickup and Bluetooth printing.
 */
public class ArrivedOrderInfoActivity extends ToolBarActivity implements OrderDetailView, BtInterface {
    @BindView(R.id.id_shifu_detail)
    TextView tv_shifu;
    @BindView(R.id.id_manjianyouhui_detail)
    TextView tv_manjian;
    @BindView(R.id.id_pingtaiyouhui_detail)
    TextView tv_pingtai;
    @BindView(R.id.id_send_time)
    TextView tv_sdsj;
    @BindView(R.id.id_send_order_time)
    TextView tv_pdsj;
    @BindView(R.id.id_selftake_time)
    TextView tv_selftak_time;
    @BindView(R.id.id_distrbutor_send_time)
    TextView tv_pdsj_wc;
    @BindView(R.id.id_baozhuangfei_detail)
    TextView tv_baozhuangfei;
    @BindView(R.id.id_peisongfei_detail)
    TextView tv_peisongfei;
    @BindView(R.id.id_order_detail_list)
    MYListView list_order_detail;
    private DetailNumItemAdapter adapter;
    @BindView(R.id.id_distribution_arrive_time)
    TextView tv_arrivetmie;
    @BindView(R.id.id_detail_order_number)
    TextView tv_order_number;
    @BindView(R.id.id_buy_time)
    TextView tv_buytime;
    @BindView(R.id.id_button_rela)
    RelativeLayout rela_button;
    private OrderListResponse.OrderListBean orderListBean;
    private List<OrderListResponse.OrderListBean.ProdListBean> prodlist;
    @BindView(R.id.id_order_status)
    TextView tv_order_status;
    @BindView(R.id.id_send_address)
    TextView tv_address;
    @BindView(R.id.id_send_ways)
    TextView tv_psfs;
    @BindView(R.id.id_custom_words)
    TextView tv_custom_words;
    @BindView(R.id.id_no_recive)
    TextView tv_no_recive;
    @BindView(R.id.id_recive)
    TextView tv_recive;
    @BindView(R.id.id_no_send)
    TextView tv_no_send;
    @BindView(R.id.id_send)
    TextView tv_send;
    @BindView(R.id.id_with_distribution)
    LinearLayout ll_distribution;
    @BindView(R.id.id_call_phone)
    TextView tv_phoneCall;
    @BindView(R.id.id_feedbackmsg)
    TextView tv_feedbachmsg;
    @BindView(R.id.id_feedbackstatus)
    TextView tv_feedbackstatus;
    @BindView(R.id.id_pdsj_ztsj)
    TextView tv_pdsj_ztsj;
    @BindView(R.id.id_qzsj)
    TextView tv_qzsj;

    @BindView(R.id.id_ditributor_name)
    TextView tv_dis_name;
    @BindView(R.id.id_pdsj_rela)
    RelativeLayout rela_pdsj;
    @BindView(R.id.id_qzsj_rela)
    RelativeLayout rela_qzsj;
    @BindView(R.id.id_sdsj_rela)
    RelativeLayout rela_sdsj;
    @BindView(R.id.id_psdz_rela)
    LinearLayout rela_psdz;
    @BindView(R.id.id_psfs_rela)
    RelativeLayout rela_psfs;
    @BindView(R.id.id_daiziti_tv)
    TextView tv_daiziti;
    @BindView(R.id.id_sdsj_tv)
    TextView tv_sdsj_tv;
    @BindView(R.id.id_self_time)
    RelativeLayout rela_self_take;
    @BindView(R.id.id_buyer_num)
    TextView tv_shr;
    @BindView(R.id.id_shr_tv)
    TextView tv_shrText;
    @BindView(R.id.id_kehupingjia)
    LinearLayout ll_kepj;
    @BindView(R.id.id_waimai_ll)
    LinearLayout ll_waimai;
    @BindView(R.id.id_ziqu_ll)
    LinearLayout ll_ziqu;
    @BindView(R.id.id_commit_ll)
    LinearLayout ll_tijiao;
    private OrderDetailResponse responseData;
    private String totalamount;
    private boolean timeType = true;
    /**
     * The log tag is taken from FastFoodOrderListActivity, so log lines from this screen carry
     * that class's name.
     */
    private static final String TAG = FastFoodOrderListActivity.class.getSimpleName();
    @Inject
    OrderDetailPrestner prestner;
    /**
     * Extra keys for the bundle that onOptionsItemSelected sends to BtService with the print
     * action.
     */
    public static final String DISTRIBUTOR_DATA = "detail_data";
    public static final String ORDERLIST_DATA = "orderlist_data";
    public static final String TOTALAMOUNT_DATA = "totalamount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound and prestner injected and attached before setUI,
        // because setUI fills views and calls prestner.getDetail, whose result arrives through
        // renderDetail on this view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrived_order_info);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        Timber.tag(TAG);
        prestner.attachView(this);
        setUI();
        bindListener();
    }


    /**
     * Every handler reads orderListBean, so these clicks depend on setUI having set it from the
     * intent extras.
     */
    private void bindListener() {
        Rx.click(tv_daiziti, 1000, aVoid -> prestner.confirmSelf(orderListBean.getRid()));
        Rx.click(tv_phoneCall, 1000, aVoid -> {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + orderListBean.getLinktel());
            intent.setData(data);
            startActivity(intent);
        });
        // On success, renderReciveDistribution opens DistributorActivity and closes this screen.
        Rx.click(tv_send, 1000, aVoid -> prestner.reciviceDistribution(orderListBean.getRid()));
        // On success, renderReciveSelfTaking only closes this screen.
        Rx.click(tv_recive, 1000, aVoid -> prestner.reciveSelftaking(orderListBean.getRid()));
        // Both refuse buttons open the same reason dialog.
        Rx.click(tv_no_recive, 1000, aVoid -> showRefuseReciveDialog());
        Rx.click(tv_no_send, 1000, aVoid -> showRefuseReciveDialog());
    }

    /**
     * Confirm with an empty reason shows an error and keeps the dialog open. A non-empty reason
     * sends refuseOrder and closes both the dialog and the activity without waiting for
     * renderRefuse.
     */
    private void showRefuseReciveDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.refuse_recive_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView tv_cancle = (TextView) view.findViewById(R.id.id_cancle);
        TextView tv_comfirm = (TextView) view.findViewById(R.id.id_comfirm);
        EditText et_reason = (EditText) view.findViewById(R.id.id_refuse_reason);

        builder.setView(view);
        AlertDialog dialog = builder.create();
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String remark = et_reason.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    et_reason.setError("请输入拒单原因");
                } else if (!TextUtils.isEmpty(remark)) {
                    prestner.refuseOrder(orderListBean.getRid(), remark);
                    dialog.dismiss();
                    finish();
                }
            }
        });

        dialog.show();

    }

    /**
     * Reads the "orderInfo" and "totalamount" extras. With no extras at all, nothing is requested
     * and the views keep their layout defaults.
     */
    private void setUI() {
        setToolbarTitle("订单详情");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            orderListBean = (OrderListResponse.OrderListBean) extras.getSerializable("orderInfo");
            totalamount = extras.getString("totalamount");
            // The detail request goes out before the list-based views are filled. renderDetail
            // later overwrites or extends them.
            prestner.getDetail(orderListBean.getRid());
            prodlist = orderListBean.getProdlist();
            // An empty product list skips all status handling, and the views keep their layout
            // defaults.
            if (orderListBean != null && prodlist.size() > 0) {
                // Status code "01" hides the distributor section whatever the status text is.
                if (orderListBean.getStatus().equals("01")) {
                    ll_distribution.setVisibility(View.GONE);
                }
                adapter = new DetailNumItemAdapter<OrderListResponse.OrderListBean.ProdListBean>(this, prodlist);
                list_order_detail.setAdapter(adapter);

                // The branches are keyed on the display text of the status. Each checks a
                // different value, so at most one runs, and any other text keeps the layout
                // defaults. For waiting self-pickup, the send-time row is reused as the pickup
                // time and the phone label replaces the receiver label.
                if (orderListBean.getStatusvalue().equals("用户待自提")) {
                    tv_order_status.setText("用户待自提");
                    tv_daiziti.setVisibility(View.VISIBLE);
                    ll_ziqu.setVisibility(View.GONE);
                    ll_waimai.setVisibility(View.GONE);
                    rela_self_take.setVisibility(View.GONE);
                    tv_shrText.setText("预留电话:");
                    tv_shr.setText(orderListBean.getLinktel());
                    ll_distribution.setVisibility(View.GONE);
                    tv_sdsj.setText(orderListBean.getPickeduptime());
                    rela_psfs.setVisibility(View.GONE);
                    rela_psdz.setVisibility(View.GONE);
                    tv_sdsj_tv.setText("自取时间:");
                }

                if (orderListBean.getStatusvalue().equals("待接单")) {
                    tv_order_status.setText(orderListBean.getStatusvalue());
                    // Issince "1" takes the pickup layout (ll_ziqu), and "0" takes the delivery
                    // layout (ll_waimai).
                    if (orderListBean.getIssince().equals("1")) {
                        tv_daiziti.setVisibility(View.GONE);
                        ll_ziqu.setVisibility(View.VISIBLE);
                        ll_waimai.setVisibility(View.GONE);
                        rela_self_take.setVisibility(View.GONE);
                        tv_shrText.setText("预留电话:");
                        tv_shr.setText(orderListBean.getLinktel());
                        ll_distribution.setVisibility(View.GONE);
                        tv_sdsj.setText(orderListBean.getPickeduptime());
                        rela_psfs.setVisibility(View.GONE);
                        rela_psdz.setVisibility(View.GONE);
                        tv_sdsj_tv.setText("自取时间:");
                    }
                    if (orderListBean.getIssince().equals("0")) {
                        tv_daiziti.setVisibility(View.GONE);
                        ll_ziqu.setVisibility(View.GONE);
                        ll_waimai.setVisibility(View.VISIBLE);
                    }
                }

                // For these three final states, all action buttons and the distributor section are
                // hidden.
                if (orderListBean.getStatusvalue().equals("已拒单") || orderListBean.getStatusvalue().equals("配送员已接单") || orderListBean.getStatusvalue().equals("已完成")) {
                    tv_order_status.setText(orderListBean.getStatusvalue());
                    tv_daiziti.setVisibility(View.GONE);
                    ll_ziqu.setVisibility(View.GONE);
                    ll_waimai.setVisibility(View.GONE);
                    rela_button.setVisibility(View.GONE);
                    ll_distribution.setVisibility(View.GONE);
                    // Only a completed order with Issince "1" also shows the actual pickup time
                    // row.
                    if (orderListBean.getIssince().equals("1") && orderListBean.getStatusvalue().equals("已完成")) {
                        rela_self_take.setVisibility(View.GONE);
                        tv_shrText.setText("预留电话:");
                        tv_shr.setText(orderListBean.getLinktel());
                        ll_distribution.setVisibility(View.GONE);
                        tv_sdsj.setText(orderListBean.getPickeduptime());
                        rela_psfs.setVisibility(View.GONE);
                        rela_psdz.setVisibility(View.GONE);
                        tv_sdsj_tv.setText("自取时间:");
                        tv_qzsj.setText(orderListBean.getFactpickeduptime());
                        rela_qzsj.setVisibility(View.VISIBLE);

                        Log.d("tv_qzsj", orderListBean.toString());
                    }
                }
            }


        }
    }

    private void initializeDependencyInjector() {
        DaggerFastFoodComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The print menu appears for any status code except "01" and "07". It relies on
        // orderListBean already being set in onCreate.
        if (!orderListBean.getStatus().equals("01") && !orderListBean.getStatus().equals("07")) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_print, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_print:
                // timeType gates printing to once per 5000 ms. The first tick runs shortly after
                // start() and clears the flag. onFinish sets it back after 5 s, so taps in between
                // only get the wait toast.
                if (timeType) {
                    // blocks repeated printing for 5 seconds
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
                    // An empty btAddress means no printer has been chosen yet. The user is sent to
                    // SearchBluetoothActivity instead of printing.
                    if (!TextUtils.isEmpty(LifeApplication.btAddress)) {
                        if (mAdapter != null) {
                            // With the adapter off, this asks to enable it and tells the user. The
                            // print is not queued, so it has to be tapped again after the lock
                            // ends.
                            if (mAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                                mAdapter.enable();
                                ToastUtil.showToast(getContext(), "蓝牙被关闭请打开...");
                            } else {
                                ToastUtil.showToast(getContext(), "正在打印...");
                                Intent intent = new Intent(getApplicationContext(), BtService.class);
                                Bundle data = new Bundle();
                                // responseData stays null until renderDetail has run, so an early
                                // print sends a null detail.
                                data.putSerializable(DISTRIBUTOR_DATA, responseData);
                                data.putSerializable(ORDERLIST_DATA, orderListBean);
                                data.putString(TOTALAMOUNT_DATA, totalamount);
                                intent.putExtras(data);
                                intent.setAction("action_print_test");
                                startService(intent);
                            }
                        }
                    } else {
                        ToastUtil.showToast(getContext(), "请连接蓝牙...");
                        Intent in = new Intent(getContext(), SearchBluetoothActivity.class);
                        startActivity(in);
                    }

                } else {
                    ToastUtil.showToast(getContext(), "请5秒后再继续打印");
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void renderDetail(OrderDetailResponse response) {
        // Kept for printing and for handing on to DistributorActivity.
        responseData = response;
        if (!TextUtils.isEmpty(response.getFactpickeduptime())) {
            rela_qzsj.setVisibility(View.VISIBLE);
            tv_qzsj.setText(response.getFactpickeduptime());
        }
        tv_dis_name.setText(response.getDistributionname() + " " + response.getDistributiontel());
        tv_pdsj_wc.setText(response.getDistributiontime());
        tv_arrivetmie.setText(response.getArrivetime());
        tv_baozhuangfei.setText(response.getWarpmoney());
        tv_peisongfei.setText(response.getFreight());
        tv_manjian.setText(response.getMinusmoney());
        tv_pingtai.setText(response.getPlantmoney());
        tv_shifu.setText(response.getTotalamount());
        tv_buytime.setText(response.getPaytime());
        tv_order_number.setText(response.getVouchercode());
        // Only delivery orders (Issince "0") replace the receiver line with name and phone. Pickup
        // orders keep the phone set in setUI.
        if (orderListBean.getIssince().equals("0")) {
            tv_shr.setText(response.getLinkperson() + " " + response.getLinktel());
        }
        tv_address.setText(response.getAddress());
        tv_psfs.setText(response.getSendtype());
        // An empty address hides the address row. This can also hide a row that setUI left
        // visible.
        if (TextUtils.isEmpty(response.getAddress())) {
            rela_psdz.setVisibility(View.GONE);
        }
        // An empty buyer message shows the placeholder text instead of a blank.
        if (TextUtils.isEmpty(response.getBuyermsg())) {
            tv_custom_words.setText("暂无");
        } else {
            tv_custom_words.setText(response.getBuyermsg());
        }
        // The feedback section is shown only when feedback text exists. Status "0" to "3" map to
        // four ratings, and any other value leaves the status text at its layout default.
        if (TextUtils.isEmpty(response.getBuyerfeedback())) {
            ll_kepj.setVisibility(View.GONE);
        } else {
            ll_kepj.setVisibility(View.VISIBLE);
            tv_feedbachmsg.setText(response.getBuyerfeedback());
            String feedbackstatus = response.getFeedbackstatus();
            if (feedbackstatus.equals("0")) {
                tv_feedbackstatus.setText("不满意");
            }
            if (feedbackstatus.equals("1")) {
                tv_feedbackstatus.setText("一般");
            }
            if (feedbackstatus.equals("2")) {
                tv_feedbackstatus.setText("满意");
            }
            if (feedbackstatus.equals("3")) {
                tv_feedbackstatus.setText("非常满意");
            }
        }
    }


    @Override
    public void renderReciveDistribution(StoreReciviceDistributionResponse reciviceDistributionResponse) {
        // Passes the same order, total and fetched detail on to DistributorActivity. This screen
        // then finishes, so Back does not return here.
        Intent intent = new Intent(this, DistributorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", orderListBean);
        bundle.putSerializable("detail", responseData);
        bundle.putString("totalamount", totalamount);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void renderReciveSelfTaking(StoreReciviceDistributionResponse reciviceDistributionResponse) {
        finish();
    }

    @Override
    public void renderRefuse(StoreReciviceDistributionResponse reciviceDistributionResponse) {
        // A toast is shown only for code "000". Other codes give no message, and the screen has
        // already been closed by the refuse dialog.
        if (reciviceDistributionResponse.getCode().equals("000")) {
            Toast.makeText(this, "拒单成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void renderSelfTake() {
        // The confirmation dialog closes itself and this screen after 2000 ms, or sooner when the
        // image is tapped.
        View view = LayoutInflater.from(this).inflate(R.layout.confirm_self_take_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ImageView img_yiziti = (ImageView) view.findViewById(R.id.id_img_yiziti);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
                ArrivedOrderInfoActivity.this.finish();
            }
        }, 2000);

        Rx.click(img_yiziti, 1000, aVoid -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

    public BluetoothAdapter mAdapter;
    public boolean mBtEnable = true;

    /**
     * Routes Bluetooth adapter and device broadcasts to the BtInterface callbacks. An empty or
     * missing action is ignored.
     */
    protected BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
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
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();

        // setup bt adapter
        BluetoothController.init(this);

        // Registered in onStart and unregistered in onStop, so broadcasts arrive only while the
        // screen is visible. Moving one side alone would unbalance the pair.
        BtUtil.registerBluetoothReceiver(mBtReceiver, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        prestner.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BtUtil.unregisterBluetoothReceiver(mBtReceiver, this);
    }


    /**
     * The BtInterface callbacks are empty here. Broadcasts are received but cause no action on
     * this screen.
     */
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
}
