package com.elbedor.manage.utils.print;

/**
 * PrinterWriter for 80mm receipt paper: 48 characters of the normal font on a line.
 */
public class PrinterWriter80mm extends PrinterWriter {

    private static final int LINE_WIDTH = 48;

    /**
     * height and width are the size, in dots, of a picture such as the order's QR code; no
     * receipt prints one, so they are not used.
     */
    public PrinterWriter80mm(int height, int width) {
    }

    @Override
    protected int getLineWidth() {
        return LINE_WIDTH;
    }
}
