/*
 * Wraps one XML bean and an integer selector so that a single Function class can stand in for
 * thirty different indexed accessors. The constructor fixes both values. apply casts its argument
 * to Integer, switches on the selector, casts the bean to the matching implementation type and
 * calls that type's indexed getter or insert method. Selectors 0 to 28 each name one pairing, and
 * every other selector falls through to the last pairing.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class IndexedXmlFunction implements Function {
   /**
    * Chooses the bean type and method that apply uses. It must agree with the runtime type of
    * impl, or the cast in apply throws ClassCastException.
    */
   public final int index;
   /**
    * Target bean, stored by reference, so each call reads or changes the live XML tree.
    */
   public final XmlComplexContentImpl impl;

   public IndexedXmlFunction(XmlComplexContentImpl impl, int index) {
      this.index = index;
      this.impl = impl;
   }

   /**
    * The argument must be a non-null Integer. It is cast and unboxed to an int position, so null
    * throws NullPointerException and any other type throws ClassCastException. For example,
    * selector 16 with argument 2 returns the item element at index 2 of a CTItemsImpl.
    */
   public final Object apply(Object arg) {
      int index = this.index;
      XmlComplexContentImpl impl = this.impl;
      switch(index) {
         case 0:
            // Getter cases return the existing element at that index. The generated XmlBeans
            // getters throw IndexOutOfBoundsException when no element exists there.
            return ((CTBdoContentRunImpl)impl).getDirArray((Integer)arg);
         case 1:
            return ((CTColumnsImpl)impl).getColArray((Integer)arg);
         case 2:
            return ((CTConnectionSiteListImpl)impl).getCxnArray((Integer)arg);
         case 3:
            return ((CTCustomXmlPrImpl)impl).getAttrArray((Integer)arg);
         case 4:
            return ((CTDImpl)impl).getEArray((Integer)arg);
         // CTDefinedNamesImpl and CTExternalDefinedNamesImpl both have getDefinedNameArray, so
         // only the selector (5 or 8) tells them apart.
         case 5:
            return ((CTDefinedNamesImpl)impl).getDefinedNameArray((Integer)arg);
         case 6:
            return ((CTDrawingImpl)impl).getInlineArray((Integer)arg);
         case 7:
            return ((CTEffectStyleListImpl)impl).getEffectStyleArray((Integer)arg);
         case 8:
            return ((CTExternalDefinedNamesImpl)impl).getDefinedNameArray((Integer)arg);
         case 9:
            return ((CTFillStyleListImpl)impl).getGrpFillArray((Integer)arg);
         case 10:
            return ((CTFillsImpl)impl).getFillArray((Integer)arg);
         case 11:
            return ((CTFontImpl)impl).getVertAlignArray((Integer)arg);
         case 12:
            return ((CTFootnotesImpl)impl).getFootnoteArray((Integer)arg);
         case 13:
            // Cases 13, 14, 15, 21, 22 and the default insert a new child at the given position
            // and return it, rather than reading an existing one.
            return ((CTGroupShapeImpl)impl).insertNewGrpSp((Integer)arg);
         case 14:
            // Same simple name as in case 13 but from the presentation schema, hence the fully
            // qualified cast. Case 13 uses the spreadsheet drawing type.
            return ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl)impl).insertNewPic((Integer)arg);
         case 15:
            return ((CTHyperlinkImpl)impl).insertNewBookmarkStart((Integer)arg);
         case 16:
            return ((CTItemsImpl)impl).getItemArray((Integer)arg);
         case 17:
            return ((CTLineChartImpl)impl).getAxIdArray((Integer)arg);
         case 18:
            return ((CTLineSerImpl)impl).getDPtArray((Integer)arg);
         case 19:
            return ((CTMapInfoImpl)impl).getSchemaArray((Integer)arg);
         case 20:
            return ((CTNumberingImpl)impl).getNumPicBulletArray((Integer)arg);
         case 21:
            return ((CTOMathImpl)impl).insertNewSmartTag((Integer)arg);
         case 22:
            return ((CTParaRPrImpl)impl).insertNewImprint((Integer)arg);
         case 23:
            return ((CTPath2DImpl)impl).getCubicBezToArray((Integer)arg);
         case 24:
            return ((CTPath2DListImpl)impl).getPathArray((Integer)arg);
         case 25:
            return ((CTPivotCacheRecordsImpl)impl).getRArray((Integer)arg);
         case 26:
            return ((CTPlotAreaImpl)impl).getDateAxArray((Integer)arg);
         case 27:
            return ((CTProtectedRangesImpl)impl).getProtectedRangeArray((Integer)arg);
         case 28:
            return ((CTRPrEltImpl)impl).getFamilyArray((Integer)arg);
         // Every selector outside 0 to 28, negatives included, lands here, so a wrong selector
         // fails with ClassCastException unless impl is a CTRPrImpl.
         default:
            return ((CTRPrImpl)impl).insertNewW((Integer)arg);
      }
   }
}
