package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

/**
 * Runs the operation only when the check on the cancellation signal returns false. It always
 * returns the Unit instance.
 */
public final class CancelSignalHandler implements BinaryInvoker {

    @Override
    public final Object invoke(Object signal, Object operation) {
        CancellationSignal cancellationSignal = (CancellationSignal) signal;
        LazySupplier lazySupplier = (LazySupplier) operation;

        // getClass throws NullPointerException for a null operation before anything else runs.
        lazySupplier.getClass();
        CredentialProviderPlayServicesImpl.Companion.getClass();

        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            lazySupplier.invoke();
            return KotlinUnit.INSTANCE;
        }
        return KotlinUnit.INSTANCE;
    }
}
