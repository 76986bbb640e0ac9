/*
 * Wraps one of two operations on a footnote or endnote XML bean as a raw Function. The input must
 * be an Integer index. Selector 0 reads the custom XML delete range start at that index, and any
 * other selector inserts a new paragraph there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnMapper implements Function {

    public final int selector;
    public final CTFtnEdnImpl impl;

    public FtnEdnMapper(final CTFtnEdnImpl impl, final int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object ob) {
        switch (this.selector) {
            case 0:
                return impl.getCustomXmlDelRangeStartArray((Integer) ob);
            default:
                return impl.insertNewP((Integer) ob);
        }
    }
}
