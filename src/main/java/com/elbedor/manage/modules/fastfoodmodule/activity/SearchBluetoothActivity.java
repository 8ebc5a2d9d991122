/*
 * Lets the user pick the receipt printer from a list of Bluetooth devices. onCreate fills the
 * shared mDevices list with paired devices. The search button either switches Bluetooth on, asks
 * for location permission, or starts discovery. mBtReceiver, registered from onStart to onStop,
 * passes discovery, state and bond broadcasts to the BtInterface callbacks, which append found
 * devices and toggle the button. The list callbacks rely on the views and adapters that onCreate
 * sets up.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.implement.BtInterface;
import com.elbedor.manage.utils.ToastUtil;
import com.elbedor.manage.utils.print.BtUtil;
import com.elbedor.manage.utils.print.PrintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired Bluetooth devices and, after a search, the ones found nearby. The tapped device
 * becomes the receipt printer: it is stored with PrintUtil and set on LifeApplication, which the
 * order screens read before printing, and the screen closes.
 */
public class SearchBluetoothActivity extends ToolBarActivity implements BtInterface {
    /**
     * Request code passed to requestPermissions in startSearch and matched in
     * onRequestPermissionsResult; results with any other code are left to the superclass call.
     */
    private static final int REQUEST_CODE_LOCATION = 0x01;

    /**
     * Null when the hardware has no Bluetooth; onCreate then finishes the screen, and onStart and
     * onStop skip the receiver.
     */
    private BluetoothAdapter mAdapter;
    private TextView mCurrentText;
    private Button mSearchButton;
    /**
     * Backing list shared by the click listener, DeviceAdapter and the callbacks: paired devices
     * first, then devices found by discovery in arrival order. btFoundDevice adds no address
     * already present, and ListView positions index straight into this list.
     */
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private DeviceAdapter mDeviceAdapter;

    /**
     * Routes the Bluetooth broadcasts to the BtInterface callbacks.
     */
    private final BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent, or one without an action, is ignored, so the callbacks reached from
            // here receive a non-null intent.
            String action = intent == null ? null : intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // Actions other than these six fall through and are dropped.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bluetooth);
        setToolbarTitle("选择蓝牙打印机");
        mCurrentText = (TextView) findViewById(R.id.current_device_text);
        mSearchButton = (Button) findViewById(R.id.search_button);
        ListView deviceList = (ListView) findViewById(R.id.device_list);

        // The return keeps the rest of onCreate from dereferencing a null mAdapter, so no listener
        // or adapter is set up on a device without Bluetooth.
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter == null) {
            ToastUtil.showToast(this, "该设备没有蓝牙模块");
            finish();
            return;
        }

        // The saved printer name is read once; the label is not refreshed later because choosing a
        // device closes the screen.
        String name = PrintUtil.getDefaultBluetoothDeviceName(getApplicationContext());
        mCurrentText.setText(TextUtils.isEmpty(name) ? "当前打印机：未绑定" : "当前打印机：" + name);

        mDeviceAdapter = new DeviceAdapter();
        deviceList.setAdapter(mDeviceAdapter);
        // The position is used on mDevices directly, which matches the rows because
        // DeviceAdapter.getItem reads the same list.
        deviceList.setOnItemClickListener((parent, view, position, id) -> choose(mDevices.get(position)));
        mSearchButton.setOnClickListener(v -> startSearch());

        // Runs after the adapter is attached, so the notifyDataSetChanged inside it redraws the
        // list.
        listBondedDevices();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Matches the early finish in onCreate, where mAdapter stays null.
        if (mAdapter != null) {
            BtUtil.registerBluetoothReceiver(mBtReceiver, this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAdapter != null) {
            // Discovery stops once the screen is no longer visible.
            mAdapter.cancelDiscovery();
            BtUtil.unregisterBluetoothReceiver(mBtReceiver, this);
            // With the receiver unregistered, the finished broadcast can no longer arrive, so the
            // button is reset here directly; btFinishDiscovery never reads its intent, so null is
            // accepted.
            btFinishDiscovery(null);
        }
    }

    /**
     * Shows the paired devices; devices found by a search are added to them.
     */
    private void listBondedDevices() {
        // Clearing first means a later call, such as when Bluetooth turns on, drops devices found
        // earlier and starts again from the paired set.
        mDevices.clear();
        // With Bluetooth off the list stays empty until btStatusChanged sees STATE_ON and calls
        // this again.
        if (mAdapter.isEnabled() && mAdapter.getBondedDevices() != null) {
            mDevices.addAll(mAdapter.getBondedDevices());
        }
        mDeviceAdapter.notifyDataSetChanged();
    }

    private void startSearch() {
        // When Bluetooth is off, the first tap only switches it on and returns; the user has to
        // tap again to search.
        if (!mAdapter.isEnabled()) {
            // Switching on takes a moment; the paired devices appear once the state broadcast
            // arrives.
            mAdapter.enable();
            ToastUtil.showToast(this, "正在打开蓝牙，请稍后再搜索");
            return;
        }
        // Finding nearby devices needs the location permission from Android 6 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The return leaves discovery to onRequestPermissionsResult, which runs doDiscovery
            // only if the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
            return;
        }
        // Below Android 6, or with the permission already held, discovery starts at once.
        doDiscovery();
    }

    private void doDiscovery() {
        // A scan that is already running is cancelled before startDiscovery is called again.
        if (mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
        // The button is not touched here; it follows the started and finished broadcasts through
        // btStartDiscovery and btFinishDiscovery.
        mAdapter.startDiscovery();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before the first entry is read; anything but a grant falls to the toast, and only
            // listed paired devices remain usable.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doDiscovery();
            } else {
                ToastUtil.showToast(this, "没有定位权限，只能选择已配对的设备");
            }
        }
    }

    /**
     * Makes the device the default printer, here and for the order screens, and closes.
     */
    private void choose(BluetoothDevice device) {
        // Any running scan is stopped before the screen closes.
        mAdapter.cancelDiscovery();
        String address = device.getAddress();
        // A device without a name gets its address as both its address and its name, so the label
        // and the toast still show something.
        String name = TextUtils.isEmpty(device.getName()) ? address : device.getName();
        // PrintUtil keeps the choice, which getDefaultBluetoothDeviceName reads back in onCreate;
        // the LifeApplication fields hold it for the running app.
        PrintUtil.setDefaultBluetoothDevice(getApplicationContext(), address, name);
        LifeApplication.btAddress = address;
        LifeApplication.btName = name;
        ToastUtil.showToast(this, "已绑定蓝牙：" + name);
        finish();
    }

    @Override
    public void btStartDiscovery(Intent intent) {
        // Disabled while discovery runs, so a tap cannot start another scan until
        // btFinishDiscovery re-enables it.
        mSearchButton.setEnabled(false);
        mSearchButton.setText("正在搜索...");
    }

    @Override
    public void btFoundDevice(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Skips broadcasts that carry no device.
        if (device == null) {
            return;
        }
        // The address match keeps a device from appearing twice: a paired printer that discovery
        // reports again matches its bonded entry and returns without being added.
        for (BluetoothDevice known : mDevices) {
            if (known.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        // Found devices go to the end, after the paired ones.
        mDevices.add(device);
        mDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void btFinishDiscovery(Intent intent) {
        // Reached from the finished broadcast and from onStop with a null intent; the intent is
        // never read.
        mSearchButton.setEnabled(true);
        mSearchButton.setText("搜索设备");
    }

    @Override
    public void btPairingRequest(Intent intent) {

    }

    @Override
    public void btBondStatusChange(Intent intent) {
        // Redraws the rows so the paired label, read from getBondState in getView, shows the new
        // bond state; the list itself is unchanged.
        mDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void btStatusChanged(Intent intent) {
        // EXTRA_STATE falls back to ERROR when missing; that, like every state but STATE_ON, is
        // ignored, so turning Bluetooth off leaves the current list on screen.
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
            listBondedDevices();
        }
    }

    /**
     * One row per device: its name (or address when it has none) and whether it is paired.
     */
    private class DeviceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count follows mDevices directly, so every change to it must be followed by
            // notifyDataSetChanged, as listBondedDevices and btFoundDevice do.
            return mDevices.size();
        }

        @Override
        public BluetoothDevice getItem(int position) {
            return mDevices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered; its child views are looked
            // up again on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bluetooth_device_item, parent, false);
            }
            BluetoothDevice device = getItem(position);
            TextView nameText = (TextView) convertView.findViewById(R.id.device_name_text);
            TextView addressText = (TextView) convertView.findViewById(R.id.device_address_text);
            nameText.setText(TextUtils.isEmpty(device.getName()) ? device.getAddress() : device.getName());
            // The bond state is read each time the row is drawn, so a redraw after a bond change
            // updates the label.
            boolean bonded = device.getBondState() == BluetoothDevice.BOND_BONDED;
            addressText.setText(device.getAddress() + (bonded ? "  已配对" : "  未配对"));
            return convertView;
        }
    }
}
