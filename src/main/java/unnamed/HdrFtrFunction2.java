/*
 * Function over an Integer index bound to one CTHdrFtrImpl, with $r8$classId choosing the
 * operation: 0 reads the deletion element at that index, and any other value inserts a new
 * bookmark start there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrFunction2 implements Function {
    public final int $r8$classId;
    public final CTHdrFtrImpl f$0;

    public HdrFtrFunction2(CTHdrFtrImpl cTHdrFtrImpl, int i) {
        this.$r8$classId = i;
        this.f$0 = cTHdrFtrImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // A null input fails on unboxing with NullPointerException.
                int intValue = ((Integer) obj).intValue();
                return this.f$0.getDelArray(intValue);
            default:
                int intValue2 = ((Integer) obj).intValue();
                return this.f$0.insertNewBookmarkStart(intValue2);
        }
    }
}
