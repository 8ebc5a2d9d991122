package com.elbedor.manage.events;

/**
 * Posted on the EventBus by the Bluetooth printing code: a message and its kind, one of the
 * PrinterMsgType codes (MESSAGE_TOAST is shown to the user).
 */
public class PrintMsgEvent {

    public int type;
    public String msg;
}
