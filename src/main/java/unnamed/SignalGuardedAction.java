/*
 * Serves as one of two two-argument Kotlin functions chosen by its id: a guard that runs a
 * callback depending on a cancellation signal, or a selector that returns a FlowItem.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class SignalGuardedAction implements kotlin.jvm.functions.Function2 {
    public final int id;

    public SignalGuardedAction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) second;
                // The callback runs only when this check on the signal returns false; either way
                // Unit is returned.
                if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                FlowItem flowItem = (FlowItem) first;
                CollectorContext.Collector collector = (CollectorContext.Collector) second;
                // A non-null first argument is returned as is; with null, the collector is
                // returned if it is also a FlowItem, else null.
                if (flowItem == null) {
                    if (collector instanceof FlowItem) {
                        flowItem = (FlowItem) collector;
                    } else {
                        flowItem = null;
                    }
                }
                return flowItem;
        }
    }
}
