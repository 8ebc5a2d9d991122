/*
 * Limits typed text to a money amount: digits and a single decimal point, at most two decimals,
 * and a value not above Integer.MAX_VALUE. filter returns "" to drop the typed text and sourceText
 * to accept it. It returns the replaced slice of dest to leave the field unchanged.
 */
package com.elbedor.manage.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文件名：CashierInputFilter
 */

public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    /**
     * Matches strings made only of digits and points, including the empty string.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();


        // 验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        // 验证非数字或小数点的情况
        Matcher matcher = mPattern.matcher(source);

        if (destText.contains(POINTER)) {
            // 已经存在小数点的情况下，只能输入小数点和数字
            if (!matcher.matches()) {
                return "";
            }
            if (POINTER.equals(sourceText)) { // 只能输入一个小数点
                return "";
            }
            // 验证小数点精度，保证小数点后只能输入两位
            int index = destText.indexOf(POINTER);
            // Counts how far the edit lies past the point. With dest "12.34" and the cursor at the
            // end, 5 - 2 = 3 > 2 rejects a third decimal. With "12.3", 4 - 2 = 2 is still allowed.
            int length = dend - index;
            if (length > POINTER_LENGTH) {
                // Returning the replaced characters keeps dest as it was, which rejects the edit.
                return dest.subSequence(dstart, dend);
            }
        } else {
            // 没有输入小数点的情况下，只能输入小数点和数字
            if (!matcher.matches()) {
                return "";
            }
            if (POINTER.equals(source) && TextUtils.isEmpty(destText)) { // 第一个不能输入小数点
                return "";
            }
        }

        // 验证输入金额的大小
        try {
            // The check treats source as if it were appended at the end of dest, whatever the
            // cursor position. A combination that does not parse as a number is also rejected.
            if (Double.parseDouble(destText + sourceText) > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
