/*
 * Consumer that receives an Integer position and removes the child at that position from a
 * structured document tag's block content: a customXmlInsRangeStart when index is 0, otherwise a
 * moveTo.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentRemover3 implements Consumer {
  public final int index;
  public final CTSdtContentBlockImpl sdtImpl;

  public SdtContentRemover3(CTSdtContentBlockImpl block, int index) {
    this.index = index;
    this.sdtImpl = block;
  }

  @Override
  public void accept(Object t) {
    // Fails with an exception when the argument is null or not an Integer.
    int nCustomXmlInsRS = (Integer)t;
    if (0 == this.index) {
      this.sdtImpl.removeCustomXmlInsRangeStart(nCustomXmlInsRS);
    } else {
      this.sdtImpl.removeMoveTo(nCustomXmlInsRS);
    }
  }
}
