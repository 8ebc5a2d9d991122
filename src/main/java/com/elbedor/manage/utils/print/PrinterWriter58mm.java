package com.elbedor.manage.utils.print;

/**
 * PrinterWriter for 58mm receipt paper: 32 characters of the normal font on a line.
 */
public class PrinterWriter58mm extends PrinterWriter {

    private static final int LINE_WIDTH = 32;

    public PrinterWriter58mm(int height, int width) {
        super(height, width);
    }

    @Override
    protected int getLineWidth() {
        return LINE_WIDTH;
    }
}
