/*
 * Looks up each widget of the complaint-add screen by id under a root view and stores it in the
 * activity field of the same role. unbind later sets every one of those fields back to null. The
 * fifteen fields set in the constructor are the same fifteen cleared in unbind, so a field added
 * to one list must be added to the other.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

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

public class ComplaintAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null means the bindings have already been
   * cleared.
   */
  private ComplaintAddActivity target;

  @UiThread
  public ComplaintAddActivity_ViewBinding(ComplaintAddActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintAddActivity_ViewBinding(ComplaintAddActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing under source or the view
    // is not of the named class. The quoted field name only feeds that error message.
    target.mProposalBtn = Utils.findRequiredViewAsType(source, R.id.proposal_btn, "field 'mProposalBtn'", TextView.class);
    target.mPraiseBtn = Utils.findRequiredViewAsType(source, R.id.praise_btn, "field 'mPraiseBtn'", TextView.class);
    target.mCriticismBtn = Utils.findRequiredViewAsType(source, R.id.criticism_btn, "field 'mCriticismBtn'", TextView.class);
    target.houseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'houseIndicator'", TitleIndicator.class);
    target.linknameEdit = Utils.findRequiredViewAsType(source, R.id.linkname_edit, "field 'linknameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", EditText.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.write_num_text, "field 'numText'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", BetterViewAnimator.class);
    target.recordPress = Utils.findRequiredViewAsType(source, R.id.record_press, "field 'recordPress'", ImageView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteView'", ImageView.class);
    target.recordingPlayView = Utils.findRequiredViewAsType(source, R.id.recording_play_view, "field 'recordingPlayView'", RecordingPlayView.class);
    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'photoContainer'", GridView.class);
    target.recordingView = Utils.findRequiredViewAsType(source, R.id.recording_view, "field 'recordingView'", RecordingView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAddActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Clearing each field releases the activity's references to its views after unbinding.
    target.mProposalBtn = null;
    target.mPraiseBtn = null;
    target.mCriticismBtn = null;
    target.houseIndicator = null;
    target.linknameEdit = null;
    target.phoneEdit = null;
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
