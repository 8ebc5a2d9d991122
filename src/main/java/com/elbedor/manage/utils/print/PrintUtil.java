package com.elbedor.manage.utils.print;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the Bluetooth printer that receipts go to: its address and name, in the app's shared
 * preferences. Both are "" until a printer has been chosen.
 */
public class PrintUtil {

    private static final String PREFS_NAME = "bluetooth_printer";
    private static final String KEY_DEFAULT_DEVICE_ADDRESS = "default_bluetooth_device_address";
    private static final String KEY_DEFAULT_DEVICE_NAME = "default_bluetooth_device_name";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the chosen printer; the screen that picks one calls this.
     */
    public static void setDefaultBluetoothDevice(Context context, String address, String name) {
        getPreferences(context).edit()
                .putString(KEY_DEFAULT_DEVICE_ADDRESS, address)
                .putString(KEY_DEFAULT_DEVICE_NAME, name)
                .apply();
    }

    public static String getDefaultBluethoothDeviceAddress(Context context) {
        return getPreferences(context).getString(KEY_DEFAULT_DEVICE_ADDRESS, "");
    }

    public static String getDefaultBluetoothDeviceName(Context context) {
        return getPreferences(context).getString(KEY_DEFAULT_DEVICE_NAME, "");
    }
}
