/*
 * Logs through a lazily built singleton: the static level methods forward to writeLog with fixed
 * values, 1 for debug, 2 for verbose, 4 for info, 8 for warn and 16 for error. writeLog hands
 * entries to i3a.d.a and, for levels that pass a mask, to the b0a tracer that init builds on its
 * own HandlerThread. The first write after an instance is created is preceded by a version line at
 * level 32. release tears down the tracer and drops the instance, so the next call builds a fresh
 * one.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

public final class SdkLogger implements ur8 {
   /**
    * Volatile lets the double-checked locking in getInstance publish a fully initialised instance
    * to other threads.
    */
   public static volatile SdkLogger instance;
   public b0a tracer;
   /**
    * True while the version line is still owed: it is set when an instance is created and cleared
    * once the line has been written.
    */
   public static boolean versionLogged;

   public static final void verbose(String tag, String message) {
      getInstance().writeLog(2, tag, message, (Throwable)null);
   }

   public static final void debug(String tag, String message) {
      getInstance().writeLog(1, tag, message, (Throwable)null);
   }

   public static final void info(String tag, String message) {
      getInstance().writeLog(4, tag, message, (Throwable)null);
   }

   public static final void warn(String tag, String message) {
      getInstance().writeLog(8, tag, message, (Throwable)null);
   }

   public static final void error(String tag, String message) {
      getInstance().writeLog(16, tag, message, (Throwable)null);
   }

   public static final void error(String tag, String message, Throwable throwable) {
      getInstance().writeLog(16, tag, message, throwable);
   }

   public static void release() {
      synchronized(SdkLogger.class) {
         // If no instance exists, getInstance builds one here, with a new tracer thread, only for
         // it to be torn down right after.
         SdkLogger logger = getInstance();
         b0a current = logger.tracer;
         if (current != null) {
            current.c();
            b0a fileTracer = logger.tracer;
            fileTracer.e();
            fileTracer.m.quit();
            logger.tracer = null;
         }

         if (instance != null) {
            instance = null;
         }

      }
   }

   public static SdkLogger getInstance() {
      if (instance == null) {
         synchronized(SdkLogger.class) {
            if (instance == null) {
               SdkLogger created = new SdkLogger();
               created.init();
               versionLogged = true;
               instance = created;
            }
         }
      }

      return instance;
   }

   public final void init() {
      int bufferSize = d2a.a;
      l1a config = new l1a();
      config.a = bufferSize;
      b0a fileTracer = new b0a();
      fileTracer.l = false;
      fileTracer.d = config;
      fileTracer.h = new r3a();
      fileTracer.i = new r3a();
      fileTracer.j = fileTracer.h;
      fileTracer.k = fileTracer.i;
      fileTracer.g = new char[config.a];
      // Priority 10 is Android's background thread priority.
      HandlerThread thread = new HandlerThread("OpenSDK.Client.File.Tracer", 10);
      fileTracer.m = thread;
      thread.start();
      // If the thread has no looper, n stays unset and the tracer gets no Handler.
      if (thread.isAlive() && thread.getLooper() != null) {
         Looper looper = thread.getLooper();
         fileTracer.n = new Handler(looper, fileTracer);
      }

      this.tracer = fileTracer;
   }

   public final void writeLog(int level, String tag, String message, Throwable throwable) {
      if (versionLogged) {
         String header = uh3.e();
         // With an empty header the version line is skipped, and because the flag stays true it is
         // tried again on the next write.
         if (!TextUtils.isEmpty(header)) {
            String versionLine = StringHelper.concat(header, " SDK_VERSION:3.5.18.lite").toString();
            // A null tracer drops the whole call here, including the entry being logged, and
            // leaves versionLogged set.
            if (this.tracer == null) {
               return;
            }

            i3a.d.a(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionLine, (Throwable)null);
            this.tracer.a(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionLine, (Throwable)null);
            versionLogged = false;
         }
      }

      i3a.d.a(level, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
      int bufferSize = d2a.a;
      // Only levels within the 4..32 mask are written to the file tracer.
      if (level == (level & 60)) {
         vr8 fileTracer = this.tracer;
         if (fileTracer == null) {
            return;
         }

         fileTracer.a(level, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
      }

   }
}
