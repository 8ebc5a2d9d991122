/*
 * Shows the details of one delivery order and lets the store accept it, refuse it or end it.
 * onCreate binds the views, injects the presenter, attaches this activity as the presenter's view
 * and asks for the detail of the "orderid" extra. The presenter answers through the render
 * methods. renderDetail fills the screen and stores the two phone numbers that the dial handlers
 * read later. The accept, end and refuse actions send orderid to the presenter, and the matching
 * callbacks either reload the detail or close the screen.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.DisOrderDetailResponse;
import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.injections.components.DaggerFastFoodComponent;
import com.elbedor.manage.modules.fastfoodmodule.adapter.DisOrderDetailNumItemAdapter;
import com.elbedor.manage.mvp.presenters.DisDetailPrestener;
import com.elbedor.manage.mvp.views.DisOrderDetailView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.MYListView;
import com.elbedor.manage.utils.Rx;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderDetailsActivity extends ToolBarActivity implements DisOrderDetailView {
    private static final String TAG = OrderDetailsActivity.class.getSimpleName();
    @BindView(R.id.id_DISorder_detail_list)
    MYListView myListView;
    @BindView(R.id.id_DISorder_send)
    TextView tv_send;
    @BindView(R.id.id_DISorder_nosend)
    TextView tv_nosend;
    @BindView(R.id.id_DISorder_bzf)
    TextView tv_bzf;
    @BindView(R.id.id_DISorder_psf)
    TextView tv_psf;
    @BindView(R.id.id_DISorder_mjyh)
    TextView tv_mjyh;
    @BindView(R.id.id_DISorder_pyth)
    TextView tv_ptyh;
    @BindView(R.id.id_DISorder_sf)
    TextView tv_sf;
    @BindView(R.id.id_DISorder_xdsj)
    TextView tv_xdsj;
    @BindView(R.id.id_DISorder_mjly)
    TextView tv_mjly;
    @BindView(R.id.id_DISorder_phone)
    TextView tv_phone;
    @BindView(R.id.id_DISorder_psfs)
    TextView tv_psfs;
    @BindView(R.id.id_DISorder_sdsj)
    TextView tv_sdsj;
    @BindView(R.id.id_DISorder_pssj)
    TextView tv_pssj;
    @BindView(R.id.id_DISorder_shr)
    TextView tv_shr;
    @BindView(R.id.id_DISorder_psdz)
    TextView tv_psdz;
    @BindView(R.id.id_DISorder_num)
    TextView tv_ordernum;
    @BindView(R.id.id_DISorder_status)
    TextView tv_order_status;
    /**
     * Null until initializeDependencyInjector runs in onCreate, so every use of the presenter must
     * come after that call.
     */
    @Inject
    DisDetailPrestener prestener;
    @BindView(R.id.id_end_order)
    TextView ll_end_order;
    @BindView(R.id.id_recive)
    LinearLayout ll_recive;
    @BindView(R.id.id_sjxx_ll)
    LinearLayout ll_sjxx;
    @BindView(R.id.id_DISorder_sjmc)
    TextView tv_sjmc;
    @BindView(R.id.id_DISorder_sjdh)
    TextView tv_sjdh;
    @BindView(R.id.id_DISorder_sjdz)
    TextView tv_sjdz;
    private DisOrderDetailNumItemAdapter adapter;
    /**
     * Set only in setUI from the "orderid" extra. If the intent has no extras it stays null, and
     * that null is what accept, end and refuse pass on.
     */
    private String orderid;
    /**
     * getStoretel() from the most recent renderDetail call, read by the tv_sjdh dial handler. It
     * is null until the first detail arrives.
     */
    private String sjdh;
    /**
     * getLinktel() from the most recent renderDetail call, read by the tv_phone dial handler. The
     * same value also appears in tv_shr.
     */
    private String khdh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // The views must be bound before setUI and bindListener touch them, and injection must
        // come before attachView because the presenter field is empty until then.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        Timber.tag(TAG);
        prestener.attachView(this);
        // setUI sends the first detail request, so attachView has to run before it for
        // renderDetail to reach this activity.
        setUI();
        bindListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        prestener.onDestroy();
    }

    private void bindListener() {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Rx.click(tv_sjdh, 1000, aVoid -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sjdh));
            startActivity(intent);
        });
        Rx.click(tv_phone, 1000, aVoid -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + khdh));
            startActivity(intent);
        });
        // Ending and accepting only hand orderid to the presenter. The screen changes later, in
        // renderComfirm or renderRecive, when the presenter reports back.
        Rx.click(ll_end_order, 1000, aVoid -> {
            prestener.comfirmEnd(orderid);
        });

        Rx.click(tv_send, 1000, aVoid -> {
            prestener.reciveOrder(orderid);
        });

        // Refusing does not call the presenter directly. The reason dialog does that once a reason
        // has been typed.
        Rx.click(tv_nosend, 1000, avoid -> {
            showRefuseReciveDialog();
        });
    }

    private void initializeDependencyInjector() {
        DaggerFastFoodComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void setUI() {
        setToolbarTitle("订单详情");

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras, no detail is requested and the screen keeps its layout defaults.
        if (extras != null) {
            orderid = extras.getString("orderid");
            prestener.getDetail(orderid);
        }
    }


    /**
     * Visibility changes only for the two status strings checked below. For any other status the
     * panels keep whatever visibility they already had. Each call rebuilds the list and refreshes
     * both phone fields.
     */
    @Override
    public void renderDetail(DisOrderDetailResponse response) {
        tv_order_status.setText(response.getStatusvalue());

        // Awaiting acceptance: the end button is hidden with INVISIBLE, so it keeps its space, and
        // the accept/refuse row is shown.
        if (response.getStatusvalue().equals("待接单")) {
            ll_end_order.setVisibility(View.INVISIBLE);
            ll_recive.setVisibility(View.VISIBLE);

        }

        // In delivery: the end button and the store info block are shown, and the accept/refuse
        // row is hidden.
        if (response.getStatusvalue().equals("配送中")) {
            ll_end_order.setVisibility(View.VISIBLE);
            ll_recive.setVisibility(View.INVISIBLE);
            ll_sjxx.setVisibility(View.VISIBLE);
        }

        tv_bzf.setText(response.getWarpmoney());

        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // text.
        if (TextUtils.isEmpty(response.getBuyermsg())) {
            tv_mjly.setText("暂无");
        } else {
            tv_mjly.setText(response.getBuyermsg());

        }

        tv_mjyh.setText(response.getMinusmoney());
        tv_psdz.setText(response.getAddress());
        tv_psf.setText(response.getFreight());
        tv_psfs.setText(response.getSendtype());
        tv_pssj.setText(response.getDeliverytime());
        tv_ptyh.setText(response.getPlantmoney());
        tv_sdsj.setText(response.getSendtime());
        tv_sf.setText(response.getTotalamount());
        // Receiver name and phone are joined with a single space.
        tv_shr.setText(response.getLinkperson() + " " + response.getLinktel());
        tv_xdsj.setText(response.getPaytime());
        tv_ordernum.setText(response.getVouchercode());
        List<DisOrderDetailResponse.OrderDetail> prodlist = response.getProdlist();
        // A new adapter is built on every render and replaces the previous list contents.
        adapter = new DisOrderDetailNumItemAdapter(this, prodlist);
        myListView.setAdapter(adapter);
        tv_sjdz.setText(response.getStoreaddress());
        tv_sjmc.setText(response.getStorename());
        sjdh = response.getStoretel();
        khdh = response.getLinktel();

    }

    /**
     * After a successful accept the buttons switch at once. The detail is then fetched again so
     * the status text and store info come from renderDetail.
     */
    @Override
    public void renderRecive(StoreReciviceDistributionResponse reciviceDistributionResponse) {
        ll_recive.setVisibility(View.INVISIBLE);
        ll_end_order.setVisibility(View.VISIBLE);
        prestener.getDetail(orderid);
    }

    @Override
    public void renderRefuse(StoreReciviceDistributionResponse reciviceDistributionResponse) {
        finish();
    }

    /**
     * Shows a success dialog that closes itself and this activity after 2000 ms, or sooner if its
     * content is tapped.
     */
    @Override
    public void renderComfirm(StoreReciviceDistributionResponse reciviceDistributionResponse) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_toast_success_endorder, null);
        RelativeLayout rela_success = (RelativeLayout) view.findViewById(R.id.id_success_rela);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        // This Handler is created on the UI thread, so run() executes there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                finish();
            }
        }, 2000);

        Rx.click(rela_success, 1000, aVoid -> {
            dialog.dismiss();
            finish();
        });

    }

    /**
     * A reason is required. An empty field only shows an inline error and keeps the dialog open. A
     * filled field is sent with orderid, then the distributor order list opens and this screen
     * finishes without waiting for the presenter's reply.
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = et_reason.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    et_reason.setError("请输入拒单原因");
                } else if (!TextUtils.isEmpty(remark)) {
                    prestener.refuseOrder(orderid, remark);
                    dialog.dismiss();
                    startActivity(new Intent(OrderDetailsActivity.this, DisTributorOrderActivity.class));
                    finish();
                }
            }
        });
        dialog.show();
    }
}
