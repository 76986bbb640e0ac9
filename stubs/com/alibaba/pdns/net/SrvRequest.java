/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.net.SrvRequest (the Alibaba HTTP DNS SDK is
 * served by no registry here). The Alibaba DNS server list can't be fetched here, so the fetch
 * fails and the provider keeps the servers it has.
 */
package com.alibaba.pdns.net;

import java.io.IOException;

public final class SrvRequest {
    private SrvRequest() {
    }

    /** provider is the DNS provider whose server list the answer would update. */
    public static void fetch(String url, Object provider) throws IOException {
        throw new IOException("The DNS server list service is not available: " + url);
    }
}
