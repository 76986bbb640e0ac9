/*
 * Reads one value from an element held as Object and returns it through Supplier, with the reader
 * fixed by kind at construction. Kinds 0 to 13 each cast the element to a different record, schema
 * or text property type and call one getter or size method on it, and any other kind casts it to
 * ViewFieldsRecord. The element's runtime type must match its kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextAlignmentProp;
import org.apache.poi.hslf.record.SlideAtomLayout;
import org.apache.poi.hslf.record.UserEditAtom;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.ProtectionRev4Record;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.chart.SeriesChartGroupIndexRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.ss.formula.ptg.Ref3DPxg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class ElementGetter implements Supplier {
   public final int kind;
   public final Object element;

   public ElementGetter(Object element, int kind) {
      this.kind = kind;
      this.element = element;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object element = this.element;
      // Getters returning primitives, such as row numbers, counts and offsets, are autoboxed on
      // return, so callers receive wrapper objects.
      switch(kind) {
         case 0:
            return ((IndexRecord)element).getFirstRow();
         case 1:
            // Kinds 1, 2 and 9 and the default branch call a static method on the record class
            // with the record as argument instead of an instance getter.
            return LabelSSTRecord.a((LabelSSTRecord)element);
         case 2:
            return NameRecord.a((NameRecord)element);
         case 3:
            return ((ProtectionRev4Record)element).getProtect();
         case 4:
            // Kinds 4, 6 and 12 return how many entries a repeated element has, not an element.
            return ((RealGroupImpl)element).sizeOfSequenceArray();
         case 5:
            return ((Ref3DPxg)element).getLastSheetName();
         case 6:
            return ((RestrictionTypeImpl)element).sizeOfMaxExclusiveArray();
         case 7:
            return ((RowRecord)element).getLastCol();
         case 8:
            return ((SeriesChartGroupIndexRecord)element).getChartGroupIndex();
         case 9:
            return SlideAtomLayout.a((SlideAtomLayout)element);
         case 10:
            return ((TextAlignmentProp)element).getTextAlign();
         case 11:
            return ((TextRecord)element).getY();
         case 12:
            return ((TextTypeImpl)element).sizeOfCpArray();
         case 13:
            return ((UserEditAtom)element).getPersistPointersOffset();
         default:
            return ViewFieldsRecord.d((ViewFieldsRecord)element);
      }
   }
}
