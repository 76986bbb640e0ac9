/*
 * Resolves host names for OkHttp through the Alibaba Cloud DNS resolver. It tries the resolver's
 * cache first, then an IPv4 query, and turns each IP string into an InetAddress. Any exception, or
 * no IPs from either source, falls back to OkHttp's system DNS.
 */
package com.mg.base.http;

import com.alibaba.pdns.DNSResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {
    private DNSResolver mDNSResolver;

  public OkHttpDns() {
        this.mDNSResolver =DNSResolver.getInstance();
    }


    @Override
    public List lookup(String host) throws UnknownHostException {
        try {
            // 阿里云DNS
            String[] ips = mDNSResolver.getIpsByHostFromCache(host, true);
            // A null or empty cache result triggers a fresh IPv4 query.
            if (ips == null || ips.length == 0) {
                ips = mDNSResolver.getIPsV4ByHost(host);
            }

            if (ips != null && ips.length > 0) {
                ArrayList inetAddresses = new ArrayList();
                String[] arrayOfString = ips;
                int i = ips.length;

                for (int index = 0; index < i; ++index) {
                    String ip = arrayOfString[index];
                    // If any address fails to parse, the exception discards the partly built list
                    // and the system resolver is used instead.
                    inetAddresses.add(InetAddress.getByName(ip));
                }

                inetAddresses.size();
                return inetAddresses;
            }
        } catch (Exception exception) {
            exception.getMessage();

        }

        Dns systemDns = Dns.SYSTEM;
        return systemDns.lookup(host);
    }


    /**
     * The JVM creates the shared instance on first access to InstanceHolder.instance.
     */
    public static final class InstanceHolder {
        static final OkHttpDns instance = new OkHttpDns();
    }
}
