/*
 * Holds a main-thread Handler that, on message 1001 while the checking flag is set, submits a
 * NetworkCheckTask built with this object to the application's executor. The context is held
 * weakly, so the work is skipped once it has been collected or when no BaseApplication instance
 * exists.
 */
package com.mg.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NetworkCheckTask;

public class NetworkTimeingCheckUtils {

   public final WeakReference contextRef;
   public final Handler handler;
   public final AtomicBoolean checking;
   public static volatile NetworkTimeingCheckUtils instance;

   public NetworkTimeingCheckUtils(Context context) {
      Handler mhandler = new Handler(Looper.getMainLooper()) {
         @Override
         public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value, or arriving while checking is false, do nothing.
            if (msg.what == 1001 && checking.get()) {
               Context context = (Context) contextRef.get();
               if (context != null) {
                  BaseApplication application = BaseApplication.instance;
                  if (application != null) {
                     application.getAppExecutors().executor.execute(new NetworkCheckTask(NetworkTimeingCheckUtils.this, 23));
                  }
               }
            }
         }
      };
      this.contextRef = new WeakReference(context);
      this.handler = mhandler;
      // Starts false, so a queued 1001 message runs no check until the flag is set.
      this.checking = new AtomicBoolean(false);

   }


}
