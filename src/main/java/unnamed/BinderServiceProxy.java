/*
 * Combines the zza binder wrapper with RemoteService, passing its IBinder and string unchanged to
 * zza's constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class BinderServiceProxy extends zza implements RemoteService {
    public BinderServiceProxy(final IBinder iBinder, final String str) {
        super(iBinder, str);
    }
}
