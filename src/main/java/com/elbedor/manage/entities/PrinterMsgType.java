/*
 * Two int message codes, state change and toast, kept as distinct constants.
 */
package com.elbedor.manage.entities;

public class PrinterMsgType {
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_TOAST = 2;
}
