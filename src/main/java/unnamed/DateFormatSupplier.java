package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Per-thread date formats (SimpleDateFormat is not thread-safe); mode picks the list.
 */
public final class DateFormatSupplier implements Supplier<SimpleDateFormat> {
    public final int mode;

    public DateFormatSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final SimpleDateFormat get() {
        switch (this.mode) {
            case 2:
                // 术语表的创建时间, in the same form as the translation memory list.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            default:
                throw new IllegalStateException("unknown mode " + this.mode);
        }
    }
}
