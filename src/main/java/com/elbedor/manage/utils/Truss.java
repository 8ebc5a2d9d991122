package com.elbedor.manage.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text piece by piece: a span pushed with pushSpan covers everything appended until
 * the matching popSpan. Spans nest, the last pushed is popped first.
 */
public class Truss {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<OpenSpan> openSpans = new ArrayDeque<>();

    public Truss append(String text) {
        builder.append(text);
        return this;
    }

    public Truss pushSpan(Object span) {
        openSpans.push(new OpenSpan(builder.length(), span));
        return this;
    }

    /**
     * Closes the most recently pushed span over the text appended since it was pushed.
     */
    public Truss popSpan() {
        OpenSpan openSpan = openSpans.pop();
        builder.setSpan(openSpan.span, openSpan.start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Closes any span still open at the end of the text and returns the result.
     */
    public CharSequence build() {
        while (!openSpans.isEmpty()) {
            popSpan();
        }
        return builder;
    }

    private static final class OpenSpan {
        final int start;
        final Object span;

        OpenSpan(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
