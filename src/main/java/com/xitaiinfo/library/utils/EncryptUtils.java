package com.xitaiinfo.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of strings, and the password {@link SimpleCrypto} uses for the app's stored data.
 */
public final class EncryptUtils {

    /** What the AES password is derived from; fixed, so stored data stays readable across runs. */
    private static final String AES_PASSWORD_SEED = "com.xitaiinfo.library.utils.EncryptUtils.AES";

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private EncryptUtils() {
    }

    /**
     * The MD5 digest of the string's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The password for {@link SimpleCrypto}; the same on every call and every run. It keeps the
     * stored profile from being read as plain text, not from someone who holds the app.
     */
    public static String generateAESPassword() {
        return md5(AES_PASSWORD_SEED);
    }

    static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
