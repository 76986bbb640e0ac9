/*
 * Exposes a count from a word-processing run (CTRImpl) as a Supplier: kind 0 yields the number of
 * content parts and any other kind yields the number of tabs, boxed as the result.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class ContentCountSupplier implements Supplier {
    public final int kind;
    public final CTRImpl source;

    public ContentCountSupplier(final CTRImpl source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.source.sizeOfTabArray();
            }
            case 0: {
                return this.source.sizeOfContentPartArray();
            }
        }
    }
}
