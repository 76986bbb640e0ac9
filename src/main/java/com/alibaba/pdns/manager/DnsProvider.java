package com.alibaba.pdns.manager;

import android.text.TextUtils;

import com.alibaba.pdns.ListUtils;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.model.DNSServerIPModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the public and fusion DNS providers: the configured server addresses, the server models
 * built from them, the credentials, and the choice of a server with circuit breaking.
 */
public abstract class DnsProvider implements DnsProviderContract {

    /** A circuit-broken server is tried again this long after its last failure. */
    private static final long BREAKER_RESET_NANOS = 60L * 1000_000_000L;

    /** Called when a config reload ends, on the pool thread that ran it. */
    public interface CompletionCallback {
        void onComplete(boolean success, Exception error);
    }

    protected String[] ipv4Servers;
    protected String[] ipv6Servers;
    protected String[] hostServers;

    // 每种类型的服务器模型，addServers 写入
    protected final CopyOnWriteArrayList<DNSServerIPModel> tempIpv4 = new CopyOnWriteArrayList<>();
    protected final CopyOnWriteArrayList<DNSServerIPModel> tempIpv6 = new CopyOnWriteArrayList<>();
    protected final CopyOnWriteArrayList<DNSServerIPModel> tempHosts = new CopyOnWriteArrayList<>();

    // 调度时使用的列表，子类指向上面的临时列表
    protected volatile List<DNSServerIPModel> ipv4Models = new CopyOnWriteArrayList<>();
    protected volatile List<DNSServerIPModel> ipv6Models = new CopyOnWriteArrayList<>();
    protected volatile List<DNSServerIPModel> hostModels = new CopyOnWriteArrayList<>();
    protected volatile List<DNSServerIPModel> fallbackModels = new CopyOnWriteArrayList<>();

    /** False while a config reload runs. */
    protected volatile boolean ready;
    /** Whether the last server-list refresh was asked to replace the lists regardless of TTL. */
    protected volatile boolean forceRefresh;
    /** System.nanoTime() of the last server or config update. */
    protected volatile long lastUpdateTime;

    private volatile String accountId;
    private volatile String accessKeyId;
    private volatile String accessKeySecret;

    public abstract Map<String, Object> buildRequestParams(int attempt);

    public abstract String buildQueryUrl(String host, String query);

    @Override
    public abstract String getSourceName();

    /**
     * Points the scheduled lists at the temp lists, so servers added later are scheduled at once,
     * and starts the update clock.
     */
    protected void initialize() {
        ipv4Models = tempIpv4;
        ipv6Models = tempIpv6;
        hostModels = tempHosts;
        updateLastUpdateTime();
    }

    public void updateLastUpdateTime() {
        lastUpdateTime = System.nanoTime();
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public List<DNSServerIPModel> getIpv4Models() {
        return ipv4Models;
    }

    public List<DNSServerIPModel> getIpv6Models() {
        return ipv6Models;
    }

    public List<DNSServerIPModel> getHostModels() {
        return hostModels;
    }

    public CopyOnWriteArrayList<DNSServerIPModel> getTempIpv4List() {
        return tempIpv4;
    }

    public CopyOnWriteArrayList<DNSServerIPModel> getTempIpv6List() {
        return tempIpv6;
    }

    /** Every server of the provider, in the order they are tried; the models themselves, not copies. */
    public CopyOnWriteArrayList<DNSServerIPModel> getServerIpList() {
        CopyOnWriteArrayList<DNSServerIPModel> all = new CopyOnWriteArrayList<>();
        all.addAll(ipv4Models);
        all.addAll(ipv6Models);
        all.addAll(hostModels);
        all.addAll(fallbackModels);
        return all;
    }

    /**
     * The server for the given attempt: the usable servers (IPv4, IPv6, host names, fallback) are
     * taken in turn, so a retry goes to the next one. Null when there is none.
     */
    public DNSServerIPModel getServerModel(Integer attempt) {
        List<DNSServerIPModel> usable = new ArrayList<>();
        long now = System.nanoTime();
        for (DNSServerIPModel model : getServerIpList()) {
            if (model == null) {
                continue;
            }
            // 熔断超时后半开，重新参与调度
            if (!model.available && now - model.lastFailureTime > BREAKER_RESET_NANOS) {
                model.available = true;
                model.failureCount = 0;
            }
            if (model.available) {
                usable.add(model);
            }
        }
        if (usable.isEmpty()) {
            return null;
        }
        int index = attempt == null ? 0 : Math.abs(attempt);
        return usable.get(index % usable.size());
    }

    /**
     * Takes a server out of scheduling after repeated failures; getServerModel lets it back in
     * once BREAKER_RESET_NANOS have passed.
     */
    public void tripCircuitBreaker(DNSServerIPModel serverIP) {
        if (serverIP == null) {
            return;
        }
        serverIP.available = false;
        serverIP.setLastFailureTime(System.nanoTime());
        HttpDnsLog.d("[熔断系统] " + getSourceName() + " 熔断: " + serverIP.getAddress());
    }

    /**
     * Configured: an account id is set and there is at least one server; the fusion provider must
     * also not be switched off through its setEnabled.
     */
    @Override
    public boolean isEnabled() {
        if (this instanceof FusionDnsProvider && !((FusionDnsProvider) this).getEnabled()) {
            return false;
        }
        return ListUtils.isNotEmpty(accountId) && !getServerIpList().isEmpty();
    }

    @Override
    public boolean isAvailable() {
        return isEnabled() && !TextUtils.isEmpty(accessKeyId) && !TextUtils.isEmpty(accessKeySecret);
    }

    @Override
    public boolean isPenalized() {
        return getServerModel(0) == null;
    }

    @Override
    public String getProviderType() {
        return "FusionDNS".equals(getSourceName()) ? "f" : "g";
    }

    @Override
    public Map<String, Object> pickServer(int count) {
        if (!isEnabled()) {
            return null;
        }
        return buildRequestParams(count);
    }

    @Override
    public String buildQueryPath(String host, String type) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        return buildQueryUrl(host, type);
    }
}
