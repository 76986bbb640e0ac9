/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.net.ConfigRequest (the Alibaba HTTP DNS SDK is
 * served by no registry here). The Alibaba DNS configuration service can't be reached and its
 * answer format is not rebuilt, so no request is sent: the fetch fails, and names keep resolving
 * through the system resolver (see DNSResolver).
 */
package com.alibaba.pdns.net;

import java.io.IOException;

public final class ConfigRequest {
    private ConfigRequest() {
    }

    public static final class Result {
        public final boolean success;
        public final Exception error;

        Result(boolean success, Exception error) {
            this.success = success;
            this.error = error;
        }
    }

    /** provider is the DNS provider the answer would configure. */
    public static Result fetch(String url, Object provider) {
        return new Result(false, new IOException("The DNS configuration service is not available: " + url));
    }
}
