/*
 * Connects each @BindView field of RepairAddActivity to its view and later clears them. The
 * one-argument constructor searches the window's decor view and passes it to the two-argument
 * constructor, which looks up each required id and checks its type. unbind clears the stored
 * target first and then sets every bound field to null, so it can run only once per binding.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.RecordingPlayView;
import com.elbedor.manage.ui.widgets.RecordingView;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.xitaiinfo.library.component.BetterViewAnimator;

import info.hoang8f.android.segmented.SegmentedGroup;

public class RepairAddActivity_ViewBinding implements Unbinder {
  private RepairAddActivity target;

  @UiThread
  public RepairAddActivity_ViewBinding(RepairAddActivity target) {
    // The decor view holds the whole window, so the content layout must already be set before this
    // runs, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairAddActivity_ViewBinding(RepairAddActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; otherwise Butter Knife
    // throws, and the quoted field name appears in its error message.
    target.tipIndicator = Utils.findRequiredViewAsType(source, R.id.tip_indicator, "field 'tipIndicator'", TitleIndicator.class);
    target.houseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'houseIndicator'", TitleIndicator.class);
    target.linknameEdit = Utils.findRequiredViewAsType(source, R.id.linkname_edit, "field 'linknameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented, "field 'segmentedGroup'", SegmentedGroup.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", EditText.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.write_num_text, "field 'numText'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", BetterViewAnimator.class);
    target.recordPress = Utils.findRequiredViewAsType(source, R.id.record_press, "field 'recordPress'", ImageView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteView'", ImageView.class);
    target.recordingPlayView = Utils.findRequiredViewAsType(source, R.id.recording_play_view, "field 'recordingPlayView'", RecordingPlayView.class);
    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'photoContainer'", GridView.class);
    target.recordingView = Utils.findRequiredViewAsType(source, R.id.recording_view, "field 'recordingView'", RecordingView.class);
    // The button is bound last, but every field is set before the constructor returns, so the
    // activity can use any of them once the binding is built.
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairAddActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind call throws here instead of
    // running on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops this object's references to the views; the activity must
    // not use these fields after unbind.
    target.tipIndicator = null;
    target.houseIndicator = null;
    target.linknameEdit = null;
    target.phoneEdit = null;
    target.segmentedGroup = null;
    target.messageText = null;
    target.numText = null;
    target.switchView = null;
    target.recordPress = null;
    target.deleteView = null;
    target.recordingPlayView = null;
    target.photoContainer = null;
    target.recordingView = null;
    target.nextButton = null;
  }
}
