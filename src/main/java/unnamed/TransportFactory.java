/*
 * Provider-style factory that builds a new hw7 on each get call, from the provided Context, a
 * fixed event name string and the value 4.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

public final class TransportFactory implements kh4 {

      public final Provider<Context> contextProvider;

      public TransportFactory(Provider contextProvider) {
            this.contextProvider = contextProvider;
      }

      @Override
      public final Object get() {
            Context context = contextProvider.get();
            List<hw7.a> entries = hw7.c;
            return new hw7(context, "com.google.android.datatransport.events", 4);
      }
}
