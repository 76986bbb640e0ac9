/*
 * One class serves two roles, chosen by the constructor. Built from Resources, it wraps a decoded
 * value in a ResourcesDrawable. Built from PublicKeyCredentialCreationOptions, it acts as a
 * RemoteCall that passes those options to the client's service together with a
 * PendingIntentCallback made from the task source.
 */
package unnamed;

import android.content.res.Resources;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CredentialCreationCallback implements DrawableTransformer, RemoteCall {
    /**
     * Holds either the Resources or the creation options. Each method casts it to its own type, so
     * calling the other role's method throws ClassCastException.
     */
    public final Object value;

    public CredentialCreationCallback(ApiContext apiContext, PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions) {
        this.value = publicKeyCredentialCreationOptions;
    }

    @Override // unnamed.DrawableTransformer
    public ValueHolder6 wrapDrawable(ValueHolder6 valueHolder6, DecodeOptions decodeOptions) {
        Resources resources = (Resources) this.value;
        // A null input gives null and builds no drawable.
        if (valueHolder6 == null) {
            return null;
        }
        return new ResourcesDrawable(resources, valueHolder6);
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object clientObject, Object sourceObject) {
        zzp client = (zzp) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ((zzs) client.getService()).zzc(new PendingIntentCallback(taskCompletionSource), (PublicKeyCredentialCreationOptions) this.value);
    }

    public CredentialCreationCallback(Resources resources) {
        this.value = resources;
    }
}
