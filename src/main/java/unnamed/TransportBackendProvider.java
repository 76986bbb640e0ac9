/*
 * Resolves transport backends by name and caches each one after it is first created. get() checks
 * the cache under a lock, asks BackendLookup for a factory, and builds the backend from a
 * BackendCreationContext. That context combines the factory's context, wall clock and monotonic
 * clock with the requested name. BackendLookup reads the service metadata on its first use into a
 * map from backend name to factory class name, then creates the factory by reflection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class TransportBackendProvider implements Resolver2 {
    /**
     * Maps each name to its created backend. Only successful creations are stored, so a name with
     * no factory is looked up again on every call.
     */
    public final HashMap backends;
    public final BackendLookup discovery;
    public final BackendContextFactory components;

    @Inject
    public TransportBackendProvider(Context context, BackendContextFactory components) {
        BackendLookup backendLookup = new BackendLookup(context);
        this.backends = new HashMap();
        this.discovery = backendLookup;
        this.components = components;
    }

    @Override
    public final ResultConverter get(String name) {
        // Locking on this means concurrent callers create a backend only once per name. It also
        // serializes the lazy metadata load, since newBackend is called from inside this block.
        synchronized (this) {
            if (this.backends.containsKey(name)) {
                return (ResultConverter) this.backends.get(name);
            }
            ProcessorFactory newBackend = this.discovery.newBackend(name);
            if (newBackend == null) {
                return null;
            }
            BackendContextFactory contextFactory = this.components;
            ResultConverter create = newBackend.create(new BackendCreationContext(contextFactory.context, contextFactory.wallClock, contextFactory.monotonicClock, name));
            this.backends.put(name, create);
            return create;
        }
    }

    public static final class BackendLookup {
        /**
         * Stays null until the first lookup. After that it holds the parsed map, which may be
         * empty.
         */
        public Map<String, String> metadataMap = null;
        public final Context context;

        public BackendLookup(Context context) {
            this.context = context;
        }

        // The backend name to factory class mapping is read once from the discovery service's metadata.
        public final ProcessorFactory newBackend(String name) {
            if (this.metadataMap == null) {
                Context context = this.context;
                BaseBundle bundle;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to
                        // be filled in.
                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                        if (serviceInfo != null) {
                            bundle = serviceInfo.metaData;
                        } else {
                            bundle = null;
                        }
                    } else {
                        bundle = null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    bundle = null;
                }
                Map<String, String> map;
                if (bundle == null) {
                    map = Collections.emptyMap();
                } else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        // Only String values under keys starting with "backend:" count.
                        // substring(8) removes that 8-character prefix to get the class name. For
                        // example, key "backend:pkg.Factory" with value " cct,,gdt " maps both
                        // "cct" and "gdt" to "pkg.Factory". The empty part between the commas is
                        // skipped. If a name appears under two keys, the key read later wins.
                        if ((value instanceof String) && key.startsWith("backend:")) {
                            for (String part : ((String) value).split(",", -1)) {
                                String trim = part.trim();
                                if (!trim.isEmpty()) {
                                    hashMap.put(trim, key.substring(8));
                                }
                            }
                        }
                    }
                    map = hashMap;
                }
                // Cached even when empty, so the metadata is read only once for this lookup
                // object.
                this.metadataMap = map;
            }
            String className = this.metadataMap.get(name);
            if (className == null) {
                return null;
            }
            try {
                // The class needs a no-argument constructor. A class that is not a
                // ProcessorFactory makes asSubclass throw ClassCastException, which none of the
                // catches below handle, so it reaches the caller of get().
                return (ProcessorFactory) Class.forName(className).asSubclass(ProcessorFactory.class).getDeclaredConstructor(null).newInstance(null);
            } catch (ClassNotFoundException e) {
                new StringBuilder("Class ").append(className).append(" is not found.");
            } catch (IllegalAccessException e) {
                new StringBuilder("Could not instantiate ").append(className).append(".");
            } catch (InstantiationException e) {
                new StringBuilder("Could not instantiate ").append(className).append(".");
            } catch (NoSuchMethodException e) {
                "Could not instantiate ".concat(className);
            } catch (InvocationTargetException e) {
                "Could not instantiate ".concat(className);
            }
            // Each caught reflection failure ends here. get() then returns null and caches nothing
            // for that name.
            return null;
        }
    }
}
