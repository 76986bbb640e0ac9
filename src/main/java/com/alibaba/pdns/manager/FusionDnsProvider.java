/*
 * Configures and serves a single shared DNS provider whose server addresses, port and credentials
 * come from init, and which builds signed resolve requests and reloads remote config. init
 * replaces any non-empty server arrays and turns them into DNSServerIPModel lists through
 * addServers. It then stores the port and credentials and marks this provider first with
 * DNSServerManager. buildRequestParams picks a server for each attempt and forms the base URL, and
 * buildQueryUrl appends the signed query string to it. reloadWithCallback uses the inherited ready
 * flag as a guard so only one background config fetch runs at a time.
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
import com.alibaba.pdns.net.networktype.NetworkTypeMonitor;
import com.alibaba.pdns.pools.ThreadPools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.MultiFunctionAdapter;

public class FusionDnsProvider extends DnsProvider {
    private static final String TAG = "f";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile FusionDnsProvider instance;
    /**
     * Port string used in both the resolve URL and the config URL; init replaces it only with a
     * non-empty value.
     */
    private String port = "443";
    private boolean enabled = true;

    /**
     * ready is set before initialize runs, so the first reloadWithCallback can take the guard.
     */
    private FusionDnsProvider() {
        markReady();
        initialize();
    }

    private void markReady() {
        this.ready = true;
    }

    /**
     * Without a scheme, a trailing port is dropped, e.g. "example.com:443" becomes "example.com"
     * and "[::1]:443" becomes "[::1]"; an unbracketed IPv6 address is kept whole. Brackets are
     * stripped only when both ends are present. Null or empty
     * input returns null.
     */
    private static String extractHost(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }

        // 移除端口号
        int closeIndex = str.startsWith("[") ? str.indexOf(']') : -1;
        int colonIndex = closeIndex != -1 ? str.indexOf(':', closeIndex)
                : (str.indexOf(':') != str.lastIndexOf(':') ? -1 : str.indexOf(':'));
        if (colonIndex != -1) {
            int slashSlashIndex = str.indexOf("://");
            if (slashSlashIndex != -1) {
                // 有协议头，检查冒号是否在协议头之后
                if (colonIndex > slashSlashIndex + 3) {
                    str = str.substring(0, colonIndex);
                }
            } else {
                str = str.substring(0, colonIndex);
            }
        }

        // 移除方括号
        if (str.startsWith("[") && str.endsWith("]")) {
            str = MultiFunctionAdapter.stripEnds(1, 1, str);
        }

        return str;
    }

    public static boolean isServerHost(String host) {
        if (host == null || host.isEmpty()) {
            return false;
        }

        DnsProvider s = getInstance();
        String cleanHost = extractHost(host);
        List<DNSServerIPModel> ipv4Models = s.getIpv4Models();
        for (final DNSServerIPModel item : ipv4Models) {
            if (item != null && cleanHost != null && cleanHost.equals(item.host)) {
                return true;
            }
        }
        List<DNSServerIPModel> hostModels = s.getHostModels();
        for (final DNSServerIPModel item : hostModels) {
            if (item != null && cleanHost != null && cleanHost.equals(item.host)) {
                return true;
            }
        }
        // 检查 IPv6 地址
        List<DNSServerIPModel> ipv6Models = s.getIpv6Models();
        for (final DNSServerIPModel item : ipv6Models) {
            if (item != null && cleanHost != null) {
                String serverHost = item.host;
                if (cleanHost.equals(serverHost) || ("[" + serverHost + "]").equals(cleanHost)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Creates the instance lazily; the second null check inside the lock keeps two racing threads
     * from each building one.
     */
    public static FusionDnsProvider getInstance() {
        if (Objects.isNull(instance)) {
            synchronized (FusionDnsProvider.class) {
                if (Objects.isNull(instance)) {
                    instance = new FusionDnsProvider();
                }
            }
        }

        return instance;
    }

    /**
     * Rebuilds the temp lists from the current arrays and makes each model list refer to the same
     * list object. A later addServers that clears a temp list therefore also empties the matching
     * model list. An empty array leaves its temp list, and so its models, as they were.
     */
    private void initServerLists() {
        addServers(ipv4Servers, "temp_ipv4");
        ipv4Models = tempIpv4;
        addServers(ipv6Servers, "temp_ipv6");
        ipv6Models = tempIpv6;
        addServers(hostServers, "temp_host");
        hostModels = tempHosts;
    }

    /**
     * By use: str is the port, str2 the health-check value handed to HealthChecker.setClientIp,
     * str3 the account id, str4 the access key id and str5 the access key secret. Any failure,
     * including the IllegalArgumentExceptions thrown below, is caught at the end and only printed.
     * init then returns normally and keeps whatever fields were set before the failing step.
     */
    public void init(String[] ipv4Servers, String[] ipv6Servers, String[] hostServers, String str, String str2, String str3, String str4, String str5) {
        try {
            //传入的非空地址覆盖已有地址
            if (ListUtils.isNotEmpty(ipv4Servers)) {
                this.ipv4Servers = ipv4Servers;
            }

            if (ListUtils.isNotEmpty(ipv6Servers)) {
                this.ipv6Servers = ipv6Servers;
            }

            if (ListUtils.isNotEmpty(hostServers)) {
                this.hostServers = hostServers;
            }

            // After merging with earlier values, at least one of the three arrays must be
            // non-empty, or nothing further is set.
            if (!ListUtils.isNotEmpty(this.ipv4Servers) && !ListUtils.isNotEmpty(this.ipv6Servers) && !ListUtils.isNotEmpty(this.hostServers)) {
                HttpDnsLog.e("Init:Please set the fusion DNS server address");
                throw new IllegalArgumentException("阿里融合DNS提醒您：请设置融合 DNS 服务器地址");
            }

            // Server models are rebuilt before any credential check, so they take effect even if a
            // later check fails.
            initServerLists();

            if (ListUtils.isNotEmpty(str)) {
                this.port = str;
            }

            if (TextUtils.isEmpty(str3) || TextUtils.equals(str3, "")) {
                HttpDnsLog.e("Init:accountID can not be empty please fill in the correctnone on the console!");
                throw new IllegalArgumentException("DNSResolver Init accountID can not be empty please fill in the correctnone on the console!");
            } else {
                this.setAccountId(str3);
            }

            if (TextUtils.isEmpty(str4) || TextUtils.equals(str4, "")) {
                HttpDnsLog.e("Init:accessKeyId can not be empty please fill in the correctnone on the console!");
                throw new IllegalArgumentException("DNSResolver Init accessKeyId can not be empty please fill in the correctnone on the console!");
            } else {
                this.setAccessKeyId(str4);
            }

            if (TextUtils.isEmpty(str5) || TextUtils.equals(str5, "")) {
                HttpDnsLog.e("Init:accessKeySecret can not be empty please fill in the correctnone on the console!");
                throw new IllegalArgumentException("DNSResolver Init accessKeySecret can not be empty please fill in the correctnone on the console!");
            } else {
                this.setAccessKeySecret(str5);
            }
            HttpDnsLog.d("Init:Init FusionDNSProvider success。 | accountID:" + str3 + " | accessKeyId:" + str4 + " | accessKeySecret:******");
            if (TextUtils.isEmpty(str2) || TextUtils.equals(str2, "")) {
                HttpDnsLog.e("阿里融合DNS提醒您：请设置融合 DNS 健康检查域名");
                throw new IllegalArgumentException("阿里融合DNS提醒您：请设置融合 DNS 健康检查域名");
            } else {
                // The update time, fusion-first ordering and health-check value are applied only
                // after every earlier check has passed.
                this.updateLastUpdateTime();
                DNSServerManager.getInstance().markFusionFirst();
                HealthChecker.getInstance().setClientIp(str2);
                HttpDnsLog.d("setHealthCheckDomain:" + str2);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void reload() {
        reloadWithCallback(null);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getPort() {
        return port;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Turns each address into a model with ttl 60, score 0, a nanoTime timestamp and its type set
     * to the given tag, and appends it to the temp list that tag names. That temp list is cleared
     * first, so repeated init calls do not duplicate entries. An unknown tag builds models but
     * stores none.
     */
    private void addServers(String[] servers, String type) {
        if (!ListUtils.isNotEmpty(servers)) {
            return;
        }

        // Clear temporary list for this type if it's one of the temp types
        if (TextUtils.equals(type, "temp_ipv4")) {
            tempIpv4.clear();
        } else if (TextUtils.equals(type, "temp_ipv6")) {
            tempIpv6.clear();
        } else if (TextUtils.equals(type, "temp_host")) {
            tempHosts.clear();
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
            serverUrl.append(address).append(":" + port).append("/resolve?");
            Map<String, Object> params = new HashMap<>();
            params.put("DNSServerIPModel", dnsServerIPModel);
            params.put("URL", serverUrl.toString());
            params.put("Source", getSourceName());
            return params;
        }
    }

    /**
     * 融合DNS询问query参数的拼接
     * 融合DNS-ACS key的计算方式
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
        // ts is the current epoch second plus the value in DNSResolver.atomicLong; the same value
        // is signed and sent, so the two always agree.
        long nts = DNSResolver.atomicLong.longValue() + currentTimeInSecond;
        String accountId = getAccountId();
        String uid = accountId; // 使用 accountId 作为 uid
        String accountSecret = getAccessKeySecret();
        String accountKeyId = getAccessKeyId();
        StringBuffer key = new StringBuffer();
        // The signature input is the plain concatenation of uid, secret, ts, host and key id.
        // Example: uid 'u', secret 's', ts 1000, host 'a.com' and key id 'k' hash 'us1000a.comk'
        // with SHA-256.
        key.append(uid).append(accountSecret).append(nts).append(host).append(accountKeyId);
        String hashKey = HashUtils.hash(key.toString(), "SHA-256");
        // Every parameter starts with '&', so after the '?' from buildRequestParams the full URL
        // reads '?&name=...'.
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
        // getEdnsSubnet must not return null here, since length() is called on it; an empty value
        // leaves the parameter out.
        if (defaultIpv6.length() > 0) {
            queryUrl.append("&edns_client_subnet=");
            queryUrl.append(defaultIpv6);
        }
        return queryUrl.toString();
    }

    @Override
    public String getSourceName() {
        return "FusionDNS";
    }

    /**
     * When offline, or when another reload holds the guard, the callback fires at once on the
     * caller's thread with false and an exception. Otherwise the work runs on the shared executor
     * and the callback fires there.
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
        // Reading and clearing ready in one locked step lets only one caller start a reload until
        // the task below sets it back.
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
                    // Asks for the attempt-0 server on every reload.
                    DNSServerIPModel dnsServerIPModel = getServerModel(Integer.valueOf(0));
                    if (dnsServerIPModel == null) {
                        error = new Exception("Failed to get DNS server IP");
                        // Returning here still runs the finally block, so the guard is released
                        // and the callback gets false with this error.
                        return;
                    }

                    String serverIp = dnsServerIPModel.host;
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
                    // The config URL holds the server host, port, account id and access key id;
                    // the secret is checked above but not placed in the URL.
                    serverUrl.append(serverIp).append(":" + FusionDnsProvider.this.port).append("/conf?uid=");
                    serverUrl.append(getAccountId());
                    serverUrl.append("&v=2.3.2&p=android&ak=").append(getAccessKeyId());
                    serverUrl.append("&ev=10000");
                    ConfigRequest.Result requestResult = ConfigRequest.fetch(serverUrl.toString(), FusionDnsProvider.this);
                    success = requestResult.success;
                    error = requestResult.error;
                } catch (Error | Exception e) {
                    // Errors are wrapped so the callback always receives an Exception.
                    error = e instanceof Exception ? (Exception) e : new Exception(e);
                    if (Logger.IS_DEBUG) {
                        e.printStackTrace();
                    }
                } finally {
                    // Restoring ready in finally frees the guard after any outcome, including
                    // early returns and thrown errors.
                    synchronized (FusionDnsProvider.this) {
                        ready = true;
                    }

                    if (callback != null) {
                        callback.onComplete(success, error);
                    }
                }
            }
        });
    }
}
