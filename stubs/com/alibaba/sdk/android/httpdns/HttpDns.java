// Stand-in for the Alibaba Cloud HTTPDNS SDK: a plain stand-in for this project, not the vendor's code.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

/**
 * Hands out the HTTP DNS service.
 */
public class HttpDns {

    private HttpDns() {
    }

    public static HttpDnsService getService(Context context, String accountId) {
        return new HttpDnsService();
    }
}
