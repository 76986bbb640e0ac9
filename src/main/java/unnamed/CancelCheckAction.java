package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CancelCheckAction implements BinaryInvoker {
    /**
     * Runs the callback only when the check on the signal returns false. The unit value is
     * returned either way.
     */
    @Override
    public final Object invoke(Object signal, Object callback) {
        CancellationSignal cancellationSignal = (CancellationSignal) signal;
        LazySupplier lazySupplier = (LazySupplier) callback;
        // Throws NullPointerException at once if callback is null.
        lazySupplier.getClass();
        CredentialProviderPlayServicesImpl.Companion.getClass();
        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            lazySupplier.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
