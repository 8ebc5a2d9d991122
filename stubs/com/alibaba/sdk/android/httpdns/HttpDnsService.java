// Stand-in for the Alibaba Cloud HTTPDNS SDK: a plain stand-in for this project, not the vendor's code.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;

/**
 * HTTP DNS service. The stand-in asks no DNS server of its own: host names are left to the system
 * resolver, so there is nothing to resolve ahead.
 */
public class HttpDnsService {

    HttpDnsService() {
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
    }
}
