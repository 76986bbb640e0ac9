/*
 * Consumer that takes an Integer index and removes one child of the held math-argument element. Id
 * 0 removes the bookmark start at that index, and any other id removes the perm start at that
 * index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class BookmarkRemover implements Consumer {
    public final CTOMathArgImpl mathArg;
    public final int id;

    public BookmarkRemover(CTOMathArgImpl cTOMathArgImpl, int i) {
        this.id = i;
        this.mathArg = cTOMathArgImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        CTOMathArgImpl cTOMathArgImpl = this.mathArg;
        // The input must be an Integer. Anything else throws ClassCastException, and null throws
        // NullPointerException when it is unboxed.
        int i2 = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTOMathArgImpl.removeBookmarkStart(i2);
                return;
            default:
                cTOMathArgImpl.removePermStart(i2);
                return;
        }
    }
}
