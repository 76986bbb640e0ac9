/*
 * Looks up an optional ID provider by reflection once, at class initialization, and keeps its
 * class, an instance and its getOAID method in static fields.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class OaidHelper {
    public static final Class<?> providerClass;
    public static final Object providerInstance;
    public static final Method getOaidMethod;

    static {
        Class<?> cls = null;
        Object instance = null;
        Method oaid = null;
        // The provider is optional; whatever could not be looked up stays null.
        try {
            cls = Class.forName("com.android.id.impl.IdProviderImpl");
            instance = cls.newInstance();
            // Each lookup here throws if its method is absent, and the throw skips the rest. A
            // missing getUDID therefore leaves getOaidMethod null while providerClass and
            // providerInstance are set.
            cls.getMethod("getUDID", Context.class);
            oaid = cls.getMethod("getOAID", Context.class);
            cls.getMethod("getVAID", Context.class);
            cls.getMethod("getAAID", Context.class);
        } catch (Exception ignore) {}
        providerClass = cls;
        providerInstance = instance;
        getOaidMethod = oaid;
    }

}
