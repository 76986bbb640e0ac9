/*
 * Turns one read on a fixed object into a Supplier. The kind chosen at construction selects which
 * class the target is cast to and which accessor is called on each get. Kinds 0, 5, 8, 9, 14, 15,
 * 17 and 21 pass the target to a static method of its own class, and the other kinds call an
 * instance getter or an XMLBeans sizeOf or isSet method. Nothing is cached, so each get reads the
 * target's current state.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.input.ReaderInputStream;
import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.record.InteractiveInfoAtom;
import org.apache.poi.hslf.record.MasterTextPropAtom;
import org.apache.poi.hslf.record.OutlineTextRefAtom;
import org.apache.poi.hslf.record.SSSlideInfoAtom;
import org.apache.poi.hslf.record.TextRulerAtom;
import org.apache.poi.hslf.record.TxInteractiveInfoAtom;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.OldCellRecord;
import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.ss.formula.ptg.NameXPxg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

// Supplier that reads one value from the wrapped object, chosen by kind
public final class ValueSupplier implements Supplier {
   /**
    * Valid kinds run from 0 to 24. Any value outside 0 to 23 takes the default branch, so an
    * unknown kind treats the target as a CTRelativeRect.
    */
   public final int kind;
   /**
    * Its runtime class must match the cast for the chosen kind. For example, kind 12 needs an
    * SSSlideInfoAtom, and a mismatch throws ClassCastException at get rather than at construction.
    */
   public final Object target;

   public ValueSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      // Primitive results are boxed by the Object return type. For example, sizeOfLengthArray in
      // case 11 yields an Integer, and isSetNormalizeH in case 23 yields a Boolean.
      switch (this.kind) {
         case 0:
            return HyperlinkRecord.b((HyperlinkRecord) this.target);
         case 1:
            return ((InteractiveInfoAtom) this.target).getJump();
         case 2:
            return ((LbsDataSubRecord) this.target).getNumberOfItems();
         case 3:
            return ((MasterTextPropAtom) this.target).getIndents();
         case 4:
            return ((NameXPxg) this.target).getExternalWorkbookNumber();
         case 5:
            return NumberRecord.a((NumberRecord) this.target);
         case 6:
            return ((OldCellRecord) this.target).getColumn();
         case 7:
            return ((OutlineTextRefAtom) this.target).getTextIndex();
         case 8:
            return PageBreakRecord.a((PageBreakRecord) this.target);
         case 9:
            return ReaderInputStream.Builder.b((ReaderInputStream.Builder) this.target);
         case 10:
            return ((RestrictionDocumentImpl.RestrictionImpl) this.target).sizeOfMinExclusiveArray();
         case 11:
            return ((RestrictionTypeImpl) this.target).sizeOfLengthArray();
         case 12:
            return ((SSSlideInfoAtom) this.target).getSpeed();
         case 13:
            return ((SeriesRecord) this.target).getBubbleSeriesType();
         case 14:
            return StyleRecord.c((StyleRecord) this.target);
         case 15:
            return TableStylesRecord.a((TableStylesRecord) this.target);
         case 16:
            return ((TextProp) this.target).getMask();
         case 17:
            return TextRulerAtom.d((TextRulerAtom) this.target);
         case 18:
            return ((TickRecord) this.target).getLabelColorRgb();
         case 19:
            return ((TxInteractiveInfoAtom) this.target).getStartIndex();
         case 20:
            return ((UnitsRecord) this.target).getUnits();
         case 21:
            // Case 21 is the only branch that reaches into a pivot-table record type.
            return ViewDefinitionRecord.p((ViewDefinitionRecord) this.target);
         case 22:
            return ((WindowOneRecord) this.target).getActiveSheetIndex();
         case 23:
            return ((CTTextCharacterProperties) this.target).isSetNormalizeH();
         default:
            // Catches kind 24 and every unlisted kind, and returns whether the r attribute is set
            // as a Boolean.
            return ((CTRelativeRect) this.target).isSetR();
      }
   }
}
