/*
 * Chooses which DNS provider, a public one or a fusion one, serves each lookup, builds the request
 * URL for that choice, and keeps per-IP health counters and scores. markPublicFirst and
 * markFusionFirst set the provider order through updateProviderList. selectServer then works on a
 * copy of that list, switching to the second provider when FailureTracker reports a domain at the
 * failure threshold, and buildRequestUrl turns the chosen server into a URL map. Request outcomes
 * come back through recordFailure, recordSuccess and adjustIpScore, which change shared
 * DNSServerIPModel objects under separate locks. A scheduler started by the singleton's
 * constructor reloads provider configurations about once a minute, and shouldResolveDomain gates
 * domains with a public allow list and a fusion block list.
 */
package com.alibaba.pdns.manager;

import android.text.TextUtils;

import com.alibaba.pdns.DomainRuleSet;
import com.alibaba.pdns.IpStatsStore;
import com.alibaba.pdns.ListUtils;
import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.model.DNSServerIPModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.MultiFunctionAdapter;

/**
 公共DNS和私有DNS配置请求的调用类、同时负责管理调度
 */
public class DNSServerManager {
    private static final String tag = "DNSServerManager";

    /**
     * 主用的类型
     */
    public enum DNSFirstConfiguredType {
        /**
         * When both providers are enabled, updateProviderList puts the public provider first only
         * for DNSFirstConfiguredTypePublic; None and Fusion both put the fusion provider first.
         */
        DNSFirstConfiguredTypeNone,
        DNSFirstConfiguredTypePublic,
        DNSFirstConfiguredTypeFusion
    }

    // singleTon
    private volatile static DNSServerManager instance = null;
    /**
     * Shared by the whole process; persistScores writes score lists to it after each adjustScores
     * call.
     */
    public static IpStatsStore sharedStore = new IpStatsStore();
    /**
     * Holds zero, one or two providers in priority order. updateProviderList replaces the list
     * rather than changing it in place, and readers take a copy through getProviders under the
     * same monitor.
     */
    private List<DnsProviderContract> providers = new ArrayList<>();
    /**
     * Changed only while it is still None, so the first markPublicFirst or markFusionFirst call
     * fixes the order for the life of the singleton.
     */
    private volatile DNSFirstConfiguredType firstConfiguredType = DNSFirstConfiguredType.DNSFirstConfiguredTypeNone;
    /**
     * Passed to FailureTracker as the threshold and also subtracted from the request count on
     * fallback. setFallbackThreshold clamps it to 0..4, and updateProviderList overwrites it with
     * 4 or 2 whenever both providers are enabled.
     */
    private int fallbackThreshold;   // Penalty threshold for fallback mechanism
    /**
     * Holds a System.nanoTime reading stored as a double; isRefreshDue measures elapsed seconds
     * from it.
     */
    public volatile double lastUpdateTime;
    private ScheduledExecutorService scheduler;

// 域名规则集合
    public Map<String, Integer> publicDomainRules = new ConcurrentHashMap<>();
    /**
     * Fusion rules act as a block list: a match in this map or in fusionRuleSet makes
     * shouldResolveDomain refuse the domain.
     */
    public Map<String, Integer> fusionDomainRules = new ConcurrentHashMap<>();
    public DomainRuleSet publicRuleSet = new DomainRuleSet();
    public DomainRuleSet fusionRuleSet = new DomainRuleSet();
    /**
     * Compared against whole elapsed seconds, so a refresh is due only after more than 60 full
     * seconds.
     */
    public int refreshIntervalSeconds = 60; // 默认每1分钟刷新一次


    /**
     * 上一次刷新配置的时间戳
     */
    public volatile long lastRefreshTime = 0;

    // 记录请求次数
    public int requestCount = 0;

    private final DnsProviderContract fusionProvider = FusionDnsProvider.getInstance();
    private final DnsProviderContract publicProvider = PublicDnsProvider.getInstance();
    /**
     * Guards only adjustScores. Failure and success counters use lock, and the provider list uses
     * this object's monitor, so the three locks never nest in this class.
     */
    private final ReentrantLock listLock = new ReentrantLock();

    private final Object lock = new Object();  // 同步锁
    /**
     * Used as both the initial delay and the delay between periodic refresh runs: 60,000 ms.
     */
    private  final int checkIntervalMillis = 1 * 60 * 1000;
    public long lastScheduleTime = 0;
    /**
     * Private constructor for singleton pattern
     */
    private DNSServerManager() {
        // Runs on the first getInstance call, so creating the singleton also starts the background
        // refresh pool.
        resetRefreshTimer();
        startScheduler();
    }

    /**
     * Get singleTon instance
     */
    public static DNSServerManager getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the synchronized block.
        if (instance == null) {
            synchronized (DNSServerManager.class) {
                if (instance == null) {
                    instance = new DNSServerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Unified service selection interface using RequestCallback for callback data.
     * @param count Request count for determining primary/backup strategy
     * @param domain Domain name to query
     * @param type Query type (A, AAAA, etc.)
     * @param clientIp Client IP address
     * @param callback Callback receiving the selected provider's result and its source name.
     */
    public void selectServer(int count, String domain, String type, String clientIp, RequestCallback callback) {
        // Works on a snapshot, so a concurrent updateProviderList cannot change the list partway
        // through one selection.
        List<DnsProviderContract> providers = getProviders();
        if (providers == null || providers.isEmpty()) {
            callback.onResult(null, "None");
            return;
        }
        if (providers.size() == 1) {
            DnsProviderContract single = providers.get(0);
            // A single provider receives the raw count, and no fallback check is made.
            Map<String, Object> result = single.pickServer(count);
            if (result != null) {
                callback.onResult(result, single.getSourceName());
            } else {
                callback.onResult(null, "None");
            }
            return;
        }
        // Only one- and two-provider lists are served, and updateProviderList never builds a
        // longer one.
        if (providers.size() != 2) {
            // Unexpected configuration, return None
            callback.onResult(null, "None");
            return;
        }
        DnsProviderContract primary = providers.get(0);
        DnsProviderContract backup = providers.get(1);
        Map<String, Object> result = null;
        // Try primary first
        result = primary.pickServer(count);
        if (result != null) {
            // Even when the primary can serve, a domain, type and client IP combination at the
            // failure threshold is sent to the backup instead.
            boolean shouldFallback = FailureTracker.getInstance().isAtFailureThreshold(domain, type, clientIp, fallbackThreshold);
            if (shouldFallback) {
                // The backup gets the count minus the threshold, floored at zero. For example,
                // count 5 with threshold 4 gives 1, and count 2 with threshold 4 gives 0.
                int backupCount = count - getFallbackThreshold();
                if (backupCount < 0) {
                    backupCount = 0;
                }
                Map<String, Object> fallbackResult = backup.pickServer(backupCount);
                if (fallbackResult != null) {
                    String provider = backup.getSourceName();
                    HttpDnsLog.d("[调度] 域名 " + domain + " | type " + type + " 触发降级，切换至备用: " + provider);
                    callback.onResult(fallbackResult, backup.getSourceName());
                    return;
                } else {
                    HttpDnsLog.d("[调度] 应降级但备用无法提供有效服务");
                    // A null result is reported together with the backup's name, so callers can
                    // see which line failed; buildRequestUrl turns this into a null return.
                    callback.onResult(null, backup.getSourceName());
                    return;
                }
            } else {
                callback.onResult(result, primary.getSourceName());
                return;
            }
        }
        // Primary fails
        result = backup.pickServer(count);
        if (result != null) {
            HttpDnsLog.d("[调度] 主用无法提供服务，直连备用: " + backup.getSourceName());
            callback.onResult(result, backup.getSourceName());
        } else {
            HttpDnsLog.d("[调度] 主用和备用均无法提供有效服务");
            callback.onResult(null, "None");
        }
    }

    /**
     * 当当前服务IP请求失败时调用
     * 当连续失败3次时触发熔断
     *
     */
    public void recordFailure(DNSServerIPModel failedIP) {
        // Counting is skipped while HealthChecker has no client IP, and for any IP whose source is
        // not the fusion provider.
        if (HealthChecker.getInstance().getClientIp() ==null|| HealthChecker.getInstance().getClientIp().isEmpty()) {
            return;
        }
        if(failedIP == null || failedIP.source == null || failedIP.source.isEmpty()){
            return;
        }
        // 仅处理来自融合 DNS 的 IP
        if (!failedIP.source.equals(FusionDnsProvider.getInstance().getSourceName())){
            return;
        }
        boolean shouldTriggerDegrade = false;

        // Counters change under lock so that concurrent failures on one model are each counted
        // once, and triggerDegrade runs after the lock is released. Example: failureCount 2
        // becomes 3, which reaches MAX_FAILURE_COUNT, marks the IP unavailable and trips the
        // breaker.
        synchronized (lock) {
            failedIP.failureCount++;
            failedIP.successCount = 0; // 失败时清零连续成功计数
            failedIP.setLastFailureTime(System.nanoTime());
            // 连续失败 3 次则触发熔断
            if (failedIP.failureCount >= MAX_FAILURE_COUNT) {
                failedIP.available = false; // 设置为熔断状态
                shouldTriggerDegrade = true; // 标记需要触发降级
            }
        }
        if (shouldTriggerDegrade) {
            triggerDegrade(failedIP);
        }
    }

    // 请求成功时调用此方法
    public void recordSuccess(DNSServerIPModel serverIP) {
        if (HealthChecker.getInstance().getClientIp() ==null|| HealthChecker.getInstance().getClientIp().isEmpty()) {
            return;
        }
        if(serverIP == null || serverIP.source == null || serverIP.source.isEmpty()){
            return;
        }
        if (!serverIP.source.equals(FusionDnsProvider.getInstance().getSourceName())){
            return;
        }

        // A success clears the failure streak, so only three failures with no success between them
        // trip the breaker.
        synchronized (lock) {
            // 如果请求成功，清零失败计数
            serverIP.failureCount = 0;
            serverIP.successCount++; // 连续成功计数
        }
        HttpDnsLog.d(String.format("[熔断系统] 请求成功: %s (连续成功 %d)", serverIP.ip, serverIP.successCount));
    }

    /**
     * Update the providers list according to the enabled providers and firstConfiguredType.
     */
    private synchronized void updateProviderList() {
        // Built fresh and swapped in at the end, so copies already handed out by getProviders stay
        // unchanged.
        ArrayList<DnsProviderContract> _providers = new ArrayList<>();

        boolean isPublicEnable = publicProvider.isEnabled();
        boolean isFusionEnable = fusionProvider.isEnabled();
        // 都没开
        if (!isPublicEnable && !isFusionEnable){
            // do nothing
        }else if (isPublicEnable && !isFusionEnable){
            _providers.add(publicProvider);
        }else if (!isPublicEnable && isFusionEnable){
// 添加融合(自建)云产品
            _providers.add(fusionProvider);
        }else {
            // 工作模式:降级
            if (firstConfiguredType == DNSFirstConfiguredType.DNSFirstConfiguredTypePublic){
                // 优先使用公共云产品
                _providers.add(publicProvider);
                // The threshold depends on which provider leads: 4 when public is primary and 2
                // when fusion is primary. The one-provider branches leave the previous value in
                // place.
                _providers.add(fusionProvider);
                fallbackThreshold = 4;
            }else{
// 添加融合(自建)云产品
                _providers.add(fusionProvider);
                _providers.add(publicProvider);
                fallbackThreshold = 2;
            }

        }
        // Publishes the new list reference under this monitor; getProviders copies it under the
        // same monitor.
        providers = _providers;
    }



    private void startScheduler() {
        lastScheduleTime = System.nanoTime();
        // The null check keeps repeated calls from creating extra pools or scheduling the task
        // twice.
        if (scheduler == null) {
            scheduler = createScheduler();
            if (!scheduler.isShutdown()) {

                scheduler.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Catching Exception and Error keeps the periodic task alive, because
                            // ScheduledThreadPoolExecutor stops rescheduling a task once it
                            // throws.
                            DNSServerManager.runPeriodicRefresh(DNSServerManager.this);
                        } catch (Exception | Error e) {
                            if (Logger.IS_DEBUG){
                                e.printStackTrace();
                            }
                        }
                    }
                }, checkIntervalMillis, checkIntervalMillis, TimeUnit.MILLISECONDS);

            }
        }
    }

    private void stopScheduler() {
    if (scheduler != null && !scheduler.isShutdown()) {
        // 尝试关闭线程池（允许正在执行的任务完成）
        scheduler.shutdown(); // 优雅关闭（不再接受新任务）
        
        // 每次最多等待60秒，直到任务结束
        try {
            // Loops until the pool terminates, waiting up to 60 seconds per pass. An interrupt
            // ends the wait early, and the field is cleared in finally either way.
            while (!scheduler.awaitTermination(60L, TimeUnit.SECONDS)) {
            }
        } catch (InterruptedException e) {
            if (Logger.IS_DEBUG){
                e.printStackTrace();
            }
        } catch (Exception | Error e) {
            if (Logger.IS_DEBUG){
                e.printStackTrace();
            }
        }finally {
            scheduler = null;

        }
        Logger.print("awaitTermination...");
        Logger.print("Finished all threads");
    }
        scheduler = null;

    }

    /**
     * Runs periodic refresh (called by the scheduler)
     */
    public static void runPeriodicRefresh(DNSServerManager manager) {
        manager.periodicRefresh();
    }

    /**
     * 周期性刷新方法
     */
    private void periodicRefresh() {
        // 先尝试刷新公共DNS配置
        if (publicProvider.isEnabled()) {
            ((PublicDnsProvider) publicProvider).refreshIfExpired();
        }
        // 刷新 融合 配置
        refreshIfExpired();

    }

    /**
     * Reloads configurations only when the manager's own interval has passed; periodicRefresh
     * separately lets the public provider apply its own expiry check first.
     */
    private void refreshIfExpired() {
        if (isRefreshDue()) {
            refreshProviderConfigs();
        }
    }

    /**
     * The interval is reset to 60 together with the timestamp.
     */
    private void resetRefreshTimer() {
        lastUpdateTime = System.nanoTime();
        refreshIntervalSeconds = 1 * 60;// 默认每1分钟刷新一次
    }

    public boolean isRefreshDue() {
        // Elapsed nanoseconds are converted to seconds and truncated. 61.5 s gives 61, which is
        // due; 60.9 s gives 60, which is not.
        return ((int) ((System.nanoTime() - lastUpdateTime) / 1000000000.0)) > refreshIntervalSeconds;
    }

    public void refreshProviderConfigs() {
        // When public is enabled, the fusion reload starts only inside the public callback, after
        // the public reload finishes, whether it succeeded or not. Otherwise the fusion reload
        // starts directly.
        if (publicProvider.isEnabled()) {
            ((PublicDnsProvider) publicProvider).reloadWithCallback(new DnsProvider.CompletionCallback() {
                @Override
                public void onComplete(boolean success, Exception error) {
                    HttpDnsLog.d("publicProvider:getConfList:onComplete" + (success ? "success" : "failed"));
                    // 完成后继续刷新融合配置
                    if (DNSServerManager.getFusionProvider(DNSServerManager.this).isEnabled()) {
                        ((FusionDnsProvider)  DNSServerManager.getFusionProvider(DNSServerManager.this)).reloadWithCallback(new DnsProvider.CompletionCallback() {
                            @Override
                            public void onComplete(boolean success, Exception error) {
                                HttpDnsLog.d("fusionProvider:getConfList:onComplete" + (success ? "success" : "failed"));
                            }
                        });
                    }
                }
            });
        } else  {
            if (fusionProvider.isEnabled()) {
                ((FusionDnsProvider) fusionProvider).reloadWithCallback(new DnsProvider.CompletionCallback() {
                    @Override
                    public void onComplete(boolean success, Exception error) {
                        HttpDnsLog.d("fusionProvider:getConfList:onComplete" + (success ? "success" : "failed"));
                    }
                });
            }
        }
    }

    // 获取当前provider的惩罚值
    public int getPenalty() {
        // A penalized second provider adds 3, and a penalized first provider adds
        // fallbackThreshold; a lone provider scores 3 or 0. Example with threshold 2: both
        // penalized gives 5, and only the first penalized gives 2.
        List<DnsProviderContract> currentProviders = getProviders();
        if (currentProviders.size() == 0) {
            return 0;
        }
        boolean firstPenalized = currentProviders.get(0).isPenalized();
        if (currentProviders.size() == 1) return firstPenalized ? 3 : 0;
        // size >= 2
         boolean secondPenalized = currentProviders.get(1).isPenalized();
        int base = secondPenalized ? 3 : 0;
        return firstPenalized ? base + fallbackThreshold : base;
    }

    // 标记融合(私有)优先
    public void markFusionFirst() {
        // Uses the same monitor as updateProviderList and getProviders, so the type check and the
        // list rebuild happen as one step.
        synchronized (this) {
            // 如果主用类型还没设置过, 则当前强制设置一次
            if (firstConfiguredType == DNSFirstConfiguredType.DNSFirstConfiguredTypeNone) {
                firstConfiguredType = DNSFirstConfiguredType.DNSFirstConfiguredTypeFusion;
            }
            updateProviderList();
        }
    }

    // 标记公共优先
    public void markPublicFirst() {
        synchronized (this) {
            // 如果主用类型还没设置过, 则当前强制设置一次
            if (firstConfiguredType == DNSFirstConfiguredType.DNSFirstConfiguredTypeNone) {
                firstConfiguredType = DNSFirstConfiguredType.DNSFirstConfiguredTypePublic;
            }
            updateProviderList();
        }
    }

    /**
     * Get current provider list (may be empty if all providers are skipped).
     */
    public List<DnsProviderContract> getProviders() {
        synchronized (this) {
            // Returns a read-only copy that callers can keep without locking; it does not reflect
            // later updates.
            return Collections.unmodifiableList(new ArrayList<>(providers));
        }
    }

    public void markSuspect(String primary, String secondary, String reason) {
        // These three methods only forward to FailureTracker, whose isAtFailureThreshold result
        // selectServer checks before using the primary.
        FailureTracker.getInstance().recordFailure(primary, secondary, reason);
    }

    public void markDegraded(String primary, String secondary, String reason) {
        FailureTracker.getInstance().resetFailure(primary, secondary, reason);
    }

    public void markRecovered(String primary, String secondary, String reason) {
        FailureTracker.getInstance().clearFailure(primary, secondary, reason);
    }

    /**
     * 创建 ScheduledExecutorService 实例，控制线程初始化优先级
     */
    private ScheduledExecutorService createScheduler() {

        // 线程工厂：控制线程的创建逻辑
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // Threads are non-daemon and at maximum priority, so a running pool keeps the JVM
                // from exiting until it is shut down.
                Thread thread = new Thread(r);
                thread.setPriority(Thread.MAX_PRIORITY);
                thread.setDaemon(false); // 允许线程阻止 JVM 退出
                return thread;
            }
        };

        // 创建具有 5 个核心线程的调度器
        return new ScheduledThreadPoolExecutor(5, threadFactory);
    }


    public int getFallbackThreshold() {
        return fallbackThreshold;
    }

    /**
     * @param fallbackThreshold Penalty threshold for fallback mechanism to set
     */
    public void setFallbackThreshold(int fallbackThreshold) {
        // Values are clamped to 0..4: -1 becomes 0 and 7 becomes 4.
        if (fallbackThreshold<0){
            fallbackThreshold = 0;
        }

        if (fallbackThreshold>4){
            fallbackThreshold = 4;
        }
        this.fallbackThreshold = fallbackThreshold;
        HttpDnsLog.d("setFallbackThreshold:"+fallbackThreshold);
    }

    public static DnsProviderContract getFusionProvider(DNSServerManager sdmInstance){
        return sdmInstance.fusionProvider ;
    }

    /**
     * 域名解析决策方法 (包含白名单和黑名单的判定)。
     * 决策逻辑如下：
     * 1. 参数有效性：如果传入的 domain 为空，直接拒绝。
     * 2. 公有解析白名单检查：
     *    - 使用 isInPublicRuleSet 判定 domain 是否在公有解析白名单中。
     *    - 内部逻辑为：如果公有解析名单（publicDomainRules 和 publicRuleSet）都为空，或名单包含此 domain，则判定为在白名单中。
     *    - 如果 domain 不在公有解析名单（白名单），则返回 false，不解析。
     * 3. 融合解析黑名单检查：
     *    - 使用 isInFusionRuleSet 判定 domain 是否在融合解析黑名单中。
     *    - 内部逻辑为：如果融合解析名单（fusionDomainRules 或 fusionRuleSet）包含此 domain，则判定为在黑名单中。
     *    - 如果 domain 在融合解析名单（黑名单）中，则返回 false，不解析。
     * 4. 解析允许：
     *    - 通过上述两项检查后，domain 通过白名单检查，且未被黑名单阻止，则允许解析，返回 true。
     *
     * @param domain 待解析的域名
     * @return boolean 是否允许解析
     */
    public boolean shouldResolveDomain(String domain) {
        if (TextUtils.isEmpty(domain)) return false;
        // Rules are matched against the normalized name, so rule keys must be in that form.
        String realDomain = normalizeDomain(domain);

        // 1. 公有解析白名单检查（必须在白名单内）
        if (!isInPublicRuleSet(realDomain)) {
            // Example: with both public collections empty and fusionDomainRules holding the name,
            // the domain passes this check but is refused at the next one.
            return false;
        }

        // 2. 融合解析黑名单检查（如果在黑名单内则不解析）
        if (isInFusionRuleSet(realDomain)) {
            return false;
        }

        // 3. 通过所有检查，允许解析
        return true;
    }

    /**
     * 检查域名是否在公有解析列表中（包括单一域名和域名池）。
     * 如果公有解析名单为空，则返回 true（允许解析）。
     *
     * @param domain 待检查的域名
     * @return boolean 是否在公有解析列表中（或公有解析名单为空）
     */
    private boolean isInPublicRuleSet(String domain) {
        // 检查 publicDomainRules 和 publicRuleSet 是否都为空
        boolean hasPublicRuleSet = publicRuleSet != null && !publicRuleSet.rules.isEmpty();
        boolean hasPublicDomainRules = publicDomainRules != null && !publicDomainRules.isEmpty();
        
        // 如果两者都为空，则返回true（允许所有域名解析）
        if (!hasPublicRuleSet && !hasPublicDomainRules) {
            return true;
        }

        // 检查 domain 是否在单一域名白名单中 (publicDomainRules)
        if (publicDomainRules != null && publicDomainRules.containsKey(domain)) {
            return true;
        }

        // 检查 domain 是否在域名池白名单中 (publicRuleSet)
        if (publicRuleSet != null && publicRuleSet.matches(domain)) {
            return true;
        }

        return false;
    }

    /**
     * 检查域名是否在融合解析名单中（包括单一域名和域名池）。
     *
     * @param domain 待检查的域名
     * @return boolean 是否在融合解析名单中
     */
    private boolean isInFusionRuleSet(String domain) {
        // 检查 fusionDomainRules 和 fusionRuleSet 是否都为空
        boolean hasFusionRuleSet = fusionRuleSet != null && !fusionRuleSet.rules.isEmpty();
        // Unlike the public check, empty fusion rules block nothing.
        boolean hasFusionDomainRules = fusionDomainRules != null && !fusionDomainRules.isEmpty();
        
        // 如果两者都为空，则返回false（允许所有域名解析）
        if (!hasFusionRuleSet && !hasFusionDomainRules) {
            return false;
        }

        // 检查 domain 是否在单一域名黑名单中 (fusionDomainRules) (返回 true 阻止解析)
        if (fusionDomainRules != null && fusionDomainRules.containsKey(domain)) {
            return true;
        }

        // 检查 domain 是否在域名池黑名单中 (fusionRuleSet)
        if (fusionRuleSet != null && fusionRuleSet.matches(domain)) {
            return true;
        }

        return false;
    }

    private String normalizeDomain(String domain){
        // 处理以点结尾的域名
        if (domain!=null && !domain.isEmpty() && domain.endsWith(".")) {
            // Only names ending in a dot are passed to MultiFunctionAdapter.substringFrom; all
            // other names are returned unchanged.
            domain = MultiFunctionAdapter.substringFrom(1, 0, domain);
        }
        return domain;
    }

    /**
     * 根据策略选择线路并构建请求URL
     * @param count 请求次数
     * @param domain 域名
     * @param type 查询类型(A/AAAA)
     * @param clientIp 客户端IP
     * @return 包含 URL、DNSServerIPModel 和 Source 的 Map，失败或超时返回 null
     */
    public Map<String, Object> buildRequestUrl(String domain, String type, String clientIp,int count) {
        // 创建CountDownLatch用于同步等待异步结果
        final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        // The latch and references carry the callback's result back. Every return path in
        // selectServer calls onResult once on this thread, so the latch is normally released
        // before await runs.
        final java.util.concurrent.atomic.AtomicReference<Map<String, Object>> resultRef = new java.util.concurrent.atomic.AtomicReference<>(null);
        // Defaults to PublicDNS, and a null source from the callback is also mapped to PublicDNS.
        final java.util.concurrent.atomic.AtomicReference<String> sourceRef = new java.util.concurrent.atomic.AtomicReference<>("PublicDNS");

        // 使用RequestCallback接口获取异步结果
        selectServer(count, domain, type, clientIp, new DNSServerManager.RequestCallback() {
            @Override
            public void onResult(Map<String, Object> result, String source) {
                resultRef.set(result);
                sourceRef.set(source != null ? source : "PublicDNS");
                latch.countDown();
            }
        });

        // 等待异步结果，最多等待10秒
        try {
            // On timeout, or on interrupt (which restores the thread's interrupt flag), the method
            // returns null instead of a URL map.
            boolean completed = latch.await(10, java.util.concurrent.TimeUnit.SECONDS);
            if (!completed) {
                HttpDnsLog.w("[DNSServerManager] getRequestUrlWithDomain timeout for domain: " + domain);
                return null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            HttpDnsLog.e("[DNSServerManager] getRequestUrlWithDomain interrupted", e);
            return null;
        }

        Map<String, Object> result = resultRef.get();
        // A result without a non-null URL entry, including the null result of a failed fallback,
        // yields null.
        if (result != null && result.containsKey("URL") && result.get("URL") != null) {
            String serverUrl = (String) result.get("URL"); // URL地址
            String source = (String) sourceRef.get(); // 来源（选择的线路）
            DNSServerIPModel usedIP = (DNSServerIPModel) result.get("DNSServerIPModel"); // model
            String url ;
            // The query suffix comes from the provider whose source name matches. Any other
            // source, including the PublicDNS default, uses the public provider's format.
            if (source.equals(FusionDnsProvider.getInstance().getSourceName())) {
                url = serverUrl + FusionDnsProvider.getInstance().buildQueryUrl(domain, type);
            } else {
                url = serverUrl + PublicDnsProvider.getInstance().buildQueryUrl(domain, type);
            }

            // 封装其为一个MAP，这样很方便，同时传多个参数
            Map<String, Object> urlMap = new HashMap<String, Object>();
            urlMap.put("URL", url);
            urlMap.put("DNSServerIPModel", usedIP); // model
            urlMap.put("Source", source); // 来源（选择的线路）

            return urlMap;
        }

        return null;
    }
    

    /**
     * 根据请求结果调整IP分数
     * @param usedIP 使用的IP (可能为null)
     * @param source 当前选择的DNS源
     */

    public void adjustIpScore(DNSServerIPModel usedIP, String source) {
        if (usedIP == null) {
            return; // 没有IP被使用
        }

        // 1. 提取数据源标识：判断当前请求的 DNS Provider 来源
        String fusionSource = FusionDnsProvider.getInstance().getSourceName();
        // Source must be non-null because equals is called on it. Together with ipType it picks
        // one of six lists: the temporary IPv4 list, the temporary IPv6 list or the main server
        // list, each from either the fusion or the public provider.
        boolean isFusion = source.equals(fusionSource);  // 判断是否为融合 DNS Provider

        // 2. 提取 IP 类型
        String ipType = usedIP.ipType;

        // 3. 根据 ipType 和 isFusion 选择对应的 IP 列表
        CopyOnWriteArrayList<DNSServerIPModel> ips;

        // 情况1：ipType 是 temp_ipv4（临时 IPv4 列表）
        if ("temp_ipv4".equals(ipType)) {
            // 根据数据源从不同的 Provider 获取 IP 列表
            ips = isFusion ?
                    (FusionDnsProvider.getInstance().getTempIpv4List()) :  // 融合 DNS 的 IPv4 列表
                    (PublicDnsProvider.getInstance().getTempIpv4List());   // 公共 DNS 的 IPv4 列表

        // 情况2：ipType 是 temp_ipv6（临时 IPv6 列表）
        } else if ("temp_ipv6".equals(ipType)) {
            // 根据数据源从不同的 Provider 获取 IP 列表
            ips = isFusion ?
                    (FusionDnsProvider.getInstance().getTempIpv6List()) :   // 融合 DNS 的 IPv6 列表
                    (PublicDnsProvider.getInstance().getTempIpv6List());        // 公共 DNS 的 IPv6 列表

        // 情况3：ipType 是其他类型
        } else {
            // 直接从对应的 Provider 获取 IP 列表
            ips = isFusion ?
                    (FusionDnsProvider.getInstance().getServerIpList()) :       // 融合 DNS 的列表
                    (PublicDnsProvider.getInstance().getServerIpList());         // 公共 DNS 的列表
        }

        // 4. 调用 adjustScores 方法调整 IP 分数：对选中的 IP 列表和当前使用的 IP 模型进行分数调整
        adjustScores(ips, usedIP);
    }

    /**
     * 调整IP分数
     * 对IP列表中的所有IP进行分数调整，使用的IP加分，其他IP减分
     * 多线程需要加锁
     * 
     * @param ips IP列表
     * @param usedIP 使用的IP
     */
    private void adjustScores(CopyOnWriteArrayList<DNSServerIPModel> ips, DNSServerIPModel usedIP) {
        listLock.lock();  // 加锁，防止多线程同时修改
        try {
            // 如果列表不为空且不为null
            if (ListUtils.isNotEmpty(ips)) {
                for (DNSServerIPModel serverIP : ips) {
                    if (serverIP != null) {
                        // 获取原始分数
                        float oriScore = serverIP.getScore();
                        // Each model whose ip equals the used one gains 200, and every other model
                        // loses 2%. Example: two models at 100 become 300 and 98.
                        if (TextUtils.equals(serverIP.ip, usedIP.ip)) {
                            // 给使用的IP加分
                            serverIP.setScore(oriScore + 200.0f);

                        } else {
                            // 给未使用的IP减分
                            serverIP.setScore((float) (oriScore * 0.98)); // 降低2%
                        }
                    }
                }
            }

            // Saving inside the lock keeps a save from interleaving with another adjustment;
            // persistScores skips lists that ListUtils.isValid rejects.
            persistScores(ips);
        } finally {
            listLock.unlock();  // 解锁
        }
    }

    /**
     * 持久化IP分数
     * 
     * @param ips IP列表
     */
    public void persistScores(CopyOnWriteArrayList<DNSServerIPModel> ips) {
        if (ListUtils.isValid(ips)) {
            if (sharedStore != null) {
                sharedStore.save(ips);
            }
        }
    }

    /**
     * 平滑分数
     * 使用加权平均算法平滑IP分数，避免分数波动过大
     * 
     * @param serverModel 服务器IP模型
     * @param moveTime 新的耗时
     */
    public void smoothScore(DNSServerIPModel serverModel, float moveTime) {
        // Weighted blend of the new time and the old score. Example: old score 100 and moveTime 50
        // give 0.3 × 50 + 0.7 × 100 = 85.
        if (serverModel != null) {
            try {
                // 平滑算法：70%旧分数 + 30%新时间（更稳定，避免分数波动过大）
                serverModel.score = (float) (0.3 * moveTime + serverModel.getScore() * 0.7);
            } catch (Exception | Error e) {
                // 异常处理：打印堆栈跟踪
                if (Logger.IS_DEBUG){
                    e.printStackTrace();
                }
            }
        }
    }
    
    // ========== 熔断系统实现 ==========

    // 失败次数阈值，决定是否触发降级
    private static final int MAX_FAILURE_COUNT = 3;  // 连续失败3次触发降级

    /**
     * 触发降级
     * 当前IP已被熔断时调用此方法，交由对应的提供者处理。
     *
     * @param serverIP 当前失败的IP
     */
    private void triggerDegrade(DNSServerIPModel serverIP) {

        DnsProvider provider;
        // The provider is chosen by whether the IP is a fusion server host, not by the model's
        // source field.
        if (FusionDnsProvider.isServerHost(serverIP.ip)) {
            provider = FusionDnsProvider.getInstance();
        } else {
            provider = PublicDnsProvider.getInstance();
        }
        if (null != provider){
            provider.tripCircuitBreaker(serverIP);
        }else {
            HttpDnsLog.d("[熔断系统] 无法触发熔断：provider 为空，IP: " + serverIP.ip);
        }
    }



    /**
     * 请求回调接口，封装请求成功和失败时的回调方法
     */
    public interface RequestCallback {
        /**
         * 请求结果回调
         * @param result 请求结果
         * @param source DNS源（由 selectServer 选定的线路）
         */
        void onResult(Map<String, Object> result, String source);
    }

}
