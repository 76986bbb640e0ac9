/*
 * Client-side Binder proxy that marshals two remote requests and unwraps each reply as a
 * RemoteInterface. requestPrimary and requestSecondary write the same arguments in the same order
 * (a wrapper, a string, an int, a second wrapper) and differ only in the transaction code they
 * pass to zzB.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

/**
 * 远程接口的 Binder 代理
 */
public final class CallbackProxy extends zza {

    /**
     * Sends transaction code 2. The write order must match the order the remote side reads, so
     * reordering these calls corrupts the request.
     */
    public final RemoteInterface requestPrimary(ObjectWrapper wrapper, String name, int value, ObjectWrapper extraWrapper) throws RemoteException {
        final Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        zzc.zze(data, extraWrapper);
        // Same argument layout as requestPrimary but sent under transaction code 3.
        final Parcel reply = zzB(2, data);
        final RemoteInterface result = RemoteInterface.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the strong binder has been read from it, since the
        // parcel must not be used after recycle.
        reply.recycle();
        return result;
    }

    public final RemoteInterface requestSecondary(ObjectWrapper wrapper, String name, int value, ObjectWrapper extraWrapper) throws RemoteException {
        final Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        zzc.zze(data, extraWrapper);
        final Parcel reply = zzB(3, data);
        final RemoteInterface result = RemoteInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public CallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
    
}
