/*
 * Receives a cancellation signal and a callback, and invokes the callback only when a static check
 * on the signal returns false; Unit is returned in both branches.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CancelSignalHandler implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object signal, Object operation) {
        CancellationSignal cancellationSignal = (CancellationSignal) signal;
        kotlin.jvm.functions.Function0 lazySupplier = (kotlin.jvm.functions.Function0) operation;

        // getClass throws NullPointerException on a null callback before the check runs.
        lazySupplier.getClass();
        CredentialProviderPlayServicesImpl.Companion.getClass();

        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            lazySupplier.invoke();
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
