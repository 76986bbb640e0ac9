/*
 * Kotlin one-argument function that captures a cancellation signal, an executor and a callback. On
 * invoke it forwards them, together with its argument, to a static method of
 * CredentialProviderPlayServicesImpl and returns that method's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class CredentialRequestInvoker implements kotlin.jvm.functions.Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final Callback2 callback;

    public CredentialRequestInvoker(CancellationSignal cancellationSignal, Executor executor, Callback2 callback) {

        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        Callback2 callback = this.callback;
        // Only null passes the Void cast; any other argument throws ClassCastException.
        Void appUpdateRequired = (Void) object;

        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, executor, callback, appUpdateRequired);
    }
}
