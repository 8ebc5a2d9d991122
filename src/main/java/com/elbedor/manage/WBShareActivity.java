/*
 * Takes on the share library's callback activity behaviour and adds no members.
 */
package com.elbedor.manage;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
