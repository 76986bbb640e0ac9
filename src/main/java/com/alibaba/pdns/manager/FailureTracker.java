package com.alibaba.pdns.manager;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DNS Server Failure Tracker (Singleton)
 * 
 * Tracks failure counters for each DNS server + network + host combination.
 * Features:
 * - Thread-safe with ConcurrentHashMap
 * - Automatic cleanup of entries older than 60 seconds
 * 
 * Key format: "serverIP:networkType:hostname"
 */
public class FailureTracker {

    // Cleanup interval and TTL
    private static final long ENTRY_TTL_MS = 60000; // 60 seconds
    /**
     * Cleanup runs every 30 s and drops entries idle for 60 s. An entry therefore lasts 60 to
     * about 90 s after its last failure.
     */
    private static final long CLEANUP_INTERVAL_MS = 30000; // 30 seconds
    /**
     * Must be volatile so double-checked locking never hands out a partly built instance.
     */
    private static volatile FailureTracker instance;

    /**
     * Failure record
     */
    public static class FailureRecord {
        /**
         * Both fields are volatile because isAtFailureThreshold and removeExpired read them
         * without holding the record's lock.
         */
        volatile int count;
        volatile long lastFailureTime;

        public FailureRecord(int count) {
            this.count = count;
            this.lastFailureTime = System.currentTimeMillis();
        }

        public void increment() {
            // count++ is not atomic on its own; recordFailure calls this while holding the
            // record's monitor.
            this.count++;
            this.lastFailureTime = System.currentTimeMillis();
        }
    }

    // Failure tracking map
    private final ConcurrentHashMap<String, FailureRecord> failures = new ConcurrentHashMap<>();

    /**
     * This runs once per process because of the singleton, so only one cleanup thread exists.
     */
    private FailureTracker() {
        startCleanupThread();
    }

    /**
     * Get singleton instance (double-checked locking)
     */
    public static FailureTracker getInstance() {
        if (instance == null) {
            synchronized (FailureTracker.class) {
                if (instance == null) {
                    instance = new FailureTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Record a failure for specific serverIP+network+host combination
     * 
     * @param serverIP DNS server IP
     * @param networkType Network type
     * @param hostname Hostname
     */
    public void recordFailure(String serverIP, String networkType, String hostname) {
        // hostname is dereferenced, so callers must pass a non-null value. A null serverIP or
        // empty hostname records nothing.
        if (serverIP == null || hostname.length() == 0) {
            return;
        }
        String key = buildKey(serverIP, networkType, hostname);
        // The first failure inserts a count of 1 atomically. If an entry already exists, the
        // existing one is incremented instead, atomically with respect to cleanup.
        failures.compute(key, (k, record) -> {
            if (record == null) {
                return new FailureRecord(1);
            }
            synchronized (record) {
                record.increment();
            }
            return record;
        });
    }

    /**
     * Clear failure record for specific serverIP+network+host combination
     * 
     * @param serverIP DNS server IP
     * @param networkType Network type
     * @param hostname Hostname
     */
    public void clearFailure(String serverIP, String networkType, String hostname) {
        if (serverIP == null || hostname.length() == 0) {
            return;
        }
        String key = buildKey(serverIP, networkType, hostname);
        // A missing entry reads as zero failures, so removal is the reset.
        failures.remove(key);
    }

    /**
     * Reset failure counter to 0 for specific serverIP+network+host combination
     * This is an alias for clearFailure()
     * 
     * @param serverIP DNS server IP
     * @param networkType Network type
     * @param hostname Hostname
     */
    public void resetFailure(String serverIP, String networkType, String hostname) {
        clearFailure(serverIP, networkType, hostname);
    }

    /**
     * Check if failure count has reached or exceeded the specified threshold
     * 
     * @param serverIP DNS server IP
     * @param networkType Network type
     * @param hostname Hostname
     * @param threshold Failure threshold
     * @return true if failure count >= threshold
     */
    public boolean isAtFailureThreshold(String serverIP, String networkType, String hostname, int threshold) {
        // If serverIP/hostname invalid, treat as not reaching threshold
        if (serverIP == null || hostname.length() == 0) {
            return false;
        }

        // If threshold is 0, always return true
        if (threshold == 0) {
            // A threshold of 0 counts as reached even with no recorded failure.
            return true;
        }

        // Check if failure count >= threshold
        String key = buildKey(serverIP, networkType, hostname);
        FailureRecord record = failures.get(key);

        // A missing or expired entry means not at threshold for any positive threshold.
        return record != null && record.count >= threshold;
    }

    /**
     * Build composite key from serverIP + networkType + hostname
     */
    private String buildKey(String serverIP, String networkType, String hostname) {
        return serverIP + ":" + networkType + ":" + hostname;
    }

    /**
     * Remove entries that are older than ENTRY_TTL_MS (60 seconds)
     */
    private void removeExpired() {
        long now = System.currentTimeMillis();
        long expiredThreshold = now - ENTRY_TTL_MS;

        Iterator<Map.Entry<String, FailureRecord>> iterator = failures.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, FailureRecord> entry = iterator.next();
            // Age is measured from the latest failure, so repeated failures keep an entry alive.
            if (entry.getValue().lastFailureTime < expiredThreshold) {
                failures.computeIfPresent(entry.getKey(),
                        (k, r) -> r.lastFailureTime < expiredThreshold ? null : r);
            }
        }
    }

    /**
     * Cleanup worker thread - runs every CLEANUP_INTERVAL_MS
     */
    private void runCleanupLoop() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(CLEANUP_INTERVAL_MS);
                removeExpired();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before the loop exits, so the cleanup thread stops
                // for good.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * Start background cleanup thread
     */
    private void startCleanupThread() {
        Thread thread = new Thread(this::runCleanupLoop, "DNSFailureTracker-Cleanup");
        // Daemon, so this thread never keeps the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }
}
