/*
 * Hosts a comment screen whose content comes from its layout, and hands a HomeComponent to
 * anything inside that asks for one. getCallingIntent builds the launch intent.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerHomeComponent;
import com.elbedor.manage.injections.components.HomeComponent;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class MessageCommentActivity extends ToolBarActivity implements
		HasComponent<HomeComponent> {
	public static Intent getCallingIntent(Context context) {
		Intent intent = new Intent(context, MessageCommentActivity.class);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_comment);
		ButterKnife.bind(this);
		setToolbarTitle("评论");
	}
	@Override
	public HomeComponent getComponent() {
		return DaggerHomeComponent.builder()
				.globalComponent(getGlobalComponent())
				.activityModule(getActivityModule())
				.build();
	}

	@Override
	public void finish() {
		setResult(RESULT_OK);
		super.finish();
	}
}
