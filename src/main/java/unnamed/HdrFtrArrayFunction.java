/*
 * Exposes one index-taking call on a header/footer element as a Function of an Integer index. Kind
 * 0 gets the bookmark end at that index, and any other kind inserts a new custom-XML deletion
 * range end there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrArrayFunction implements Function {
  public final int kind;
  public final CTHdrFtrImpl hdrFtr;

  public HdrFtrArrayFunction(CTHdrFtrImpl cTHdrFtrImpl, int i) {
    this.kind = i;
    this.hdrFtr = cTHdrFtrImpl;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        return this.hdrFtr.getBookmarkEndArray(((Integer) obj).intValue());
      default:
        return this.hdrFtr.insertNewCustomXmlDelRangeEnd(((Integer) obj).intValue());
    }
  }
}
