/*
 * Declares six callbacks, each receiving the Intent of one Bluetooth event: discovery start,
 * device found, discovery finish, pairing request, bond state change and status change.
 */
package com.elbedor.manage.ui.implement;

public interface BtInterface {
    public void btStartDiscovery(android.content.Intent intent);
    public void btFoundDevice(android.content.Intent intent);
    public void btFinishDiscovery(android.content.Intent intent);
    public void btPairingRequest(android.content.Intent intent);
    public void btBondStatusChange(android.content.Intent intent);
    public void btStatusChanged(android.content.Intent intent);
}
