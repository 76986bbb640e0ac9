/*
 * Applies one element operation to a target object, picked by kind, which is fixed at
 * construction, so an instance does the same thing on every call. Cases 0 to 28 each cast target
 * to a different XMLBeans type; any other kind, negatives included, takes the default and casts to
 * SectionTypeImpl. Most cases treat the input as an Integer index and either read the element at
 * that index or insert a new one there and return it. Cases 23 and 24 take a DomImpl.Dom input
 * instead. A kind paired with a target of another type throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ImplAccessFunction implements Function {
   public final int kind;
   public final Object target;

   public ImplAccessFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      int kind = this.kind;
      Object target = this.target;
      // Each case casts target and input separately, so callers must pair kind with both the right
      // target type and the right input type.
      switch (kind) {
         case 0:
            // The Integer input is unboxed to the int index, so a null input throws
            // NullPointerException before the getter runs.
            return ((CTRadarChartImpl)target).getSerArray((Integer)input);
         case 1:
            return ((CTRowFieldsImpl)target).getFieldArray((Integer)input);
         case 2:
            // The insert cases (2, 5, 6, 10, 15, 22 and 25 to 28) change the target by adding a
            // new element at the index and return that new element; the other Integer cases only
            // read.
            return ((CTRowImpl)target).insertNewMoveToRangeEnd((Integer)input);
         case 3:
            return ((CTRstImpl)target).getRPhArray((Integer)input);
         case 4:
            // Cases 4 and 8 call the same getter name on different types, a combo box and a
            // drop-down list, so only kind tells which cast applies.
            return ((CTSdtComboBoxImpl)target).getListItemArray((Integer)input);
         case 5:
            return ((CTSdtContentBlockImpl)target).insertNewProofErr((Integer)input);
         case 6:
            return ((CTSdtContentRowImpl)target).insertNewCustomXmlDelRangeEnd((Integer)input);
         case 7:
            return ((CTSdtContentRunImpl)target).getProofErrArray((Integer)input);
         case 8:
            return ((CTSdtDropDownListImpl)target).getListItemArray((Integer)input);
         case 9:
            return ((CTSettingsImpl)target).getSmartTagTypeArray((Integer)input);
         case 10:
            return ((CTShapetypeImpl)target).insertNewStroke((Integer)input);
         case 11:
            return ((CTSheetsImpl)target).getSheetArray((Integer)input);
         case 12:
            return ((CTSlideIdListImpl)target).getSldIdArray((Integer)input);
         case 13:
            return ((CTSmartTagRunImpl)target).getCommentRangeEndArray((Integer)input);
         case 14:
            return ((CTSurface3DChartImpl)target).getAxIdArray((Integer)input);
         case 15:
            return ((CTSystemColorImpl)target).insertNewRedOff((Integer)input);
         case 16:
            return ((CTTablePartsImpl)target).getTablePartArray((Integer)input);
         case 17:
            return ((CTTblGridBaseImpl)target).getGridColArray((Integer)input);
         case 18:
            return ((CTTcImpl)target).getBookmarkEndArray((Integer)input);
         case 19:
            return ((CTTextParagraphImpl)target).getFldArray((Integer)input);
         case 20:
            return ((CTTxbxContentImpl)target).getCustomXmlMoveToRangeEndArray((Integer)input);
         case 21:
            return ((CertificateValuesTypeImpl)target).getEncapsulatedX509CertificateArray((Integer)input);
         case 22:
            return ((ConfigDocumentImpl.ConfigImpl)target).insertNewExtension((Integer)input);
         case 23:
            // Cases 23 and 24 pass both target and input as arguments to static DomImpl methods
            // instead of calling a method on target, and return their result.
            return DomImpl.o((SOAPPart)target, (DomImpl.Dom)input);
         case 24:
            return DomImpl.r0((SOAPFault)target, (DomImpl.Dom)input);
         case 25:
            return ((RealGroupImpl)target).insertNewChoice((Integer)input);
         case 26:
            return ((RedefineDocumentImpl.RedefineImpl)target).insertNewComplexType((Integer)input);
         case 27:
            return ((RestrictionTypeImpl)target).insertNewAttribute((Integer)input);
         case 28:
            // Cases 27 and 28 both call insertNewAttribute, on a restriction type and on a schema
            // element respectively.
            return ((SchemaDocumentImpl.SchemaImpl)target).insertNewAttribute((Integer)input);
         // Every kind from 29 up or below 0 lands here, so a wrong kind shows up as a
         // ClassCastException against SectionTypeImpl, not as an error about kind.
         default:
            return ((SectionTypeImpl)target).getCellArray((Integer)input);
      }
   }
}
