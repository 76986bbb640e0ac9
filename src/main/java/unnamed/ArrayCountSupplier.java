/*
 * Wraps one target object and a selector so that a single Supplier class can read any of thirty
 * values from Apache POI binary records or OOXML bean implementations. The constructor fixes both
 * fields. Each get call switches on the selector, casts the target to the type that branch expects
 * and returns the result boxed. Selectors 0 to 5 query binary-format objects, and the rest return
 * the current size of a repeated child list.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.cf.BorderFormatting;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.ss.formula.ptg.AttrPtg;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class ArrayCountSupplier implements Supplier {
   /**
    * Branch selector. Values 0 to 28 name explicit cases, and any other value, negatives included,
    * falls to the CTRPrEltImpl branch.
    */
   public final int op;
   /**
    * Object that get reads. Its runtime class must match the branch that op selects, or the cast
    * throws ClassCastException.
    */
   public final Object target;

   public ArrayCountSupplier(Object target, int op) {
      this.op = op;
      this.target = target;
   }

   /**
    * Copies both fields into locals, then returns the chosen value. Primitive results are
    * autoboxed, so callers receive Integer, Boolean or other wrapper objects rather than
    * primitives.
    */
   public final Object get() {
      int op = this.op;
      Object target = this.target;
      switch(op) {
         case 0:
            return ((AreaRecord)target).getFormatFlags();
         case 1:
            return ((AttrPtg)target).isSemiVolatile();
         case 2:
            return ((AxisOptionsRecord)target).getBaseUnit();
         case 3:
            return ((BlankRecord)target).getXFIndex();
         case 4:
            return ((BorderFormatting)target).isForwardDiagonalOn();
         case 5:
            // Passes the target to a static method of CFRuleBase instead of calling an instance
            // getter on it.
            return CFRuleBase.a((CFRuleBase)target);
         case 6:
            // From here on, each branch returns a count read at the moment get runs, so an insert
            // or remove on the target changes the next result.
            return ((CTAbstractNumImpl)target).sizeOfLvlArray();
         case 7:
            return ((CTAreaChartImpl)target).sizeOfAxIdArray();
         case 8:
            return ((CTAutoFilterImpl)target).sizeOfFilterColumnArray();
         case 9:
            return ((CTBackgroundFillStyleListImpl)target).sizeOfGrpFillArray();
         case 10:
            return ((CTBarSerImpl)target).sizeOfDPtArray();
         case 11:
            return ((CTBodyImpl)target).sizeOfPermStartArray();
         case 12:
            return ((CTBordersImpl)target).sizeOfBorderArray();
         case 13:
            return ((CTCacheFieldImpl)target).sizeOfMpMapArray();
         case 14:
            return ((CTCfRuleImpl)target).sizeOfFormulaArray();
         case 15:
            return ((CTCommentImpl)target).sizeOfMoveFromArray();
         case 16:
            return ((CTCustomXmlRunImpl)target).sizeOfMoveToRangeEndArray();
         case 17:
            return ((CTDirContentRunImpl)target).sizeOfCustomXmlMoveToRangeStartArray();
         case 18:
            return ((CTEffectContainerImpl)target).sizeOfSoftEdgeArray();
         case 19:
            return ((CTFontImpl)target).sizeOfSzArray();
         case 20:
            return ((CTFtnEdnImpl)target).sizeOfProofErrArray();
         case 21:
            return ((CTHdrFtrImpl)target).sizeOfMoveFromRangeEndArray();
         case 22:
            return ((CTHslColorImpl)target).sizeOfAlphaOffArray();
         case 23:
            return ((CTHyperlinkImpl)target).sizeOfDirArray();
         case 24:
            return ((CTLineImpl)target).sizeOfClientDataArray();
         case 25:
            return ((CTOMathImpl)target).sizeOfRadArray();
         case 26:
            return ((CTPImpl)target).sizeOfCommentRangeStartArray();
         case 27:
            return ((CTParaRPrImpl)target).sizeOfICsArray();
         case 28:
            return ((CTRImpl)target).sizeOfDelTextArray();
         // Default catches every selector outside 0 to 28, so a mistyped op shows up as a
         // ClassCastException here rather than as an unknown-case error.
         default:
            return ((CTRPrEltImpl)target).sizeOfStrikeArray();
      }
   }
}
