/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.DNSResolver (the Alibaba HTTP DNS SDK is served
 * by no registry here, and its DNS-over-HTTP service can't be reached). Names resolve through the
 * system resolver (InetAddress); answers are kept for 60 seconds so the callers' cache lookups
 * work. An IP literal is no name to look up, so it gets no answer and callers fall back to their
 * own resolver. The query settings the app's own DNS manager reads are the SDK's plain defaults.
 */
package com.alibaba.pdns;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class DNSResolver {
    /** Server time minus local time in seconds; with no server to ask, none. */
    public static final AtomicLong atomicLong = new AtomicLong();

    private static final long CACHE_TTL_MS = 60_000L;
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "");
    private static final DNSResolver INSTANCE = new DNSResolver();

    /** host -> the last answer (IPv4 and IPv6 together) and when it expires. */
    private final Map<String, Object[]> cache = new ConcurrentHashMap<>();

    private DNSResolver() {
    }

    /** The account the app registers at start; the system resolver needs none, so it is only kept. */
    public static volatile String accountId;

    /** Called once from the Application; the SDK's setup of its service has nothing to set up here. */
    public static void Init(android.content.Context context, String accountId) {
        DNSResolver.accountId = accountId;
    }

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public static String getSchemaType() {
        return "https";
    }

    public static boolean getEnableShort() {
        return false;
    }

    /** No client subnet is sent. */
    public static String getEdnsSubnet() {
        return "";
    }

    /** One id per process. */
    public static String getSessionId() {
        return SESSION_ID;
    }

    /** Request timeout in seconds. */
    public static int getTimeout() {
        return 3;
    }

    /** The cached addresses of host; with allowExpired an expired answer still counts. Null if none. */
    public String[] getIpsByHostFromCache(String host, boolean allowExpired) {
        Object[] entry = cache.get(host);
        if (entry == null || (!allowExpired && System.currentTimeMillis() > (Long) entry[1])) {
            return null;
        }
        return ((String[]) entry[0]).clone();
    }

    public String[] getIPsV4ByHost(String host) {
        return resolve(host, Inet4Address.class);
    }

    public String[] getIPsV6ByHost(String host) {
        return resolve(host, Inet6Address.class);
    }

    /** Empty when the system resolver knows no such address, or host is an IP literal. */
    private String[] resolve(String host, Class<? extends InetAddress> family) {
        if (host == null || host.contains(":") || host.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return new String[0];
        }
        List<String> ips = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (family.isInstance(address)) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (UnknownHostException e) {
            return new String[0];
        }
        String[] result = ips.toArray(new String[0]);
        if (result.length > 0) {
            cache.put(host, new Object[]{result, System.currentTimeMillis() + CACHE_TTL_MS});
        }
        return result;
    }
}
