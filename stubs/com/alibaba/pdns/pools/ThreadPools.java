/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.pools.ThreadPools (the Alibaba HTTP DNS SDK is
 * served by no registry here): one shared pool of daemon threads for DNS work.
 */
package com.alibaba.pdns.pools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "pdns-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPools() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
