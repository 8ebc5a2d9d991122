/*
 * Carries a received byte buffer, its count of valid bytes, and those leading bytes decoded into a
 * String with the platform default charset.
 */
package com.elbedor.manage.events;

public class BtMsgReadEvent {
    public byte[] buffer;
    public int bytes;
    public String message;

    public BtMsgReadEvent(int bytes, byte[] buffer) {
        this.buffer = buffer;
        this.bytes = bytes;
        this.message = new String(buffer, 0, bytes);
    }
}
