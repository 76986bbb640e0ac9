/*
 * Provider whose real source is attached later through setDelegate, exactly once, and get forwards
 * to it. Both a second setDelegate and a get before any delegate is set go to Unreachable.fail().
 */
package unnamed;

import javax.inject.Provider;

public final class DelegateProvider2<T> implements ValueCallback3<T> {
    public TypedProvider2<T> delegate;

    public static <T> void setDelegate(TypedProvider2<T> typedProvider2, TypedProvider2<T> typedProvider22) {
        DelegateProvider2 delegateProvider2 = (DelegateProvider2) typedProvider2;
        if (delegateProvider2.delegate == null) {
            delegateProvider2.delegate = typedProvider22;
        } else {
            Unreachable.fail();
        }
    }

    @Override 
    public final T get() {
        Provider provider = this.delegate;
        if (provider != null) {
            return (T) provider.get();
        }
        Unreachable.fail();
        return null;
    }
}
