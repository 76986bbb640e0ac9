/*
 * Android Binder interface skeleton. Stub is the abstract local side, and its nested Proxy hands
 * back from asBinder the remote IBinder it holds.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenIdService extends IInterface {
    public static abstract class Stub extends Binder implements OpenIdService {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        public static final class Proxy implements OpenIdService {
            /**
             * Proxy declares no constructor, so this stays null until it is assigned directly.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
