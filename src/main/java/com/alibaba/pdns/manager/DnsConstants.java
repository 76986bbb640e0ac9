/*
 * Collects the string fragments, timeouts, limits and DNS record numbers that the resolver code
 * shares; the private constructor keeps the class a pure holder of static values. Many of the
 * strings are query-string pieces that begin with "&". Callers concatenate them after a path such
 * as RESOLVE_PATH, so each value goes directly after its "=".
 */
package com.alibaba.pdns.manager;

/**
 * HTTPDNS fusion constants.
 */
public final class DnsConstants {

    private DnsConstants() {}

    /**
     * The leading "&" assumes a query string has already been started, so this fragment is only
     * valid when appended after "?name=..." or similar.
     */
    public static final String EDNS_SUBNET_PARAM = "&edns_client_subnet=";

    public static final String TEMP_IPV4_HOST = "temp_ipv4";
    public static final String TEMP_IPV6_HOST = "temp_ipv6";
    public static final String TEMP_HOST = "temp_host";
    /**
     * The value is in seconds, which matches SESSION_TTL_SECONDS and the 60000 ms of
     * CACHE_TIMEOUT_MS.
     */
    public static final int DEFAULT_TTL_SECONDS = 60;
    public static final String HTTP_SCHEME = "http";
    /**
     * HealthChecker compares the resolver's schema type with this value to choose HTTPS_PREFIX;
     * any other value falls back to HTTP_PREFIX.
     */
    public static final String HTTPS_SCHEME = "https";
    public static final String PDNS_NAME = "pdns";
    public static final String ASYNC_PDNS_NAME = "aysnc_pdns";

    public static final String LOCAL_DNS_NAME = "localDns";

    public static final int MAX_BATCH_SIZE = 100;
    public static final int MAX_BATCH_SIZE_EXTENDED = 101;

    /**
     * HealthChecker uses this as its read timeout, while its connect timeout comes from the
     * resolver's timeout in seconds multiplied by 1000.
     */
    public static final int READ_TIMEOUT_MS = 5 * 1000;
    public static final int SOCKET_TIMEOUT_MS = 5000;
    public static final int CACHE_TIMEOUT_MS = 60000;
    public static final int MAX_RETRY_COUNT = 5;

    public static final int FAILURE_THRESHOLD = 3;

    public static final int RESOLVE_RETRY_COUNT = 3;
    public static final int SERVER_RETRY_COUNT = 3;

    public static final int MIN_PROBE_COUNT = 1;

    public static final long SESSION_TTL_SECONDS = 60L;

    /** Platform identifier for Android. */
    public static final String PLATFORM_ANDROID = "android";

    /**
     * The prefixes already end in "://", so a host can be appended directly, as
     * buildHealthCheckUrl does.
     */
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";

    /** Path prefix for DNS resolve. */
    public static final String RESOLVE_PATH = "/resolve?";

    /**
     * HealthChecker sends this name as the Host header for provider type "g" when the server is
     * reached by an address other than its two listed literals.
     */
    public static final String ALIDNS_HOST = "dns.alidns.com";

    /**
     * This is a complete path and query rather than a fragment. It starts with the same
     * "/resolve?" as RESOLVE_PATH.
     */
    public static final String AUTO_SRV_RESOLVE_PATH = "/resolve?name=auto.sdk.alidns.com&type=SRV&uid=9999";

    // ===== /conf and /i URL paths =====
    public static final String CONF_PATH = "/conf?uid=";
    /**
     * Like CONF_PATH, it ends in "uid=", so the caller appends the id value with no separator.
     */
    public static final String ID_PATH = "/i?uid=";

    // ===== General separators =====
    public static final String DOT_SEPARATOR = ".";

    // ===== Query parameter names and values =====
    public static final String VERSION_PARAM = "&v=";
    public static final String SDK_VERSION = "2.3.2";
    public static final String PLATFORM_PARAM = "&p=";

    public static final String ACCESS_KEY_PARAM = "&ak=";

    public static final String EVENT_PARAM = "&ev=";

    // ===== Resolve API parameters =====
    public static final int CONNECT_TIMEOUT_BASE_MS = 10000;

    /**
     * 1 is the DNS class IN.
     */
    public static final int RECORD_CLASS_IN = 1;
    /** DNS record type AAAA (IPv6). */
    public static final int RECORD_TYPE_AAAA = 28;
    public static final int RECORD_TYPE_NONE = 0;

    /** Parameter to enable short response format. */
    public static final String SHORT_RESULT_PARAM = "&short=1";
    /** Parameter for query type. */
    public static final String TYPE_PARAM = "&type=";
    /** Parameter for domain name. */
    public static final String NAME_PARAM = "&name=";
    /** Parameter for user ID. */
    public static final String UID_PARAM = "&uid=";
    public static final String KEY_PARAM = "&key=";
    public static final String PF_PARAM = "&pf=";
    public static final String SV_PARAM = "&sv=";
    /** Parameter for timestamp. */
    public static final String TS_PARAM = "&ts=";
    /**
     * This holds the same text as ACCESS_KEY_PARAM, so either one yields "&ak=".
     */
    public static final String ACCESS_KEY_ALT_PARAM = "&ak=";
    /** Device ID parameter. */
    public static final String DEVICE_ID_PARAM = "&did=";
}
