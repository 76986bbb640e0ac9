/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.IpStatsStore (the Alibaba HTTP DNS SDK is
 * served by no registry here): keeps the latest score of each DNS server address for the life of
 * the process.
 */
package com.alibaba.pdns;

import com.alibaba.pdns.model.DNSServerIPModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IpStatsStore {
    public final Map<String, Float> scores = new ConcurrentHashMap<>();

    public void save(List<DNSServerIPModel> ips) {
        for (DNSServerIPModel ip : ips) {
            String address = ip.getAddress();
            if (address != null) {
                scores.put(address, ip.getScore());
            }
        }
    }
}
