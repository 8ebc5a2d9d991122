/*
 * Checks the device's Bluetooth state before printing and reports each outcome with a toast. Each
 * init overload stores the default adapter in the given activity's public mAdapter field when it
 * is not yet set. It clears mBtEnable when there is no adapter, asks a fully off radio to switch
 * on, and then reports whether PrintUtil has a saved default printer. turnOnBluetooth is a
 * standalone helper that does not touch any activity.
 */
package com.elbedor.manage.utils.print;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.elbedor.manage.modules.fastfoodmodule.activity.ArrivedOrderInfoActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DistributorActivity;
import com.elbedor.manage.utils.ToastUtil;

public class BluetoothController {


    public static void init(DistributorActivity activity) {
        // The adapter is cached on the activity so repeat calls reuse it; the second null check is
        // needed because getDefaultAdapter returns null on hardware without Bluetooth.
        if (activity.mAdapter == null){
            activity.mAdapter=BluetoothAdapter.getDefaultAdapter();
        }
        if(activity.mAdapter == null)
        {
            ToastUtil.showToast(activity,"该设备没有蓝牙模块");
            activity.mBtEnable=false;
        }//判断设备是否支持蓝牙
        else
        {
            if(!activity.mAdapter.isEnabled())
            //判断蓝牙是否已经开启
            {
                // Only the fully off state calls enable(); while the radio is turning on or off,
                // the method toasts and returns before the bound-device check. enable() does not
                // wait for the radio, so the check below may run while it is still starting.
                if(activity.mAdapter.getState() == activity.mAdapter.STATE_OFF)
                    activity.mAdapter.enable();
                else
                {
                    ToastUtil.showToast(activity,"蓝牙未打开");
                    return;

                }
            }
            // A null or empty saved address means no printer is bound, so the name lookup and its
            // toast are skipped.
            String address = PrintUtil.getDefaultBluethoothDeviceAddress(activity.getApplicationContext());
            if(TextUtils.isEmpty(address))
            {
                ToastUtil.showToast(activity,"尚未绑定蓝牙设备");
                return;
            }
            String name = PrintUtil.getDefaultBluetoothDeviceName(activity.getApplicationContext());
            ToastUtil.showToast(activity, "已绑定蓝牙：" + name);
        }
    }
    /**
     * Runs the same steps as the overload above, on this activity's mAdapter and mBtEnable fields.
     */
    public static void init(ArrivedOrderInfoActivity activity) {
        if (activity.mAdapter == null){
            activity.mAdapter=BluetoothAdapter.getDefaultAdapter();
        }
        if(activity.mAdapter == null)
        {
            ToastUtil.showToast(activity,"该设备没有蓝牙模块");
            activity.mBtEnable=false;
        }//判断设备是否支持蓝牙
        else
        {
            if(!activity.mAdapter.isEnabled())
            //判断蓝牙是否已经开启
            {
                if(activity.mAdapter.getState() == activity.mAdapter.STATE_OFF)
                    activity.mAdapter.enable();
                else
                {
                    ToastUtil.showToast(activity,"蓝牙未打开");
                    return;

                }
            }

            String address = PrintUtil.getDefaultBluethoothDeviceAddress(activity.getApplicationContext());
            if(TextUtils.isEmpty(address))
            {
                ToastUtil.showToast(activity,"尚未绑定蓝牙设备");
                return;
            }
            String name = PrintUtil.getDefaultBluetoothDeviceName(activity.getApplicationContext());
            ToastUtil.showToast(activity, "已绑定蓝牙：" + name);
        }
    }

    /**
     * 打开蓝牙手机功能
     */
    public static boolean turnOnBluetooth() {
        // Returns the result of enable(), or false when the device has no adapter.
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {
            return ba.enable();
        } else {
            return false;
        }
    }
}
