// Stand-in for the Hyphenate EaseUI chat kit: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Where the chat screen shows voice recording. Recording is a device job that the stand-in does
 * not do, so the view is an empty container.
 */
public class EaseVoiceRecorderView extends RelativeLayout {

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
