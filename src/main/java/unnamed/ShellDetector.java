/*
 * Looks for signs that the app was wrapped by a packer or hardening shell, checking four sources
 * in turn and returning the first hit as a "source:detail" string, or null when nothing matches.
 * First the running Application class and its superclasses, then the application class named in
 * the manifest, are matched against a keyword list. Next each known wrapper class name is probed
 * through the class loader, and last the native library directory is scanned for known file names.
 * Each check catches any Throwable, so a check that fails only counts as no match.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public final class ShellDetector {
    /**
     * Lower-case substrings tested against the lower-cased class name, so the case of the real
     * class name does not matter.
     */
    public static final String[] shellKeywords =
            new String[]{
                    "killerapplication",
                    "stubapp",
                    "shellapplication",
                    "wrapperapplication",
                    "proxyapplication",
                    "protectapplication",
                    "txappentry"
            };

    /**
     * Exact, fully qualified names, each looked up without initialisation, so the static code of a
     * class that is found does not run.
     */
    public static final String[] shellClassNames =
            new String[]{
                    "com.qihoo.util.StubApp",
                    "com.stub.StubApp",
                    "com.secneo.apkwrapper.ApplicationWrapper",
                    "com.secneo.apkwrapper.DexInstall",
                    "com.baidu.protect.StubApplication",
                    "com.baidu.protect.AntiService",
                    "com.tencent.StubShell.TxAppEntry",
                    "com.ali.mobisecenhance.StubApplication",
                    "s.h.e.l.l.S"
            };

    /**
     * Compared case-insensitively against whole file names in the native library directory, not as
     * substrings.
     */
    public static final String[] shellLibraryNames =
            new String[]{
                    "libjiagu.so",
                    "libjiagu_art.so",
                    "libDexHelper.so",
                    "libsecshell.so",
                    "libexec.so",
                    "libexecmain.so",
                    "libshella.so",
                    "libshell-super.so"
            };

    // Returns a description of the first packer/shell trace found, or null if none.
    public static String detectShell(Context context) {
        if (context == null) {
            return null;
        }
        // The order sets priority: a hit on the runtime class is reported even if the manifest,
        // class or library checks would also match.
        String applicationClass = detectRealApplicationClass(context);
        if (!TextUtils.isEmpty(applicationClass)) {
            return applicationClass;
        }
        String manifestClass = detectManifestApplicationClass(context);
        if (!TextUtils.isEmpty(manifestClass)) {
            return manifestClass;
        }
        String shellClass = detectKnownShellClass();
        if (!TextUtils.isEmpty(shellClass)) {
            return shellClass;
        }
        String nativeLibrary = detectShellNativeLibrary(context);
        if (!TextUtils.isEmpty(nativeLibrary)) {
            return nativeLibrary;
        }
        return null;
    }

    private static String detectRealApplicationClass(Context context) {
        try {
            // Walks from the runtime Application class up to Object, so a custom Application that
            // extends a wrapper still matches; for example, a class whose name ends in StubApp
            // yields the keyword stubapp.
            Class<?> current = context.getApplicationContext().getClass();
            while (current != null) {
                String className = current.getName();
                String keyword = matchShellKeyword(className);
                if (keyword != null) {
                    return "application_hierarchy:" + className + ":" + keyword;
                }
                current = current.getSuperclass();
            }
        } catch (Throwable ignored) {
            // ignore
        }
        return null;
    }

    private static String detectManifestApplicationClass(Context context) {
        try {
            // Uses the class name declared in the manifest, which needs no loaded class; a null
            // info or an empty name skips this check.
            ApplicationInfo info = context.getApplicationInfo();
            if (info != null && !TextUtils.isEmpty(info.className)) {
                String keyword = matchShellKeyword(info.className);
                if (keyword != null) {
                    return "manifest_application:" + info.className + ":" + keyword;
                }
            }
        } catch (Throwable ignored) {
            // ignore
        }
        return null;
    }

    private static String detectKnownShellClass() {
        ClassLoader loader = ShellDetector.class.getClassLoader();
        for (String className : shellClassNames) {
            try {
                // Passing false skips static initialisers; a class that is absent throws
                // ClassNotFoundException, which moves the loop on to the next name.
                Class.forName(className, false, loader);
                return "known_shell_class:" + className;
            } catch (Throwable ignored) {
                // ignore
            }
        }
        return null;
    }

    private static String detectShellNativeLibrary(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null || TextUtils.isEmpty(info.nativeLibraryDir)) {
                return null;
            }
            File libraryDir = new File(info.nativeLibraryDir);
            // listFiles returns null when the directory is missing or unreadable, and that is
            // treated as no match.
            File[] files = libraryDir.listFiles();
            if (files == null) {
                return null;
            }
            for (File file : files) {
                // Lower-casing with Locale.US keeps the comparison independent of the device
                // locale, for instance the Turkish dotless i.
                String name = file.getName().toLowerCase(Locale.US);
                for (String shellLibrary : shellLibraryNames) {
                    if (name.equals(shellLibrary.toLowerCase(Locale.US))) {
                        // Reports the file name as it is on disk, not the lower-cased form used
                        // for the comparison.
                        return "native_lib:" + file.getName();
                    }
                }
            }
        } catch (Throwable ignored) {
            // ignore
        }
        return null;
    }

    /**
     * Returns the first keyword, in list order, that occurs anywhere in the lower-cased name; for
     * example, "MyShellApplication" becomes "myshellapplication" and yields "shellapplication". A
     * null or empty name gives null.
     */
    public static String matchShellKeyword(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        String lowerName = className.toLowerCase(Locale.US);
        for (String keyword : shellKeywords) {
            if (lowerName.contains(keyword)) {
                return keyword;
            }
        }
        return null;
    }
}
