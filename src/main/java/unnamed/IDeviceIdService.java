/*
 * Binder interface with one remote call, a(), which returns a string. asInterface gives back the
 * in-process implementation when the binder carries one. Otherwise it wraps the binder in Proxy,
 * which marshals each call through a transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {


    String a() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {
        public static IDeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            // A proxy is built when the binder has no local object for this descriptor, for
            // example one from another process, or when its local object has a different type.
            if (local == null || !(local instanceof IDeviceIdService)) {
                IDeviceIdService.Stub.Proxy proxy = new IDeviceIdService.Stub.Proxy();
                proxy.mRemote = iBinder;
                return proxy;
            }
            return (IDeviceIdService) local;
        }

        public static final class Proxy implements IDeviceIdService {
            /**
             * Set by asInterface right after construction. Calls fail until it is assigned.
             */
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String a() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                String stringVal;
                try {
                    // The token must match the service's descriptor, or the remote side rejects
                    // the call. FIRST_CALL_TRANSACTION selects a().
                    parcel.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flags 0 makes this a blocking two-way call that waits for the reply parcel.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, parcel1, 0);
                    // Rethrows any exception reported by the remote side before the string is
                    // read.
                    parcel1.readException();
                    stringVal = parcel1.readString();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    parcel1.recycle();
                    parcel.recycle();
                }
                return stringVal;
            }
        }
    }
}
