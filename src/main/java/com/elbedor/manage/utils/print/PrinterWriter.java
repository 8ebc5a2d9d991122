package com.elbedor.manage.utils.print;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Builds the bytes of a receipt for an ESC/POS printer: text in GBK, alignment, character size,
 * separator lines, columns padded to the paper's width, and the final feed and cut. The bytes are
 * taken out with getDataAndReset or getDataAndClose and sent to the printer as they are.
 * Subclasses give the paper's width in characters of the normal font.
 */
public abstract class PrinterWriter {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    private static final Charset CHARSET = Charset.forName("GBK");

    private ByteArrayOutputStream bos = new ByteArrayOutputStream();

    /**
     * Characters of the normal font on one line: a Chinese character counts as two.
     */
    protected abstract int getLineWidth();

    /**
     * ESC a 0.
     */
    public void setAlignLeft() {
        write(ESC, (byte) 0x61, (byte) 0x00);
    }

    /**
     * ESC a 1.
     */
    public void setAlignCenter() {
        write(ESC, (byte) 0x61, (byte) 0x01);
    }

    /**
     * GS ! n: size 0 is the normal font; size s (1 to 7) makes characters s + 1 times as wide and
     * as high.
     */
    public void setFontSize(int size) {
        int s = Math.max(0, Math.min(7, size));
        write(GS, (byte) 0x21, (byte) ((s << 4) | s));
    }

    /**
     * Writes the text without a line feed; null writes nothing.
     */
    public void print(String text) {
        if (text == null) {
            return;
        }
        byte[] bytes = text.getBytes(CHARSET);
        bos.write(bytes, 0, bytes.length);
    }

    public void printLineFeed() {
        write(LF);
    }

    /**
     * A line of "-" across the paper, without a line feed.
     */
    public void printLine() {
        print(repeat('-', getLineWidth()));
    }

    /**
     * A line of "=" across the paper, without a line feed.
     */
    public void printTwoLine() {
        print(repeat('=', getLineWidth()));
    }

    /**
     * str1 at the left and str2 at the right of one line, in character size textSize, without a
     * line feed. Texts too long for the line keep one space between them and wrap.
     */
    public void printInOneLine(String str1, String str2, int textSize) {
        setFontSize(textSize);
        int lineWidth = getLineWidth() / (textSize + 1);
        int spaces = Math.max(1, lineWidth - byteLength(str1) - byteLength(str2));
        print(str1 + repeat(' ', spaces) + str2);
    }

    /**
     * One row of four columns (name, spec, quantity, amount), in character size textSize, ending
     * with a line feed. A text too long for its column goes on over the next lines; the amount
     * column is right-aligned and gets "￥" before a bare number, as SubByteString does it.
     */
    public void printInOneLine(String str1, String str2, String str3, String str4, int textSize) {
        setFontSize(textSize);
        int lineWidth = getLineWidth() / (textSize + 1);
        int width1 = lineWidth * 3 / 8;
        int width2 = lineWidth / 4 - 1;
        int width3 = lineWidth / 8 + 1;
        int width4 = lineWidth - width1 - width2 - width3;
        // The left three columns keep their last character free, as the gap to the next one.
        String[] column1 = SubByteString.getSubedStrings(str1, width1 - 1, "0");
        String[] column2 = SubByteString.getSubedStrings(str2, width2 - 1, "0");
        String[] column3 = SubByteString.getSubedStrings(str3, width3 - 1, "0");
        String[] column4 = SubByteString.getSubedStrings(str4, width4, "1");
        int rows = Math.max(Math.max(count(column1), count(column2)), Math.max(count(column3), count(column4)));
        for (int i = 0; i < rows; i++) {
            String piece1 = piece(column1, i);
            String piece2 = piece(column2, i);
            String piece3 = piece(column3, i);
            String piece4 = piece(column4, i);
            if (i > 0 && piece1.isEmpty() && piece2.isEmpty() && piece3.isEmpty() && piece4.isEmpty()) {
                continue;
            }
            print(padRight(piece1, width1) + padRight(piece2, width2) + padRight(piece3, width3)
                    + padLeft(piece4, width4));
            printLineFeed();
        }
    }

    /**
     * GS V 66 0: feeds the paper to the cutter and cuts it, leaving one point uncut.
     */
    public void feedPaperCutPartial() {
        write(GS, (byte) 0x56, (byte) 0x42, (byte) 0x00);
    }

    /**
     * Everything written since the last reset; the writer then starts empty again.
     */
    public byte[] getDataAndReset() {
        byte[] data = bos.toByteArray();
        bos.reset();
        return data;
    }

    /**
     * Everything written since the last reset; the writer is done after this.
     */
    public byte[] getDataAndClose() {
        byte[] data = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException ignored) {
            // closing a ByteArrayOutputStream has no effect and does not fail
        }
        return data;
    }

    private void write(byte... bytes) {
        bos.write(bytes, 0, bytes.length);
    }

    private static int count(String[] pieces) {
        return pieces == null ? 1 : pieces.length;
    }

    /**
     * The i-th piece without the spaces SubByteString padded it with, or "" past the end; the
     * row is padded again to the exact column widths.
     */
    private static String piece(String[] pieces, int i) {
        if (pieces == null || i >= pieces.length || pieces[i] == null) {
            return "";
        }
        return pieces[i].trim();
    }

    private static String padRight(String text, int width) {
        return text + repeat(' ', width - byteLength(text));
    }

    private static String padLeft(String text, int width) {
        return repeat(' ', width - byteLength(text)) + text;
    }

    private static int byteLength(String text) {
        return text == null ? 0 : text.getBytes(CHARSET).length;
    }

    private static String repeat(char c, int times) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < times; i++) {
            builder.append(c);
        }
        return builder.toString();
    }
}
