/*
 * Stand-in for Alibaba public DNS's com.alibaba.pdns.DomainRuleSet (the Alibaba HTTP DNS SDK is
 * served by no registry here): a set of domain rules, each a name ("a.com") or a wildcard
 * ("*.a.com", which matches the subdomains of a.com).
 */
package com.alibaba.pdns;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DomainRuleSet {
    public final Set<String> rules = ConcurrentHashMap.newKeySet();

    public boolean matches(String domain) {
        if (domain == null) {
            return false;
        }
        String name = domain.toLowerCase();
        for (String rule : rules) {
            String r = rule.toLowerCase();
            if (r.startsWith("*.") ? name.endsWith(r.substring(1)) : name.equals(r)) {
                return true;
            }
        }
        return false;
    }
}
