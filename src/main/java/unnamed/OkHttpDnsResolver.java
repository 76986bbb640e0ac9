/*
 * Gives OkHttp host-name resolution through the DNSResolver SDK, with the platform resolver as
 * fallback. Each lookup checks the SDK cache first. On a miss it runs a v4 query and then a v6
 * query, each through runWithTimeout on a static two-thread pool, and merges the parsed results
 * with v4 first. getInstance returns a singleton built when first requested, but the public
 * constructor still allows more instances.
 */
package unnamed;

import com.alibaba.pdns.DNSResolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dns;

/**
 * OkHttp 自定义 DNS：先查 {@link DNSResolver} 缓存，未命中时依次在共享线程池上查询 IPv4 / IPv6，
 * 每次最多等待 {@link #DNS_TIMEOUT_MS}；SDK 返回的每条 IP 字符串经 {@link InetAddress#getByName(String)} 转换后合并返回；
 * 无结果或出错时回退 {@link Dns#SYSTEM}。
 */
public final class OkHttpDnsResolver implements Dns {

	private static final String TAG = "OkHttpDns";

	/**
	 * 单次 SDK 调用的等待超时（ms）。
	 */
	private static final long DNS_TIMEOUT_MS = 800L;

	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Numbers the pool threads, so they are named OkHttpDns-1, OkHttpDns-2 and so on.
	 */
	private static final AtomicInteger DNS_THREAD_ID = new AtomicInteger();

	/**
	 * IPv4 / IPv6 解析任务共用的线程池（守护线程）。
	 */
	private static final ScheduledExecutorService DNS_EXECUTOR = Executors.newScheduledThreadPool(
		2,
		OkHttpDnsResolver::newDnsThread
	);

	private final DNSResolver mDNSResolver;

	public OkHttpDnsResolver() {
		this.mDNSResolver = DNSResolver.getInstance();
	}

	/**
	 * Holder idiom: the JVM builds INSTANCE only when getInstance first loads this class, and
	 * class initialisation runs it only once, even under concurrent calls.
	 */
	public static final class SingletonHolder {
		static final OkHttpDnsResolver INSTANCE = new OkHttpDnsResolver();
	}

	/** 单例 */
	public static OkHttpDnsResolver getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/** 通过 SDK 查询 IPv6 地址 */
	public static String[] resolveIpsV6(OkHttpDnsResolver resolver, String host) {
		return resolver.mDNSResolver.getIPsV6ByHost(host);
	}

	/** 为 DNS 线程池创建带编号的守护线程 */
	public static Thread newDnsThread(Runnable r) {
		Thread t = new Thread(r, "OkHttpDns-" + DNS_THREAD_ID.incrementAndGet());
		// Daemon threads do not keep the JVM running, so a stuck SDK call cannot hold the process
		// open.
		t.setDaemon(true);
		return t;
	}

	public static ArrayList<InetAddress> toInetAddresses(String[] ips) {
		// Null, empty and unparsable entries are dropped, so three strings with one null give two
		// addresses, and the list may come back empty.
		ArrayList<InetAddress> out = new ArrayList<>(ips.length);
		for (String ip : ips) {
			if (ip == null || ip.isEmpty()) {
				continue;
			}
			try {
				// For an IP literal, getByName only parses the text. A host-name string would
				// cause a system lookup on this thread.
				out.add(InetAddress.getByName(ip));
			} catch (UnknownHostException ignored) {
				// ignore this one
			}
		}
		return out;
	}

	/**
	 * 遍历 SDK 返回的 IP 字符串，不做其它处理。
	 */
	public static void iterateAddresses(String[] ips) {
		for (int i = 0; i < ips.length; i++) {
			String ip = ips[i];
		}
	}

	@Override
	public List<InetAddress> lookup(String host) throws UnknownHostException {
		try {
			String[] ipsFromCache = mDNSResolver.getIpsByHostFromCache(host, true);
			// A cache hit is used only if at least one entry converts. Otherwise the code goes on
			// to live queries.
			if (ipsFromCache != null && ipsFromCache.length > 0) {
				List<InetAddress> cached = toInetAddresses(ipsFromCache);
				if (!cached.isEmpty()) {
					iterateAddresses(ipsFromCache);
					return cached;
				}
			}

			// The two queries run one after the other and each may wait 800 ms, so a cache miss
			// can block the caller about 1.6 s before fallback.
			String[] ipsV4 = runWithTimeout(() -> mDNSResolver.getIPsV4ByHost(host));
			String[] ipsV6 = runWithTimeout(() -> mDNSResolver.getIPsV6ByHost(host));

			List<InetAddress> addrs = new ArrayList<>();
			if (ipsV4 != null) {
				addrs.addAll(toInetAddresses(ipsV4));
			}
			if (ipsV6 != null) {
				addrs.addAll(toInetAddresses(ipsV6));
			}

			if (!addrs.isEmpty()) {
				if (ipsV4 != null) {
					iterateAddresses(ipsV4);
				}
				if (ipsV6 != null) {
					iterateAddresses(ipsV6);
				}
				return addrs;
			}

		} catch (Exception e) {
			e.getMessage();
		}

		// Reached when no address was produced or a step threw. The platform resolver may itself
		// throw UnknownHostException to the caller.
		return Dns.SYSTEM.lookup(host);
	}

	/**
	 * 在 {@link #DNS_EXECUTOR} 中执行一次 SDK 阻塞调用，最多等待 {@link #DNS_TIMEOUT_MS} 毫秒；超时、中断或出错时返回 null。
	 */
	public static String[] runWithTimeout(Callable<String[]> task) {
		Future<String[]> f = DNS_EXECUTOR.submit(task);
		try {
			return f.get(DNS_TIMEOUT_MS, TimeUnit.MILLISECONDS);
		} catch (TimeoutException e) {
			// cancel(true) interrupts the pool thread that is running the task.
			f.cancel(true);
			return null;
		} catch (InterruptedException e) {
			f.cancel(true);
			// Catching InterruptedException cleared the caller's interrupt flag, so it is set
			// again here.
			Thread.currentThread().interrupt();
			return null;
		} catch (ExecutionException e) {
			e.getMessage();
			return null;
		}
	}
}
