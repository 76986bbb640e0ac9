/*
 * Sits in front of a previously installed uncaught-exception handler and drops two kinds of crash.
 * An OutOfMemoryError on a thread whose name starts with one of the listed prefixes posts
 * AppRunnable mode 1 to the main looper and requests a GC. A SecurityException off the main thread
 * is sent to the crash report library as a caught exception when two things hold: its cause chain
 * carries the marker message, and a stack frame comes from android.hardware.camera2. Anything else
 * reaches previousHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.mg.yurao.BasicApp;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 自定义崩溃处理器，过滤特定的崩溃后再交给之前的处理器
 */
public final class CrashHandlerWrapper implements Thread.UncaughtExceptionHandler {

    public final BasicApp app;
    /**
     * previousHandler may be null, in which case unfiltered crashes are not forwarded anywhere.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandlerWrapper(BasicApp app, Thread.UncaughtExceptionHandler previousHandler) {
        this.app = app;
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(
        Thread thread,
        Throwable throwable
    ) {
        // Used only by the SecurityException filter, which applies off the main thread.
        boolean isMainThread = thread == Looper.getMainLooper().getThread();
        if (throwable instanceof OutOfMemoryError) {
            String threadName = thread.getName();
            // A thread with a null name skips this filter, and the error falls through to the
            // later checks.
            if (threadName != null && (
                threadName.startsWith("GMA(") 
                    || threadName.startsWith("AppLovinSdk:")
                    || threadName.startsWith("DefaultDispatcher-worker")
                    || threadName.startsWith("kotlinx.coroutines")
                    || threadName.startsWith("PlayBillingLibrary")
                    || threadName.startsWith("mediationBackground")
                    || threadName.startsWith("Chrome_")
                    || threadName.startsWith("GoogleApiHandler")
            )) {
                // A failure while posting or collecting is swallowed, so the error is still
                // dropped rather than forwarded.
                try {
                    // 交给主线程处理
                    new Handler(Looper.getMainLooper()).post(new AppRunnable(app, 1));
                    System.gc();
                } catch (Throwable t) {
                    // ignore
                }
                // 不传递给之前的处理器
                return;
            }
        }
        if (!isMainThread && throwable instanceof SecurityException) {
            Throwable t = throwable;
            String originMsg = null;
            // Walks the cause chain until some message contains the marker text; only a match
            // leads on to the stack check.
            while (t != null) {
                String m = t.getMessage();
                if (m != null && m.contains("different process than original client")) {
                    originMsg = m;
                    break;
                }
                t = t.getCause();
            }
            if (originMsg != null) {
                // стек откуда прилетел
                t = throwable;
                // Searches every throwable in the chain for a camera2 frame. The first hit reports
                // the outermost throwable and returns without forwarding.
                while (t != null) {
                    StackTraceElement[] stackTraceElementArray = t.getStackTrace();
                    for (StackTraceElement st : stackTraceElementArray) {
                        String className = st.getClassName();
                        if (className != null && className.startsWith("android.hardware.camera2")) {
                            thread.getName();
                            try {
                                CrashReport.postCatchedException(throwable);
                            } catch (Throwable ignored) {}
                            return;
                        }
                    }
                    t = t.getCause();
                }
            }
        }
        
        // 传递给之前的处理器
        if (previousHandler != null) {
            // Any exception not filtered above ends here.
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
