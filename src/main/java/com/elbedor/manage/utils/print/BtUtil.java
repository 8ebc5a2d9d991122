package com.elbedor.manage.utils.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a screen's receiver for the Bluetooth broadcasts that BtInterface handles: discovery
 * started and finished, adapter state, device found, bond state and pairing request.
 */
public class BtUtil {

    public static void registerBluetoothReceiver(BroadcastReceiver receiver, Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        context.registerReceiver(receiver, filter);
    }

    /**
     * The receiver must have been registered with registerBluetoothReceiver on the same context.
     */
    public static void unregisterBluetoothReceiver(BroadcastReceiver receiver, Context context) {
        context.unregisterReceiver(receiver);
    }
}
