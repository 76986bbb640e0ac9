/*
 * Function over one CTSdtContentRunImpl that takes an Integer position and, depending on the
 * selector, reads an existing child there or inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class XmlSdtFunction implements Function {
   public final int index;
   public final CTSdtContentRunImpl impl;

   public XmlSdtFunction(CTSdtContentRunImpl impl, int index) {
      this.index = index;
      this.impl = impl;
   }

   public final Object apply(Object arg) {
      int index = this.index;
      CTSdtContentRunImpl impl = this.impl;
      Object position = (Integer) arg;
      // Selectors 0 and 2 read the CustomXmlDelRangeStart and CustomXmlInsRangeEnd arrays.
      // Selector 1 inserts a new OMath child, and any other selector inserts a new Bdo child,
      // returning the new element.
      switch(index) {
         case 0:
            return impl.getCustomXmlDelRangeStartArray((Integer)position);
         case 1:
            return impl.insertNewOMath((Integer)position);
         case 2:
            return impl.getCustomXmlInsRangeEndArray((Integer)position);
         default:
            return impl.insertNewBdo((Integer)position);
      }
   }
}
