/*
 * Small replacement, written for this project, for Validator of the validation library
 * (org.blankapp.validation), which no registry serves. Only the members that the app calls.
 */
package org.blankapp.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a form's fields against their {@link Rule}s and tells the listener whether all passed.
 */
public class Validator {
    private final List<Rule> rules = new ArrayList<>();
    private SimpleValidationListener listener;

    public void add(Rule rule) {
        rules.add(rule);
    }

    public void setValidatorListener(SimpleValidationListener listener) {
        this.listener = listener;
    }

    /**
     * Checks every rule. Each failing field is reported to the listener's onFailed; when none
     * fails, its onSucceeded runs.
     */
    public void validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            String message = rule.check();
            if (message != null) {
                if (listener != null) {
                    listener.onFailed(rule.getView(), message, valid);
                }
                valid = false;
            }
        }
        if (valid && listener != null) {
            listener.onSucceeded();
        }
    }
}
