// Stand-in for the Umeng social share/sign-in SDK: a plain stand-in for this project, not the vendor's code.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that the Weibo app returns to after a share. The stand-in shares nowhere, so there is
 * no share result to hand on and the screen closes at once.
 */
public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
