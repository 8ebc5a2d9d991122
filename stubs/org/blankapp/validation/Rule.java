/*
 * Small replacement, written for this project, for Rule of the validation library
 * (org.blankapp.validation), which no registry serves. Only the members that the app calls.
 */
package org.blankapp.validation;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * The checks that one text field of a form must pass, named by the field's label for the
 * messages. They run in a fixed order (required, minimum length, maximum length, pattern); the
 * first that fails gives the message.
 */
public class Rule {
    private final TextView view;
    private final String name;
    private boolean required;
    private Long minLength;
    private Long maxLength;
    private Pattern pattern;

    private Rule(TextView view, String name) {
        this.view = view;
        this.name = name;
    }

    public static Rule with(TextView view, String name) {
        return new Rule(view, name);
    }

    /**
     * The field may not be empty or only spaces.
     */
    public Rule required() {
        required = true;
        return this;
    }

    public Rule minLength(long length) {
        minLength = length;
        return this;
    }

    public Rule maxLength(long length) {
        maxLength = length;
        return this;
    }

    /**
     * The whole text must match the regular expression.
     */
    public Rule regex(String regex) {
        pattern = Pattern.compile(regex);
        return this;
    }

    TextView getView() {
        return view;
    }

    /**
     * The message of the first failed check, or null when the field passes. An empty field that
     * is not required passes.
     */
    String check() {
        String text = view.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return required ? "请输入" + name : null;
        }
        if (minLength != null && text.length() < minLength) {
            return name + "不能少于" + minLength + "个字符";
        }
        if (maxLength != null && text.length() > maxLength) {
            return name + "不能多于" + maxLength + "个字符";
        }
        if (pattern != null && !pattern.matcher(text).matches()) {
            return name + "格式不正确";
        }
        return null;
    }
}
