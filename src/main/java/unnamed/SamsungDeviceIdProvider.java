/*
 * Fetches a device identifier as text by binding to an external device-ID service, waiting up to
 * five seconds for its binder, and asking that binder for the ID through IDeviceIdService. The
 * nested connection only forwards the binder into a queue, and resolveText waits on that queue. A
 * refused bind, or any exception while waiting or calling, yields null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SamsungDeviceIdProvider implements TextResolver {
    @Override
    public final String resolveText(Context context) {
        IBinder binder;
        Intent bindableMonitoringIntent = new Intent();
        bindableMonitoringIntent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        BinderWaiter binderWaiter = new BinderWaiter();
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
        // running.
        if (context.bindService(bindableMonitoringIntent, binderWaiter, 1)) {
            try {
                binder = null;
                if (!binderWaiter.bound) {
                    binderWaiter.bound = true;
                    // poll returns null when no binder arrives within five seconds. Once
                    // bindService has succeeded, the finally block unbinds on every path.
                    binder = binderWaiter.binderQueue.poll(5L, TimeUnit.SECONDS);
                } else {
                    Unreachable.report();
                }
                return IDeviceIdService.Stub.asInterface(binder).getDeviceId();
            } catch (Exception unused) {
                return null;
            } finally {
                context.unbindService(binderWaiter);
            }
        }
        return null;
    }

    public static final class BinderWaiter implements ServiceConnection {
        /**
         * Marks that the single wait has been taken. A new waiter starts false, so resolveText
         * takes the poll path.
         */
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binderQueue;

        public BinderWaiter() {
            this.binderQueue = new LinkedBlockingQueue<>();
        }

        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // put does not wait on this unbounded queue, and the binder stays there until
                // resolveText polls it.
                this.binderQueue.put(iBinder);
            } catch (InterruptedException unused) {
            }
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    }
}
