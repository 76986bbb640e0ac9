/*
 * Provides a single shared DNS provider that its constructor preloads with fixed IPv4, IPv6 and
 * host-name servers; init later supplies only the credentials. Requests go to the chosen server
 * without a port. buildRequestParams forms the base '/resolve?' URL, and buildQueryUrl appends a
 * plain or a signed query depending on whether key id and secret are set. needsRefresh judges
 * freshness from the first model's age and TTL, and refreshServerList fetches a new server list in
 * the background through SrvRequest. reloadWithCallback uses the inherited ready flag as a guard
 * so only one config reload runs at a time.
 */
package com.alibaba.pdns.manager;

import android.text.TextUtils;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.HashUtils;
import com.alibaba.pdns.ListUtils;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.DNSServerIPModel;
import com.alibaba.pdns.net.ConfigRequest;
import com.alibaba.pdns.net.SrvRequest;
import com.alibaba.pdns.net.networktype.NetworkTypeMonitor;
import com.alibaba.pdns.pools.ThreadPools;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PublicDnsProvider extends DnsProvider {
    private static final String TAG = "g";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile PublicDnsProvider instance;

    private PublicDnsProvider() {
        initDefaults();
    }

    /**
     * Builds the default arrays into models, records an update time and opens the reload guard; it
     * runs once, from the constructor.
     */
    private void initDefaults() {
        ipv4Servers = new String[]{"223.5.5.5", "223.6.6.6"};
        ipv6Servers = new String[]{"[2400:3200::1]", "[2400:3200:baba::1]"};
        hostServers = new String[]{"dns.alidns.com"};
        loadTempServers();
        updateLastUpdateTime();
        markReady();
    }

    private void markReady() {
        this.ready = true;
    }

    public static PublicDnsProvider getInstance() {
        if (Objects.isNull(instance)) {
            synchronized (PublicDnsProvider.class) {
                if (Objects.isNull(instance)) {
                    instance = new PublicDnsProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Each model list is made to refer to its temp list, so both names share one list object.
     */
    private void loadTempServers() {
        addServers(ipv4Servers, "temp_ipv4");
        ipv4Models = tempIpv4;
        addServers(ipv6Servers, "temp_ipv6");
        ipv6Models = tempIpv6;
        addServers(hostServers, "temp_host");
        hostModels = tempHosts;
    }

    /**
     * str is the account id, str2 the access key id and str3 the secret. An empty value throws,
     * but the catch below only prints it. init then returns normally with the earlier setters
     * already applied and markPublicFirst skipped.
     */
    public void init(String str, String str2, String str3) {
        try {
            if (TextUtils.isEmpty(str) || TextUtils.equals(str, "")) {
                HttpDnsLog.e("Init:accountID can not be empty please fill in the correctnone on the console!");
                throw new IllegalArgumentException("DNSResolver Init accountID can not be empty please fill in the correctnone on the console!");
            } else {
                this.setAccountId(str);
            }

            if (TextUtils.isEmpty(str2) || TextUtils.equals(str2, "")) {
                HttpDnsLog.e("Init:accessKeyId can not be empty please fill in the correctnone on the console!");
                throw new IllegalArgumentException("DNSResolver Init accessKeyId can not be empty please fill in the correctnone on the console!");
            } else {
                this.setAccessKeyId(str2);
            }

            if (TextUtils.isEmpty(str3) || TextUtils.equals(str3, "")) {
                HttpDnsLog.e("Init:accessKeySecret can not be empty please fill in the correctnone on the console!");
                throw new IllegalArgumentException("DNSResolver Init accessKeySecret can not be empty please fill in the correctnone on the console!");
            } else {
                this.setAccessKeySecret(str3);
            }

            HttpDnsLog.d("Init:Init PublicDNSProvider success。 | accountID:" + str + " | accessKeyId:" + str2 + " | accessKeySecret:******");
            DNSServerManager.getInstance().markPublicFirst();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public void reload() {
        reloadWithCallback(null);
    }

    /**
     * Takes the first model of the first non-empty list, checking IPv4, IPv6, host and then
     * fallback. It returns true when that model's age in whole seconds is strictly above its TTL,
     * with a TTL of 0 read as 60. Example: a timestamp 90 s old with ttl 60 gives 90 > 60, so
     * true; exactly 60 s gives false. With no models at all it returns false.
     */
    public boolean needsRefresh() {
        DNSServerIPModel firstModel = null;
        if (ListUtils.isNotEmpty(ipv4Models)) {
            firstModel = ipv4Models.get(0);
        } else if (ListUtils.isNotEmpty(ipv6Models)) {
            firstModel = ipv6Models.get(0);
        } else if (ListUtils.isNotEmpty(hostModels)) {
            firstModel = hostModels.get(0);
        } else if (ListUtils.isNotEmpty(fallbackModels)) {
            firstModel = fallbackModels.get(0);
        }

        if (firstModel != null) {
            long ttlTimestamp = firstModel.timestamp;
            long now = System.nanoTime();
            // The nanoTime difference is divided by 1e9 and truncated to whole seconds.
            int elapsedSec = (int) ((now - ttlTimestamp) / 1e9);
            int ttl = firstModel.ttl;
            if (ttl == 0) {
                ttl = 60;
            }
            if (elapsedSec > ttl) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a forced refresh, and only when the first model has outlived its TTL.
     */
    public void refreshIfExpired() {
        if (needsRefresh()) {
            refreshServerList(true);
        }
    }

    /**
     * Appends without clearing the temp list first; the shown code calls it only once, from the
     * constructor.
     */
    private void addServers(String[] servers, String type) {
        if (!ListUtils.isNotEmpty(servers)) {
            return;
        }

        for (String server : servers) {
            DNSServerIPModel model = new DNSServerIPModel();
            model.source = getSourceName();
            model.ttl = 60;
            model.timestamp = System.nanoTime();
            model.host = server;
            // type 参数决定使用哪个字段
            model.type = type;
            model.score = 0.0F;

            // 按类型添加到临时列表
            if (TextUtils.equals(type, "temp_ipv4")) {
                tempIpv4.add(model);
            } else if (TextUtils.equals(type, "temp_ipv6")) {
                tempIpv6.add(model);
            } else if (TextUtils.equals(type, "temp_host")) {
                tempHosts.add(model);
            }
        }
    }

    @Override
    public Map<String, Object> buildRequestParams(int attempt) {
        DNSServerIPModel dnsServerIPModel = getServerModel(Integer.valueOf(attempt));
        if (dnsServerIPModel == null) {
            return null;
        } else {
            String address = dnsServerIPModel.getAddress();
            StringBuffer serverUrl = new StringBuffer();
            if (DNSResolver.getSchemaType().equals("http")) {
                serverUrl.append("http://");
            } else if (DNSResolver.getSchemaType().equals("https")) {
                serverUrl.append("https://");
            }
            serverUrl.append(address).append("/resolve?");
            Map<String, Object> params = new HashMap<>();
            params.put("DNSServerIPModel", dnsServerIPModel);
            params.put("URL", serverUrl.toString());
            params.put("Source", getSourceName());
            return params;
        }
    }

    /**
     * 公共dns服务，鉴权和非鉴权搜索参数的拼接
     * 未设置 ACCOUNT_SECRET 或 AK 时不鉴权
     * UID+ACCOUNT_SECRET+NTS+DOMAIN+AK
     *
     * @param host  域名
     * @param query 询问类型
     * @return 拼接后的query参数
     */
    @Override
    public String buildQueryUrl(String host, String query) {
        StringBuffer queryUrl = new StringBuffer();
        long currentTimeInSecond = System.currentTimeMillis() / 1000;
        // ts is the current epoch second plus the value in DNSResolver.atomicLong; on the signed
        // path the same value is both hashed and sent.
        long nts = DNSResolver.atomicLong.longValue() + currentTimeInSecond;
        String accountId = getAccountId();
        String uid = accountId; // 使用 accountId 作为 uid
        String accountSecret = getAccessKeySecret();
        String accountKeyId = getAccessKeyId();
        // With no key id or secret the request is unsigned: only name, type, uid, pf, sv and the
        // optional short flag are sent, and ts, key, ak, did and edns_client_subnet are left out.
        // A null account id is appended as the text 'null'.
        if (TextUtils.isEmpty(accountSecret) || TextUtils.equals(accountSecret, "") || TextUtils.isEmpty(accountKeyId) || TextUtils.equals(accountKeyId, "")) {
            queryUrl.append("&name=").append(host);
            queryUrl.append("&type=").append(query);
            queryUrl.append("&uid=").append(uid);
            queryUrl.append("&pf=").append("android");
            queryUrl.append("&sv=").append("2.3.2");
            if (DNSResolver.getEnableShort()) {
                queryUrl.append("&short=1");
            }
            return queryUrl.toString();
        }

        StringBuffer key = new StringBuffer();
        // The signature input is uid, secret, ts, host and key id joined together. Example: 'u',
        // 's', 1000, 'a.com' and 'k' hash 'us1000a.comk' with SHA-256.
        key.append(uid).append(accountSecret).append(nts).append(host).append(accountKeyId);
        String hashKey = HashUtils.hash(key.toString(), "SHA-256");
        queryUrl.append("&name=").append(host);
        queryUrl.append("&type=").append(query);
        queryUrl.append("&uid=").append(uid);
        queryUrl.append("&pf=").append("android");
        queryUrl.append("&sv=").append("2.3.2");
        queryUrl.append("&ts=").append(nts);
        queryUrl.append("&key=").append(hashKey);
        queryUrl.append("&ak=").append(accountKeyId);
        queryUrl.append("&did=").append(DNSResolver.getSessionId());
        if (DNSResolver.getEnableShort()) {
            queryUrl.append("&short=1");
        }
        String defaultIpv6 = DNSResolver.getEdnsSubnet();
        // getEdnsSubnet must not return null, since length() is called on it; an empty value
        // leaves the parameter out.
        if (defaultIpv6.length() > 0) {
            queryUrl.append("&edns_client_subnet=");
            queryUrl.append(defaultIpv6);
        }
        return queryUrl.toString();
    }

    @Override
    public String getSourceName() {
        return "PublicDNS";
    }

    /**
     * When offline, or when the guard is already taken, the callback fires at once on the caller's
     * thread with false. Otherwise the fetch runs on the shared executor and the callback fires
     * there.
     */
    public void reloadWithCallback(final CompletionCallback callback) {
        if (!NetworkTypeMonitor.instance.isConnected()) {
            Logger.e("-------------------->>", "Please check the network and use it after confirming it is normal!");
            HttpDnsLog.d("getDNSConfigList:Please check the network and use it after confirming it is normal!");
            if (callback != null) {
                callback.onComplete(false, new Exception("Please check the network and use it after confirming it is normal!"));
            }
            return;
        }

        boolean acquired;
        // Reading and clearing ready under one lock lets only one reload start until the task's
        // finally block sets it back.
        synchronized (this) {
            acquired = ready;
            ready = false;
        }
        if (!acquired) {
            if (callback != null) {
                callback.onComplete(false, new Exception("Already reloading or not ready"));
            }
            return;
        }

        ThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                Exception error = null;
                try {
                    DNSServerIPModel dnsServerIPModel = getServerModel(Integer.valueOf(0));
                    if (dnsServerIPModel == null) {
                        error = new Exception("Failed to get DNS server IP");
                        // Returning here still runs the finally block, so the guard is released
                        // and the callback reports this error.
                        return;
                    }

                    String serverIp = dnsServerIPModel.host;
                    // All four values must be non-empty per ListUtils, so a setup without a key id
                    // and secret cannot reload config.
                    if (!ListUtils.isNotEmpty(serverIp) || !ListUtils.isNotEmpty(getAccountId()) || !ListUtils.isNotEmpty(getAccessKeyId()) || !ListUtils.isNotEmpty(getAccessKeySecret())) {
                        error = new Exception("Missing required parameters (ip/account/ak)");
                        return;
                    }

                    StringBuffer serverUrl = new StringBuffer();
                    if (DNSResolver.getSchemaType().equals("http")) {
                        serverUrl.append("http://");
                    } else if (DNSResolver.getSchemaType().equals("https")) {
                        serverUrl.append("https://");
                    }
                    // No port here; the URL holds the host, '/conf', account id and access key id,
                    // but not the secret.
                    serverUrl.append(serverIp).append("/conf?uid=");
                    serverUrl.append(getAccountId());
                    serverUrl.append("&v=2.3.2&p=android&ak=").append(getAccessKeyId());
                    serverUrl.append("&ev=10000");
                    ConfigRequest.Result requestResult = ConfigRequest.fetch(serverUrl.toString(), PublicDnsProvider.this);
                    success = requestResult.success;
                    error = requestResult.error;
                } catch (Error | Exception e) {
                    error = e instanceof Exception ? (Exception) e : new Exception(e);
                    if (Logger.IS_DEBUG) {
                        e.printStackTrace();
                    }
                } finally {
                    // Restoring ready in finally frees the guard after any outcome, including
                    // early returns and thrown errors.
                    synchronized (PublicDnsProvider.this) {
                        ready = true;
                    }
                    if (callback != null) {
                        callback.onComplete(success, error);
                    }
                }
            }
        });
    }

    /**
     * Unlike reloadWithCallback, this ignores the ready guard and takes no callback; when offline
     * it only logs and returns.
     */
    public void refreshServerList(boolean forceRefresh) {
        if (!NetworkTypeMonitor.instance.isConnected()) {
            Logger.e("-------------------->>", "Please check the network and use it after confirming it is normal!");
            HttpDnsLog.d("getServerIPListWithTtlExpire:Please check the network and use it after confirming it is normal!");
            return;
        }

        // forceRefresh is stored on the provider before the task is queued, so it stays set even
        // if the task finds no server.
        this.forceRefresh = forceRefresh;
        ThreadPools.getExecutor().execute(new Runnable() {
            public void run() {
                try {
                    DNSServerIPModel dnsServerIPModel = getServerModel(Integer.valueOf(0));
                    if (dnsServerIPModel == null) {
                        return;
                    }

                    String serverIp = dnsServerIPModel.host;

                    if (!ListUtils.isNotEmpty(serverIp)) {
                        return;
                    }

                    StringBuffer urlBuffer = new StringBuffer();
                    if (DNSResolver.getSchemaType().equals("http")) {
                        urlBuffer.append("http://");
                    } else if (DNSResolver.getSchemaType().equals("https")) {
                        urlBuffer.append("https://");
                    }
                    urlBuffer.append(serverIp);
                    urlBuffer.append(SRV_QUERY_PATH);

                    // The provider is handed to SrvRequest.fetch, and the update time is recorded
                    // only if that call returns without throwing.
                    SrvRequest.fetch(urlBuffer.toString(), PublicDnsProvider.this);
                    updateLastUpdateTime();

                } catch (Error | Exception e) {
                    if (Logger.IS_DEBUG) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Fixed query path appended after the server host; it asks for an SRV record.
     */
    private static final String SRV_QUERY_PATH = "/resolve?name=auto.sdk.alidns.com&type=SRV&uid=9999";
}
