/*
 * Looks up the activity's recycler view and assigns it, and later clears that reference. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind may succeed only once.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class ComplainTypeActivity_ViewBinding implements Unbinder {
    private ComplainTypeActivity target;

    @UiThread
    public ComplainTypeActivity_ViewBinding(ComplainTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplainTypeActivity_ViewBinding(ComplainTypeActivity target, View source) {
        this.target = target;

        // A view that is missing from the layout or has a different type makes this call throw,
        // rather than leaving the field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes a second unbind throw the exception above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
