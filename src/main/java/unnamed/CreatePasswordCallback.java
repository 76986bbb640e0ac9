/*
 * Callback with one argument whose behavior is picked by type, with first and second cast to suit
 * that role. Type 0 handles a save-password result for a create-password controller. It builds an
 * Intent for HiddenActivity carrying the result's pending intent and starts it from the
 * controller's context. If starting fails, it posts DeferredAction kind 3 on the controller's
 * executor. Any other type passes first, second and the argument, as a Throwable, to EvCompImpl.a
 * and returns its result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.camera.camera2.compat.EvCompImpl;
import androidx.camera.camera2.compat.EvCompImpl$applyAsync$3;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import com.google.android.gms.auth.api.identity.SavePasswordResult;

import java.util.concurrent.Executor;

public final class CreatePasswordCallback implements o05 {
    public final int type;
    public final Object first;
    public final Object second;

    public CreatePasswordCallback(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.o05
    public final Object invoke(Object obj) {
        // The casts happen only here, so a first or second that does not match the type fails with
        // ClassCastException when invoke runs, not at construction.
        switch (this.type) {
            case 0:
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = (CredentialProviderCreatePasswordController) this.second;
                Context context = credentialProviderCreatePasswordController.d;
                SavePasswordResult savePasswordResult = (SavePasswordResult) obj;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // The check on the cancellation signal runs before any Intent is built. When it
                // returns true, the result is dropped and i69.a is returned.
                if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                    return i69.a;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                hk3.a(credentialProviderCreatePasswordController.h, intent, "CREATE_PASSWORD");
                // The pending intent from the save result reaches HiddenActivity under this extra
                // key, next to what hk3.a set from the controller's h field and "CREATE_PASSWORD".
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", savePasswordResult.getPendingIntent());
                try {
                    context.startActivity(intent);
                    return i69.a;
                } catch (Exception e) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // After a failed start the signal check is repeated. DeferredAction kind 3 is
                    // posted only when it returns false.
                    if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                        return i69.a;
                    }
                    Executor executor = credentialProviderCreatePasswordController.f;
                    // A null executor falls through to zr5.g and the throw, so the controller's
                    // executor must be set before this callback runs.
                    if (executor != null) {
                        executor.execute(new DeferredAction(credentialProviderCreatePasswordController, 3));
                        return i69.a;
                    }
                    zr5.g("executor");
                    throw null;
                }
            default:
                return EvCompImpl.a((EvCompImpl) this.first, (EvCompImpl$applyAsync$3) this.second, (Throwable) obj);
        }
    }
}
