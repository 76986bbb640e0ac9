/*
 * Wraps an IBinder and a String by passing both unchanged to the superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderStringProxy extends com.google.android.gms.internal.base.zaa {
   public BinderStringProxy(IBinder binder, String s) {
      super(binder, s);
   }
}
