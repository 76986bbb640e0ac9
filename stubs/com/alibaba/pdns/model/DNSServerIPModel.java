/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.model.DNSServerIPModel (the Alibaba HTTP DNS
 * SDK is served by no registry here): one DNS server address with its list type, TTL, score and
 * failure counts, as the app's own DNS manager keeps them.
 */
package com.alibaba.pdns.model;

public class DNSServerIPModel {
    public String ip;
    public String host;
    public String source;
    public String type;
    public String ipType;
    public int ttl;
    /** System.nanoTime() when the entry was made. */
    public long timestamp;
    public float score;
    public int successCount;
    public int failureCount;
    public boolean available = true;
    public long lastFailureTime;

    /** The IP when there is one, else the host name. */
    public String getAddress() {
        return ip != null && !ip.isEmpty() ? ip : host;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setLastFailureTime(long lastFailureTime) {
        this.lastFailureTime = lastFailureTime;
    }
}
