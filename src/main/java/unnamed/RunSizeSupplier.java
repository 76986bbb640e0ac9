/*
 * Supplies a count from a custom XML run element on each get call, boxed as an Integer. Mode 0
 * counts the run children and any other mode counts the bookmark-start children; the count is read
 * live, not cached.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class RunSizeSupplier implements Supplier {
    public final int mode;
    public final CTCustomXmlRunImpl run;

    public RunSizeSupplier(CTCustomXmlRunImpl run, int mode) {
        this.mode = mode;
        this.run = run;
    }

    @Override
    public final Object get() {
        int size;
        switch (this.mode) {
            case 0:
                size = this.run.sizeOfRArray();
                break;
            default:
                size = this.run.sizeOfBookmarkStartArray();
                break;
        }
        return Integer.valueOf(size);
    }
}
