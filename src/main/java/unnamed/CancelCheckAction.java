/*
 * Two-argument callback that calls the given Function0 only when
 * CredentialProviderPlayServicesImpl.a.a(signal) returns false, and always returns Unit.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CancelCheckAction implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object signal, Object callback) {
        CancellationSignal cancellationSignal = (CancellationSignal) signal;
        kotlin.jvm.functions.Function0 lazySupplier = (kotlin.jvm.functions.Function0) callback;
        // Dereferencing the callback here makes a null callback throw NullPointerException before
        // the check runs.
        lazySupplier.getClass();
        CredentialProviderPlayServicesImpl.Companion.getClass();
        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            lazySupplier.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
