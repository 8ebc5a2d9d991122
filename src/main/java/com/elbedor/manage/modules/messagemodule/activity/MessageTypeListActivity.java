/*
 * Screen that sets the message type list layout on the toolbar base activity and adds nothing
 * else.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import android.os.Bundle;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.base.ToolBarActivity;

public class MessageTypeListActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_typelist);
    }
}
