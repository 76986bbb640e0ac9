/*
 * Inspects the running app and device for signs of tampering: a debugger, root traces, hook tools,
 * a debuggable or backup-enabled build, a detected shell, and signing digests that fail a
 * whitelist or a native-library comparison. describeSecurityStatus runs these checks in a fixed
 * order and names the first that fails. isSecureCached runs the same checks as one boolean and
 * keeps the answer in two static fields for 30 seconds. getSignatures and sha256Hex supply the
 * digests used by both the whitelist check and the status message.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import com.google.ocr.lib.NativeLib;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class SecurityChecker {
    /**
     * These hold the last verdict of isSecureCached and the wall-clock millis when it was
     * computed; cachedResult is null until the first computation.
     */
    public static Boolean cachedResult;
    public static long cachedAtMillis;

    /**
     * Returns a short token naming the first failing check, in the order debugger, root, hook,
     * debuggable flag, shell, backup flag, signature whitelist, native signature; it returns
     * "secure" when all pass. Any Throwable becomes "security_check_error:" plus its simple class
     * name, e.g. security_check_error:NullPointerException.
     */
    public static String describeSecurityStatus(Context context) {
        if (context == null) {
            return "context_null";
        }
        try {
            if (isDebuggerAttached()) {
                return "debugger_detected";
            }
            if (isRooted()) {
                return "root_detected";
            }
            if (isHookFrameworkPresent(context)) {
                return "hook_framework_detected";
            }
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return "debuggable_app";
            }
            String shellDetection = ShellDetector.detectShell(context);
            if (!TextUtils.isEmpty(shellDetection)) {
                return "shell_detected:" + shellDetection;
            }
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_ALLOW_BACKUP) != 0) {
                return "allow_backup_enabled";
            }
            // On a whitelist mismatch the token carries the SHA-256 of the first signature when it
            // can be read; failures while reading it are swallowed, leaving the plain
            // "signature_mismatch" token.
            if (!matchesSignatureWhitelist(context)) {
                String actualSha = null;
                try {
                    List<Signature> signatures = getSignatures(context);
                    if (!signatures.isEmpty()) {
                        actualSha = sha256Hex(signatures.get(0).toByteArray());
                    }
                } catch (Exception ignored) {
                }
                return TextUtils.isEmpty(actualSha) ? "signature_mismatch" : ("signature_mismatch:" + actualSha);
            }
            if (!matchesNativeSignature(context)) {
                return "native_signature_mismatch";
            }
            return "secure";
        } catch (Throwable t) {
            return "security_check_error:" + t.getClass().getSimpleName();
        }
    }

    /**
     * Serves the cached verdict while it is under 30 seconds old: a verdict computed at 1,000 ms
     * is reused by a call at 25,000 ms, and a call at 31,000 ms recomputes. A null context or any
     * Exception from the checks yields false, and that false is cached too.
     */
    public static boolean isSecureCached(Context context) {
        final long now = System.currentTimeMillis();
        final Boolean current = cachedResult;
        if (current != null && (now - cachedAtMillis) < 30_000L) {
            return current;
        }

        boolean secure = false;
        if (context != null) {
            try {
                // The conditions are chained with short-circuit && in the same order as
                // describeSecurityStatus, so a later check runs only when every earlier one
                // passes.
                if (!isDebuggerAttached()
                        && !isRooted()
                        && !isHookFrameworkPresent(context)
                        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0
                        && TextUtils.isEmpty(ShellDetector.detectShell(context))) {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if ((applicationInfo == null || (applicationInfo.flags & ApplicationInfo.FLAG_ALLOW_BACKUP) == 0)
                            && matchesSignatureWhitelist(context)
                            && matchesNativeSignature(context)) {
                        secure = true;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        cachedResult = secure;
        cachedAtMillis = now;
        return secure;
    }

    /**
     * Returns a new mutable list of signing certificates, or an empty list when none are reported.
     * Lookup failures from getPackageInfo propagate to the caller.
     */
    public static List<Signature> getSignatures(Context context) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        // From API 28 on, signingInfo is used. With several signers it returns the APK content
        // signers; otherwise it returns the signing certificate history, which can hold more than
        // one entry after key rotation.
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            if (packageInfo.signingInfo == null) {
                return Collections.emptyList();
            }
            Signature[] signatures = packageInfo.signingInfo.hasMultipleSigners()
                    ? packageInfo.signingInfo.getApkContentsSigners()
                    : packageInfo.signingInfo.getSigningCertificateHistory();
            if (signatures == null) {
                return Collections.emptyList();
            }
            return new ArrayList<>(Arrays.asList(signatures));
        }

        @SuppressWarnings("deprecation")
        PackageInfo packageInfo =
                packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        if (packageInfo.signatures == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(Arrays.asList(packageInfo.signatures));
    }

    /**
     * Each stage returns true at its first hit, so later stages run only when the earlier ones
     * find nothing.
     */
    public static boolean isRooted() {
        // 1. 检测常见的 Root 文件路径 (含 Magisk 目录)
        String[] paths = {
                "/system/app/Superuser.apk", "/system/app/SuperSU.apk",
                "/system/app/Superuser", "/system/app/SuperSU",
                "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
                "/su/bin/su", "/su/bin",
                "/system/xbin/daemonsu", "/system/etc/init.d/99teleportd",
                "/dev/com.koushikdutta.superuser.daemon/",
                "/system/xbin/busybox",
                "/sbin/.magisk", "/sbin/magisk", "/system/xbin/magisk", "/data/adb/magisk", "/data/adb/modules"
        };
        for (String path : paths) {
            if (RecordFactory10.fileExists(path)) return true;
        }

        // 2. 检测 su 及其相关命令是否存在于环境变量中
        String[] suCommands = {"which su", "which busybox", "which magisk"};
        // Any non-empty first line of output counts as a hit. An exec failure is ignored and the
        // next command is tried. The finally block closes the reader and destroys the process on
        // every path, including the early return.
        for (String cmd : suCommands) {
            Process process = null;
            BufferedReader reader = null;
            try {
                process = Runtime.getRuntime().exec(cmd);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                if (!TextUtils.isEmpty(reader.readLine())) {
                    return true;
                }
            } catch (Exception ignored) {
            } finally {
                try {
                    if (reader != null) reader.close();
                } catch (Exception ignored) {
                }
                if (process != null) process.destroy();
            }
        }

        // 3. 检测 Build.TAGS 是否包含 test-keys
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }

        return false;
    }

    /**
     * Returns true as soon as any check below hits, and false only after all of them pass. The
     * package lookups are skipped when context is null.
     */
    public static boolean isHookFrameworkPresent(Context context) {
        // ================= 1. Java 层特征 =================
        try {
            // Throwing and catching a local exception yields the current call stack, whose frames
            // are then scanned for class names of injected hook code.
            throw new Exception("xposed-check");
        } catch (Exception e) {
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                String className = stackTraceElement.getClassName();
                if (className.contains("de.robv.android.xposed") || className.contains("com.saurik.substrate")) {
                    return true;
                }
            }
        }

        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            // Returns true only if both the class load and the field lookup succeed; any exception
            // means this check passed.
            Class bridgeClass = cl.loadClass("de.robv.android.xposed.XposedBridge");
            bridgeClass.getDeclaredField("disableHooks");
            return true;
        } catch (Exception ignored) {
        }

        // ================= 2. Native 层特征 =================
        // 2.1 检测常见的 Hook 注入库与 Xposed 相关文件
        String[] hookLibs = {
                "/system/lib/libxposed_art.so",
                "/system/lib64/libxposed_art.so",
                "/system/xposed.prop",
                "/data/data/de.robv.android.xposed.installer",
                "/data/data/io.va.exposed",
                "/data/data/me.weishu.exp"
        };
        for (String lib : hookLibs) {
            if (RecordFactory10.fileExists(lib)) {
                return true;
            }
        }

        // 2.2 检测 Frida 常用的本地 Socket 端口
        int[] fridaPorts = {27042, 27043};
        for (int port : fridaPorts) {
            try {
                // 尝试连接本地 Frida 默认端口
                java.net.Socket socket = new java.net.Socket("127.0.0.1", port);
                socket.close();
                return true; // 能连上视为检测到 Frida
            } catch (Exception ignored) {
            }
        }

        // 2.3 扫描正在运行的进程，寻找 Frida 相关进程
        Process processPs = null;
        BufferedReader readerPs = null;
        try {
            processPs = Runtime.getRuntime().exec("ps -A");
            readerPs = new BufferedReader(new InputStreamReader(processPs.getInputStream()));
            String line;
            // Each process-list line is lower-cased with Locale.US before matching, so upper-case
            // or mixed-case names are caught too.
            while ((line = readerPs.readLine()) != null) {
                String lower = line.toLowerCase(java.util.Locale.US);
                if (lower.contains("frida") || lower.contains("gum-js-loop")) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (readerPs != null) readerPs.close();
            } catch (Exception ignored) {
            }
            if (processPs != null) processPs.destroy();
        }

        // 2.4 检测 /proc/self/maps 中的 Frida/Gadget 痕迹
        java.io.BufferedReader mapsReader = null;
        try {
            mapsReader = new java.io.BufferedReader(new java.io.FileReader("/proc/self/maps"));
            String line;
            while ((line = mapsReader.readLine()) != null) {
                String lowerLine = line.toLowerCase(java.util.Locale.US);
                if (lowerLine.contains("frida") || lowerLine.contains("gadget")) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (mapsReader != null) mapsReader.close();
            } catch (Exception ignored) {
            }
        }
        // 2.5 检测 Substrate 框架类是否存在
        try {
            // Only ClassNotFoundException is caught here; other errors from loadClass propagate to
            // the caller.
            ClassLoader.getSystemClassLoader().loadClass("com.saurik.substrate.MS"); // Substrate
            return true;
        } catch (ClassNotFoundException ignored) {
        }

        // 2.6 检测 Magisk 相关文件
        String[] magiskFiles = {
                "/sbin/.core",
                "/sbin/.magisk",
                "/dev/.magisk.unblock",
                "/cache/.disable_magisk"
        };
        for (String file : magiskFiles) {
            if (RecordFactory10.fileExists(file)) return true;
        }

        // 2.7 Hook 框架包名检测
        // 检测常见的 Xposed/Edxposed/Magisk/KernelSU 等管理器包名
        if (context != null) {
            String[] hookPackages = {
                "de.robv.android.xposed.installer",
                "io.va.exposed",
                "me.weishu.exp",
                "com.saurik.substrate",
                "org.meowcat.edxposed.manager",
                "com.topjohnwu.magisk",
                "me.weishu.kernelsu"
            };
            android.content.pm.PackageManager pm = context.getPackageManager();
            // If getPackageInfo returns normally, the package is installed. Exception types other
            // than NameNotFoundException escape to the callers, which catch them.
            for (String pkg : hookPackages) {
                try {
                    pm.getPackageInfo(pkg, 0);
                    return true; // 找到包名，说明安装了相关工具
                } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
                    // 找不到表示正常，继续检测下一个
                }
            }
        }

        return false;
    }

    /**
     * Hex-encodes the SHA-256 of data as 64 upper-case characters, padding single-digit bytes. For
     * example, 0x0A gives b & 0xff = 10 and toHexString gives "a", padded to "0a" and finally
     * "0A"; the byte -1 masks to 255 and gives "FF". Returns null if the digest cannot be
     * computed.
     */
    public static String sha256Hex(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                String part = Integer.toHexString(b & 0xff);
                if (part.length() == 1) {
                    hex.append('0');
                }
                hex.append(part);
            }
            return hex.toString().toUpperCase(Locale.US);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Reports a debugger when the runtime says one is connected, when /proc/self/status shows a
     * non-zero tracer pid, or when a short empty loop runs abnormally slowly.
     */
    public static boolean isDebuggerAttached() {
        // 1. 传统检测
        if (Debug.isDebuggerConnected()) return true;

        // 2. 读取 /proc/self/status 的 TracerPid
        int tracerPid = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/self/status"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    // A line such as "TracerPid:\t1234" splits into "TracerPid" and "\t1234",
                    // which trims and parses to 1234, meaning a tracer is present. A read or parse
                    // failure leaves tracerPid at 0.
                    String[] split = line.split(":");
                    if (split.length > 1) {
                        tracerPid = Integer.parseInt(split[1].trim());
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (Exception ignored) {
            }
        }
        if (tracerPid != 0) return true;

        // 3. 计时检测：空循环耗时异常，可能有调试器正在进行单步或断点挂起
        long[] timingsArray = new long[5]; // 多次采样取中位数防抖动
        for (int i = 0; i < 5; i++) {
            long st = System.nanoTime();
            for (int j = 0; j < 1000; j++) {
            }
            timingsArray[i] = System.nanoTime() - st;
        }
        // With the five samples sorted, up to two slow outliers cannot trigger a hit on their own;
        // the threshold 50,000,000 ns is 50 ms.
        java.util.Arrays.sort(timingsArray);
        if (timingsArray[2] > 50_000_000L) { // 中位数超过 50ms 视为异常
            return true;
        }

        return false;
    }

    /**
     * Builds the allowed set from a list separated by commas, semicolons or whitespace, keeping
     * only the hex digits of each entry and upper-casing them, so "ab:cd" becomes "ABCD". An empty
     * set returns true without reading signatures. Otherwise one signature whose normalized digest
     * is in the set is enough, and a failure reading signatures gives false.
     */
    public static boolean matchesSignatureWhitelist(Context context) {
        HashSet<String> allowed = new HashSet<>();

        String raw = "";
        if (!TextUtils.isEmpty(raw)) {
            String[] parts = raw.split("[,;\\s]+");
            for (String p : parts) {
                String normalized = null;
                if (!TextUtils.isEmpty(p)) {
                    String cleaned = p.replaceAll("[^A-Fa-f0-9]", "");
                    if (!TextUtils.isEmpty(cleaned)) {
                        normalized = cleaned.toUpperCase(Locale.US);
                    }
                }
                if (!TextUtils.isEmpty(normalized)) {
                    allowed.add(normalized);
                }
            }
        }

        if (allowed.isEmpty()) {
            return true;
        }

        try {
            for (Signature sig : getSignatures(context)) {
                String actual =
                        sha256Hex(sig.toByteArray());
                {
                    // The digest is normalized the same way as the whitelist entries, so the
                    // contains check compares like with like.
                    String normalized = null;
                    if (!TextUtils.isEmpty(actual)) {
                        String cleaned = actual.replaceAll("[^A-Fa-f0-9]", "");
                        if (!TextUtils.isEmpty(cleaned)) {
                            normalized = cleaned.toUpperCase(Locale.US);
                        }
                    }
                    actual = normalized;
                }
                if (!TextUtils.isEmpty(actual) && allowed.contains(actual)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
            return false;
        }

        return false;
    }

    /**
     * Compares the native library's digest with AppHelper's signature string. If the library did
     * not load, or either value is empty, the check counts as passed; only a non-empty mismatch or
     * a Throwable gives false.
     */
    public static boolean matchesNativeSignature(Context context) {
        try {
            NativeLib nativeLib = NativeLib.getInstance();
            if (!nativeLib.isLoadSuccess()) {
                return true;
            }
            String nativeDigest = nativeLib.getSignature(context);
            String expected = AppHelper.getAppSignature(context);
            if (TextUtils.isEmpty(nativeDigest) || TextUtils.isEmpty(expected)) {
                return true;
            }
            return nativeDigest.equals(expected);
        } catch (Throwable ignored) {
            return false;
        }
    }
}
