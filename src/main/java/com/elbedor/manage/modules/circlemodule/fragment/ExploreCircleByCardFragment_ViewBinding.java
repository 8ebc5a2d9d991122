/*
 * Binds ExploreCircleByCardFragment's slidePanel to the view with id slide_panel under the given
 * root, and clears it again in unbind. The target reference is dropped on unbind, so the binding
 * can be cleared only once.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.card.CardSlidePanel;

public class ExploreCircleByCardFragment_ViewBinding implements Unbinder {
    private ExploreCircleByCardFragment target;

    @UiThread
    public ExploreCircleByCardFragment_ViewBinding(ExploreCircleByCardFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if slide_panel is missing from source or is not a
        // CardSlidePanel, using the quoted field name in its message.
        target.slidePanel = Utils.findRequiredViewAsType(source, R.id.slide_panel, "field 'slidePanel'", CardSlidePanel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExploreCircleByCardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the field is cleared, so a second unbind reaches the
        // IllegalStateException above.
        this.target = null;

        target.slidePanel = null;
    }
}
