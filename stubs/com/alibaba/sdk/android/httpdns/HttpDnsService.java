// Stand-in for the Alibaba Cloud HTTPDNS SDK: a plain stand-in for this project, not the vendor's code.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;

/**
 * HTTP DNS service. The stand-in asks no DNS server of its own: host names are left to the system
 * resolver, so the hosts to resolve ahead are only kept.
 */
public class HttpDnsService {
    private final ArrayList<String> preResolveHosts = new ArrayList<>();

    HttpDnsService() {
    }

    public synchronized void setPreResolveHosts(ArrayList<String> hosts) {
        preResolveHosts.clear();
        preResolveHosts.addAll(hosts);
    }
}
