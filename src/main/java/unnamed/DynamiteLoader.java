/*
 * Finds the context class loader of a dedicated background thread and caches it in a static field.
 * On first call it looks under the main thread's thread group for a group named dynamiteLoader,
 * and for a thread named GmsDynamite in that group, creating either one when absent. It records
 * that thread in loaderThread and then reads the thread's context class loader into classLoader.
 * Both steps run under the class lock of the static synchronized method.
 */
package unnamed;

import android.os.Looper;

public final class DynamiteLoader {
    /**
     * Cached result. While it stays null, every call runs the lookup again, but the thread search
     * is skipped once loaderThread is set.
     */
    public static ClassLoader classLoader = null;
    public static Thread loaderThread = null;

    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (classLoader == null) {
            Thread thread = loaderThread;
            ClassLoader loader = null;
            if (thread == null) {
                ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainGroup != null) {
                    // Locking Void.class as well serialises the group and thread search with any
                    // other code in the process that locks the same class object, not just with
                    // callers of this class.
                    synchronized (Void.class) {
                        // Reuse the "GmsDynamite" thread of the "dynamiteLoader" group, or create it
                        try {
                            // ThreadGroup.enumerate recurses into subgroups, so a dynamiteLoader
                            // group nested at any depth below the main group can be found. The
                            // array is sized by the activeGroupCount estimate taken just before.
                            int groupCount = mainGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            mainGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < groupCount; i++) {
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            for (int i = 0; i < threadCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }
                            if (thread == null) {
                                thread = new DynamiteThread(loaderGroup, "GmsDynamite");
                                try {
                                    // The new thread starts with a null context class loader. The
                                    // later read therefore returns null unless the loader is set
                                    // on that thread first, and in that case the result is not
                                    // cached.
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                } catch (SecurityException e) {
                                    // the created thread is kept even if it could not be started
                                    new StringBuilder(String.valueOf(e.getMessage()).length() + 39);
                                }
                            }
                        } catch (SecurityException e) {
                            // A security failure during the search leaves no thread. This call
                            // then returns null, and the next call searches again because
                            // loaderThread is still null.
                            thread = null;
                            new StringBuilder(String.valueOf(e.getMessage()).length() + 39);
                        }
                    }
                }
                loaderThread = thread;
            }
            if (thread != null) {
                // The loader is read while holding the thread's monitor; a SecurityException
                // leaves loader null, so nothing is cached.
                synchronized (thread) {
                    try {
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        new StringBuilder(String.valueOf(e.getMessage()).length() + 41);
                    }
                }
            }
            classLoader = loader;
        }
        return classLoader;
    }
}
