package com.alibaba.pdns.manager;

import java.util.Map;

/**
 * What DNSServerManager and HealthChecker ask of a DNS provider (public or fusion) when they pick a
 * server, order the providers and probe their servers.
 */
public interface DnsProviderContract {

    /** Whether the provider is configured and may be scheduled. */
    boolean isEnabled();

    /** Whether it can send signed queries: enabled and holding all credentials. */
    boolean isAvailable();

    /** True when none of its servers is currently usable (all circuit-broken). */
    boolean isPenalized();

    /** "f" for the fusion provider, "g" for the public one. */
    String getProviderType();

    String getSourceName();

    /**
     * The URL, DNSServerIPModel and Source of the server to use for the given attempt, or null when
     * the provider is disabled or has no usable server.
     */
    Map<String, Object> pickServer(int count);

    /** The query part of a resolve URL for host and record type. */
    String buildQueryPath(String host, String type);
}
