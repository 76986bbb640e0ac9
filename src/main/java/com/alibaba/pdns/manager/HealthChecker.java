/*
 * Probes a DNS server by sending one HTTP GET of a resolve query, then reports whether it
 * succeeded and how long it took through a callback. checkHealth picks the fusion or public
 * provider from the server address and confirms the provider is available. It then has the
 * provider build the query path, composes the URL, and hands the request to a cached thread pool
 * where doProbe runs it. An early exit with a callback reports (false, 0) on the caller's thread.
 * A probe that runs reports on a pool thread. The single shared instance also holds the client IP
 * that goes into every query path.
 */
package com.alibaba.pdns.manager;

import android.text.TextUtils;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.model.DNSServerIPModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lightweight health checker for DNS servers.
 */
public class HealthChecker {

    public interface HealthCheckCallback {
        /**
         * rttMs is 0 whenever no request was attempted.
         */
        void onResult(boolean success, int rttMs);
    }

    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static final HealthChecker instance = new HealthChecker();
    /**
     * A cached pool creates threads on demand and reuses idle ones, so several probes can run at
     * once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * checkHealth reads this on every call and passes it to buildQueryPath; it stays null until
     * setClientIp is called.
     */
    private String clientIp;

    private HealthChecker() {
    }

    public static HealthChecker getInstance() {
        return instance;
    }

    public void setClientIp(String ip) {
        this.clientIp = ip;
    }

    public String getClientIp() {
        return clientIp;
    }

    /**
     * Probe a DNS server by sending a real HTTPDNS request.
     * Async - callback will be invoked when done.
     */
    public void checkHealth(DNSServerIPModel server, int index, HealthCheckCallback callback) {
        if (server == null || callback == null) {
            // With a null callback there is nothing to report to, so the method returns silently.
            if (callback != null) callback.onResult(false, 0);
            return;
        }

        // Determine provider based on server type
        boolean isFusion = FusionDnsProvider.isServerHost(server.ip);
        DnsProviderContract provider = isFusion ? FusionDnsProvider.getInstance() : PublicDnsProvider.getInstance();
        String providerType = provider.getProviderType();

        if (!provider.isAvailable()) {
            HttpDnsLog.d("[HealthCheck] skip: provider not available or auth missing for " + server.ip);
            callback.onResult(false, 0);
            return;
        }

        // Generate URL path for health check
        String urlPath = provider.buildQueryPath(getClientIp(), String.valueOf(index));
        // A null or empty path ends the probe as a failure without touching the network.
        if (TextUtils.isEmpty(urlPath)) {
            HttpDnsLog.d("[HealthCheck] failed to generate path for " + server.ip);
            callback.onResult(false, 0);
            return;
        }

        String url = buildHealthCheckUrl(server, urlPath, provider, providerType);
        HttpDnsLog.d("[HealthCheck] probing: " + url + " (via " + providerType + ")");

        // For provider type "g", we may need to override Host header
        String hostHeader = ("g".equals(providerType)
                && !"223.5.5.5".equals(server.ip)
                && !"223.6.6.6".equals(server.ip))
                ? DnsConstants.ALIDNS_HOST : null;

        executor.execute(() -> doProbe(url, hostHeader, server, callback));
    }

    /**
     * Build health check URL with correct host.
     */
    private String buildHealthCheckUrl(DNSServerIPModel server, String urlPath, DnsProviderContract provider,
            String providerType) {
        StringBuilder sb = new StringBuilder();
        sb.append(DNSResolver.getSchemaType() == DnsConstants.HTTPS_SCHEME
                ? DnsConstants.HTTPS_PREFIX : DnsConstants.HTTP_PREFIX);

        // The host goes in as stored: a bracketed literal such as "[2001:db8::1]" keeps its
        // brackets, which a URL needs around an IPv6 host.
        sb.append(server.ip);

        // Add port for Fusion DNS
        if ("f".equals(providerType)) {
            // The cast relies on "f" being reported only by FusionDnsProvider.
            String port = ((FusionDnsProvider) provider).getPort();
            if (!TextUtils.isEmpty(port) && !port.equals("443") && !port.equals("80")) {
                sb.append(":").append(port);
            }
        }

        // urlPath must be a bare query string, since "?" is already supplied.
        sb.append(DnsConstants.RESOLVE_PATH).append(urlPath);
        return sb.toString();
    }

    /**
     * Execute the actual health check HTTP request.
     */
    private static void doProbe(String url, String hostHeader, DNSServerIPModel server, HealthCheckCallback callback) {
        boolean healthy = false;
        int rttMs = 0;
        HttpURLConnection conn = null;
        // nanoTime is monotonic, so wall-clock changes cannot distort the RTT.
        long startTime = System.nanoTime();

        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(DNSResolver.getTimeout() * 1000);
            conn.setReadTimeout(DnsConstants.READ_TIMEOUT_MS);
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            // Redirects are not followed, and only 200 counts as healthy, so a 3xx response is a
            // failure.
            conn.setInstanceFollowRedirects(false);

            if (hostHeader != null) {
                conn.setRequestProperty("Host", hostHeader);
            }

            // This call performs the connect and the send, so it is where timeouts surface as
            // IOException.
            int code = conn.getResponseCode();

            // 200 = success (resolved successfully)
            healthy = (code == 200);

        } catch (IOException e) {
            // A malformed URL throws MalformedURLException, an IOException, so it also lands here
            // as a failure.
            HttpDnsLog.d("[HealthCheck] IOException for " + server.ip + ": " + e.getMessage());
            healthy = false;
        } finally {
            long elapsed = System.nanoTime() - startTime;
            // The RTT is measured on failure too, and integer division truncates it: for example,
            // 12,345,678 ns becomes 12 ms.
            rttMs = (int) (elapsed / 1_000_000);
            if (conn != null) {
                conn.disconnect();
            }
        }

        HttpDnsLog.d("[HealthCheck] result: " + server.ip
                + " -> " + (healthy ? "OK" : "FAIL")
                + " (rtt=" + rttMs + "ms)");

        callback.onResult(healthy, rttMs);
    }
}
