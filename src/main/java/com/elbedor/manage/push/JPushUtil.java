package com.elbedor.manage.push;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks values before they are handed to the push service as an alias or a tag.
 */
public class JPushUtil {

    /**
     * The characters the push service takes in an alias or a tag: letters, digits, "_", Chinese
     * characters and @!#$&*+=.|
     */
    private static final Pattern VALID_TAG_AND_ALIAS = Pattern.compile("[0-9A-Za-z\\u4E00-\\u9FA5_!@#$&*+=.|]+");

    /**
     * False for null, empty, or a value with any other character, such as a space or "-".
     */
    public static boolean isValidTagAndAlias(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        return VALID_TAG_AND_ALIAS.matcher(s).matches();
    }
}
