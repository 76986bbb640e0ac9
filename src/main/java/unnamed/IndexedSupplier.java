package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Builds a fresh value per call, chosen by kind (e.g. per-thread date formats for ThreadLocal).
 */
public final class IndexedSupplier implements Supplier {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 12:
                // TranslationHistoryAdapter's row date, e.g. "2024/05/31".
                return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            default:
                // Kind 9 (ServiceFactory) serves a class that has no file yet.
                throw new IllegalStateException("IndexedSupplier kind " + this.kind);
        }
    }
}
