/*
 * Resolves an identifier string through the OpenID service, whose package and component names
 * appear in the bind intent. The first call on each instance checks whether that package is
 * installed with version code 1 or higher, and stores the result in the static Logger2 flags that
 * later calls read. When the service is supported, it binds through the OpenIdClient singleton,
 * waits a bounded time on the client's lock, and asks the client for the OUID. Bind or remote
 * failures give an empty string. A null context or an unsupported device gives null, and the
 * supported path must not run on the main thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

public final class HeytapOaidProvider implements TextResolver {
    /**
     * Set once this instance has run the package check. Other instances start false and repeat the
     * check, rewriting the shared Logger2 flags.
     */
    public boolean initialized;

    @Override
    public final String resolveText(Context context) {
        if (context != null) {
            if (!this.initialized) {
                OpenIdClient client = OpenIdClient.InstanceHolder.INSTANCE;
                Context applicationContext = context.getApplicationContext();
                boolean supported = false;
                // The OpenID service is usable only when its package is installed.
                try {
                    PackageInfo packageInfo = applicationContext.getPackageManager()
                            .getPackageInfo("com.heytap.openid", 0);
                    // getLongVersionCode only exists from API 28, so older platforms read the int
                    // versionCode instead; both require at least 1.
                    if (Build.VERSION.SDK_INT >= 28 ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                            : packageInfo != null && packageInfo.versionCode >= 1) {
                        supported = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Logger2.supported = supported;
                Logger2.initialized = true;
                this.initialized = true;
            }
            if (!Logger2.initialized) {
                MultiTypeFactory.throwRuntime("SDK Need Init First!");
                return null;
            } else if (Logger2.supported) {
                if (Logger2.initialized) {
                    OpenIdClient client = OpenIdClient.InstanceHolder.INSTANCE;
                    Context applicationContext = context.getApplicationContext();
                    String ouid;
                    // Locking on the client lets only one caller bind or query at a time, and the
                    // service field is read inside this lock.
                    synchronized (client) {
                        // The timed wait below would otherwise block the main thread, which is the
                        // thread that delivers service-connection callbacks.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("Cannot run on MainThread");
                        }
                        if (client.service == null) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.heytap.openid",
                                    "com.heytap.openid.IdentifyService"));
                            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                            // Waits up to three seconds for the service connection.
                            if (applicationContext.bindService(intent, client.connection, 1)) {
                                synchronized (client.lock) {
                                    try {
                                        // wait returns on notify or after 3000 ms, whichever comes
                                        // first, so service is checked again afterwards.
                                        client.lock.wait(3000L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Still null means the bind failed or timed out, and the caller gets
                            // an empty string rather than null.
                            if (client.service == null) {
                                ouid = "";
                            } else {
                                try {
                                    ouid = client.getOuid(applicationContext);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    ouid = "";
                                }
                            }
                        } else {
                            // An existing connection is reused without binding again.
                            try {
                                ouid = client.getOuid(applicationContext);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                ouid = "";
                            }
                        }
                    }
                    return ouid;
                }
                MultiTypeFactory.throwRuntime("SDK Need Init First!");
                return null;
            }
        }
        // Reached for a null context, or when the package check found the service unsupported.
        return null;
    }
}
