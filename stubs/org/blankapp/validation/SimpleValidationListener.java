/*
 * Small replacement, written for this project, for SimpleValidationListener of the validation
 * library (org.blankapp.validation), which no registry serves. Only the members that the app calls.
 */
package org.blankapp.validation;

import android.widget.TextView;

/**
 * Told the result of {@link Validator#validate()}: by default a failing field shows its message as
 * the field's error, and the first failing field takes the focus.
 */
public abstract class SimpleValidationListener {

    /**
     * Every rule passed.
     */
    public void onSucceeded() {
    }

    /**
     * The field failed a check with the given message; first is true for the first failing field.
     */
    public void onFailed(TextView view, String message, boolean first) {
        view.setError(message);
        if (first) {
            view.requestFocus();
        }
    }
}
