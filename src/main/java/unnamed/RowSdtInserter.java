/*
 * A Function that takes an Integer index and inserts a new child into the wrapped table row at
 * that index, returning it: an sdt element when selector is 0, a custom XML element for any other
 * selector.
 */
package unnamed;

public final class RowSdtInserter implements java.util.function.Function {
    public final int selector;
    public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl row;

    public RowSdtInserter(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl row, int selector) {
        this.selector = selector;
        this.row = row;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        int selector = this.selector;
        org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl row = this.row;
        int index = (Integer) obj;
        switch (selector) {
            case 0:
                return row.insertNewSdt(index);
            default:
                return row.insertNewCustomXml(index);
        }
    }
}
