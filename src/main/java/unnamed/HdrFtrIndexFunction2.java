/*
 * Function over an Integer child index of one header/footer element. A nonzero selector reads the
 * customXml child at that index, and zero inserts a new del element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrIndexFunction2 implements Function {
    public final int selector;
    public final CTHdrFtrImpl target;

    // Constructor
    public HdrFtrIndexFunction2(CTHdrFtrImpl target,
            int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object childIndex) {
        int index = (Integer)childIndex;
        return ( selector != 0
          ? ((CTHdrFtrImpl)target).getCustomXmlArray(index)
          : ((CTHdrFtrImpl)target).insertNewDel(index)
    );
    }
}
