package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class CancellableSuspendAction implements BinaryInvoker {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancellationSignal cancellationSignal = (CancellationSignal) obj;
        LazySupplier lazySupplier = (LazySupplier) obj2;
        // getClass throws on a null supplier before anything else runs.
        lazySupplier.getClass();
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // The supplier runs only when this check on the signal returns false. Unit is always
        // returned.
        if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            lazySupplier.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
