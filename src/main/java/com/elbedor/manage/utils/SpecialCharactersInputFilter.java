package com.elbedor.manage.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Refuses typed or pasted text that does not match a pattern. The default pattern lets letters of
 * any script (Chinese too) and digits through and refuses punctuation, symbols, spaces and emoji;
 * callers may give their own, such as "^[0-9]+" for a phone number. Deletions always pass.
 */
public class SpecialCharactersInputFilter implements InputFilter {

    private static final String DEFAULT_REGEX = "^[\\p{L}\\p{N}]+";

    private final Pattern mPattern;

    public SpecialCharactersInputFilter() {
        this(DEFAULT_REGEX);
    }

    public SpecialCharactersInputFilter(String regex) {
        mPattern = Pattern.compile(regex);
    }

    /**
     * The whole inserted text must match; otherwise nothing of it is inserted. Returning null
     * keeps the text as it was typed.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence inserted = source.subSequence(start, end);
        if (TextUtils.isEmpty(inserted)) {
            return null;
        }
        if (mPattern.matcher(inserted).matches()) {
            return null;
        }
        return "";
    }
}
