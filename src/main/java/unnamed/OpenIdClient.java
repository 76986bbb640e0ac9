/*
 * Client for an OpenID service reached over Binder. The ServiceConnection stores a typed handle
 * when the service connects and wakes one thread waiting on lock; fetchOuid then uses that handle
 * for one synchronous transaction that asks for the OUID. When package name or signature is empty,
 * fetchOuid fills it in and caches it: the package name, and the SHA1 hex of the app's first
 * signing certificate, both sent with the request. The connection must already be bound and
 * connected before fetchOuid can return anything but an empty string.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * HeyTap OpenID service client.
 */
public final class OpenIdClient {

    /**
     * Written on connect and cleared on disconnect; fetchOuid copies it into a local once, so a
     * disconnect during a call does not change the reference that call uses.
     */
    public OpenIdService remoteService = null;
    public final ServiceConnection connect = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            OpenIdClient client = OpenIdClient.this;
            int transactionCode = OpenIdService.Stub.transactionCode;
            OpenIdService service;
            if (binder == null) {
                service = null;
            } else {
                // A binder in the same process returns the service object itself and no Parcel
                // marshalling is needed; otherwise a Proxy wraps the raw binder and calls go
                // through transact.
                IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (local != null && local instanceof OpenIdService) {
                    service = (OpenIdService) local;
                } else {
                    OpenIdService.Stub.Proxy proxy = new OpenIdService.Stub.Proxy();
                    proxy.remote = binder;
                    service = proxy;
                }
            }
            client.remoteService = service;
            // notify must run while holding the monitor, or it throws
            // IllegalMonitorStateException; it wakes one thread blocked in lock.wait().
            synchronized (OpenIdClient.this.lock) {
                OpenIdClient.this.lock.notify();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            remoteService = null;
        }
    };
    /**
     * Monitor used only to signal that a service connection has arrived.
     */
    public final Object lock = new Object();
    public String packageName = null;
    public String signature = null;

    public static final class InstanceHolder {

        /**
         * The holder class is initialised on first access, giving one lazily created, shared
         * instance.
         */
        public static final OpenIdClient instance = new OpenIdClient();
    }

    public final String fetchOuid(Context context) throws RemoteException {
        OpenIdService remote;
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }

        String str = null;

        if (TextUtils.isEmpty(signature)) {
            String pkg = packageName;
            Signature[] signatures = null;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; if
                // the package is missing, the error is printed and signatures stays null.
                signatures = context.getPackageManager().getPackageInfo(pkg, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (signatures != null && signatures.length > 0) {
                byte[] digest = signatures[0].toByteArray();
                try {
                    MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                    if (sha1 != null) {
                        byte[] digest_arr = sha1.digest(digest);
                        int i = 0;
                        StringBuilder sb = new StringBuilder();
                        while (i < digest_arr.length) {
                            // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps
                            // two digits with any leading zero: byte 0x0A gives "10a", then "0a".
                            sb.append(Integer.toHexString((digest_arr[i] & 0xFF) | 0x100).substring(1, 3));
                            i = i + 1;
                        }
                        str = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // If signing info or SHA1 is unavailable, null is cached; isEmpty treats it as empty,
            // so the next call retries.
            signature = str;
        }

        remote = this.remoteService;
        if (remote == null) {
            // Without a connected service the call returns an empty string instead of blocking or
            // throwing.
            return "";
        }
        String packageName = this.packageName;
        String signature = this.signature;
        // A Proxy exposes the binder it stored; a local service supplies its own through asBinder.
        IBinder target = remote instanceof OpenIdService.Stub.Proxy
                ? ((OpenIdService.Stub.Proxy) remote).remote
                : ((IInterface) remote).asBinder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result = null;
        try {
            // The write order must match what the service reads: interface token, package name,
            // signature, then the string OUID.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString("OUID");

            // Code 1 with flag 0 is a synchronous call; readException rethrows any exception the
            // service wrote before the reply string is read.
            target.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }

        // A null or empty reply is normalised to an empty string.
        return TextUtils.isEmpty(result) ? "" : result;
    }
}
