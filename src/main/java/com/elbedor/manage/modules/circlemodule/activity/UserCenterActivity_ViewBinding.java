/*
 * Binds the view fields of a UserCenterActivity to views of its layout and later clears them. The
 * one-argument constructor takes the window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor looks up each view by id and casts it to the field's
 * type. unbind drops the stored activity first, so a second call throws, and then nulls each field
 * it filled.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private UserCenterActivity target;

    @UiThread
    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        // The decor view covers the whole window, so the activity's content view has to be set
        // before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes it fail, and the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bgphotoImage = Utils.findRequiredViewAsType(source, R.id.bgphoto_image, "field 'bgphotoImage'", ImageView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
        target.nicknameText = Utils.findRequiredViewAsType(source, R.id.nickname_text, "field 'nicknameText'", TextView.class);
        target.levelImage = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'levelImage'", ImageView.class);
        target.sezImage = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'sezImage'", ImageView.class);
        target.attentionAction = Utils.findRequiredViewAsType(source, R.id.attention_action, "field 'attentionAction'", LinearLayout.class);
        target.attentionText = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionText'", TextView.class);
        target.chatAction = Utils.findRequiredViewAsType(source, R.id.action_chat, "field 'chatAction'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.bgphotoImage = null;
        target.headImage = null;
        target.nicknameText = null;
        target.levelImage = null;
        target.sezImage = null;
        target.attentionAction = null;
        target.attentionText = null;
        target.chatAction = null;
    }
}
