/*
 * Serves as a two-argument Kotlin function in one of two roles picked by kind. Kind 0 runs a
 * callback depending on a cancellation signal. Any other kind folds FlowItem collectors into a
 * ResultBuilder and returns the builder so it can act as an accumulator.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class SignalCallbackAction implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public SignalCallbackAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Run the callback only if the signal has not been cancelled.
                if (!CredentialProviderPlayServicesImpl.a.a((CancellationSignal) obj)) {
                    ((kotlin.jvm.functions.Function0) obj2).invoke();
                }
                // Returns Unit because the function type requires a result even though this branch
                // produces none.
                return kotlin.Unit.INSTANCE;
            default:
                ResultBuilder resultBuilder = (ResultBuilder) obj;
                ElementContext.Collector collector = (ElementContext.Collector) obj2;
                // Collectors that are not FlowItem are skipped and leave count unchanged; both
                // arrays need room at index count, otherwise ArrayIndexOutOfBoundsException is
                // thrown.
                if (collector instanceof FlowItem) {
                    FlowItem flowItem = (FlowItem) collector;
                    // values and items stay parallel: both are written at the same count before it
                    // is incremented.
                    resultBuilder.values[resultBuilder.count] = flowItem.getValue();
                    resultBuilder.items[resultBuilder.count] = flowItem;
                    resultBuilder.count++;
                }
                return resultBuilder;
        }
    }
}
