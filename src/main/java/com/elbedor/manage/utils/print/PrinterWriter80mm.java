package com.elbedor.manage.utils.print;

/**
 * PrinterWriter for 80mm receipt paper: 48 characters of the normal font on a line.
 */
public class PrinterWriter80mm extends PrinterWriter {

    private static final int LINE_WIDTH = 48;

    public PrinterWriter80mm(int height, int width) {
        super(height, width);
    }

    @Override
    protected int getLineWidth() {
        return LINE_WIDTH;
    }
}
