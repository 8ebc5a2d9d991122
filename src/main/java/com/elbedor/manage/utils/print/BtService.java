package com.elbedor.manage.utils.print;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.text.TextUtils;

import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.entities.PrinterMsgType;
import com.elbedor.manage.events.PrintMsgEvent;
import com.elbedor.manage.modules.fastfoodmodule.activity.DistributorActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import de.greenrobot.event.EventBus;

/**
 * Prints an order's receipt on the chosen Bluetooth printer, off the main thread. Started with
 * the action "action_print_test" and the order under DistributorActivity's (and
 * ArrivedOrderInfoActivity's) three extra keys: the detail, the list item and the total. The
 * receipt is built by PrintOrderDataMaker and sent over a serial-port (SPP) connection to the
 * printer whose address PrintUtil keeps. A failure is posted as a PrintMsgEvent of type
 * PrinterMsgType.MESSAGE_TOAST, which the screen shows as a toast.
 */
public class BtService extends IntentService {

    private static final String ACTION_PRINT = "action_print_test";

    /**
     * The serial port profile that Bluetooth receipt printers offer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * PrintOrderDataMaker takes 57 for 58mm paper and any other value for 80mm paper.
     */
    private static final int PAPER_TYPE = 80;

    /**
     * The size, in dots, the maker is given for the order's QR code.
     */
    private static final int QR_SIZE = 240;

    public BtService() {
        super("BtService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !ACTION_PRINT.equals(intent.getAction())) {
            return;
        }
        OrderDetailResponse detail = (OrderDetailResponse) intent.getSerializableExtra(DistributorActivity.DISTRIBUTOR_DATA);
        OrderListResponse.OrderListBean orderList = (OrderListResponse.OrderListBean) intent.getSerializableExtra(DistributorActivity.ORDERLIST_DATA);
        String totalamount = intent.getStringExtra(DistributorActivity.TOTALAMOUNT_DATA);

        // The maker prints no QR code, so it gets no text for one.
        PrintDataMaker maker = new PrintOrderDataMaker(this, "", QR_SIZE, QR_SIZE, detail, orderList, totalamount);
        List<byte[]> printData = maker.getPrintData(PAPER_TYPE);
        if (printData.isEmpty()) {
            postMessage("订单信息不完整，无法打印");
            return;
        }
        print(printData);
    }

    /**
     * Connects to the chosen printer, writes every chunk in order and closes the connection.
     */
    private void print(List<byte[]> printData) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String address = PrintUtil.getDefaultBluethoothDeviceAddress(getApplicationContext());
        if (adapter == null || !adapter.isEnabled()) {
            postMessage("蓝牙未打开");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            postMessage("尚未绑定蓝牙设备");
            return;
        }
        BluetoothSocket socket = null;
        try {
            BluetoothDevice device = adapter.getRemoteDevice(address);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // Discovery slows a connection down, so it is stopped first.
            adapter.cancelDiscovery();
            socket.connect();
            OutputStream out = socket.getOutputStream();
            for (byte[] data : printData) {
                out.write(data);
            }
            out.flush();
        } catch (IOException | IllegalArgumentException e) {
            postMessage("打印失败，请检查打印机");
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // the connection is gone either way
                }
            }
        }
    }

    private void postMessage(String msg) {
        PrintMsgEvent event = new PrintMsgEvent();
        event.type = PrinterMsgType.MESSAGE_TOAST;
        event.msg = msg;
        EventBus.getDefault().post(event);
    }
}
