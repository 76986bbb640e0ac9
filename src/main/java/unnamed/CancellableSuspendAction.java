/*
 * Function2 that takes a CancellationSignal and a Function0, runs the Function0 only when
 * CredentialProviderPlayServicesImpl.a returns false for the signal, and returns Unit.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CancellableSuspendAction implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancellationSignal cancellationSignal = (CancellationSignal) obj;
        kotlin.jvm.functions.Function0 lazySupplier = (kotlin.jvm.functions.Function0) obj2;
        // getClass throws NullPointerException on a null supplier before the check runs.
        lazySupplier.getClass();
        CredentialProviderPlayServicesImpl.Companion.getClass();
        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            lazySupplier.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
