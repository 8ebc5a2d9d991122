/*
 * String-in, string-out decimal arithmetic through BigDecimal, which avoids binary floating-point
 * error; e.g. priceAdd("0.1", "0.2") gives "0.3". A null or malformed argument throws, except that
 * priceMultiply treats a null or empty second factor as 0.
 */
package com.elbedor.manage.utils;

import java.math.BigDecimal;

/**
 * 文件名：PriceUtils
 */

public class PriceUtils {

    public static String priceAdd(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.add(b2).toString();
    }

    public static String priceSubtract(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.subtract(b2).toString();
    }

    public static String priceMultiply(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        // Only the second factor gets this fallback; a null or empty s1 still throws.
        BigDecimal b2 = new BigDecimal(s2 == null || "".equals(s2) ? "0" : s2);
        return b1.multiply(b2).toString();
    }
}
