/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.net.networktype.NetworkTypeMonitor (the
 * Alibaba HTTP DNS SDK is served by no registry here): whether the device has a network, judged
 * by a network interface that is up and not loopback.
 */
package com.alibaba.pdns.net.networktype;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkTypeMonitor {
    public static final NetworkTypeMonitor instance = new NetworkTypeMonitor();

    private NetworkTypeMonitor() {
    }

    public boolean isConnected() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isUp() && !networkInterface.isLoopback()
                        && networkInterface.getInetAddresses().hasMoreElements()) {
                    return true;
                }
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }
}
