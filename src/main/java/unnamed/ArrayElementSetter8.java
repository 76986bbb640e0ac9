/*
 * Writes one element into a repeated child list of an XmlBeans document object, as a two-argument
 * callback whose behaviour is fixed when it is built. The constructor stores a target object and
 * an integer kind. Each accept call unboxes the Integer index, casts the target to the
 * implementation class that kind selects and the value to that list's element type, then calls the
 * matching array setter. Kinds 25 and 26 insert a string at the index instead of replacing an
 * element. Kind and target must agree, because a mismatch only shows up as a ClassCastException
 * when accept runs.
 */
package unnamed;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.vml.CTShapetype;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.etsi.uri.x01903.v13.OCSPRefType;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFTextInput;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * Implements the raw BiConsumer, so both arguments arrive as Object and all type checking happens
 * through the casts in accept; callers get no compile-time check that the index, value and kind
 * fit together.
 */
public final class ArrayElementSetter8 implements BiConsumer {
   /**
    * Selects the branch in accept: 0 to 27 each have their own case, and any other value, negative
    * ones included, falls to the default page-list branch.
    */
   public final int kind;
   /**
    * Stored as the common XmlBeans base type; accept narrows it to the concrete class that kind
    * names.
    */
   public final XmlComplexContentImpl target;

   /**
    * Nothing is checked here, so a target of the wrong class for its kind is only discovered at
    * the first accept call.
    */
   public ArrayElementSetter8(XmlComplexContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // sets the element at the given index; kind selects the target type and array
   @Override
   public final void accept(Object index, Object value) {
      int kind = this.kind;
      XmlComplexContentImpl target = this.target;
      switch (kind) {
         // In every branch the target cast is evaluated before the index is unboxed, so a wrong
         // target fails with ClassCastException first, and a null index then fails with
         // NullPointerException; a null value passes its cast and is handed to the setter.
         case 0:
            ((AlternateContentDocumentImpl.AlternateContentImpl)target).setChoiceArray(((Integer)index).intValue(), (AlternateContentDocument.AlternateContent.Choice)value);
            break;
         case 1:
            ((CTBodyImpl)target).setMoveFromArray(((Integer)index).intValue(), (CTRunTrackChange)value);
            break;
         case 2:
            ((CTCommentImpl)target).setCustomXmlInsRangeStartArray(((Integer)index).intValue(), (CTTrackChange)value);
            break;
         case 3:
            ((CTCustomXmlRunImpl)target).setCustomXmlMoveToRangeStartArray(((Integer)index).intValue(), (CTTrackChange)value);
            break;
         // Cases 4, 6, 9 and 18 all take a CTMarkupRange value, but each writes into a different
         // list on a different parent class, so sharing a value type does not make these kinds
         // interchangeable.
         case 4:
            ((CTDirContentRunImpl)target).setCommentRangeStartArray(((Integer)index).intValue(), (CTMarkupRange)value);
            break;
         case 5:
            ((CTFFDataImpl)target).setTextInputArray(((Integer)index).intValue(), (CTFFTextInput)value);
            break;
         case 6:
            ((CTFtnEdnImpl)target).setMoveToRangeEndArray(((Integer)index).intValue(), (CTMarkupRange)value);
            break;
         case 7:
            ((CTGroupImpl)target).setShapetypeArray(((Integer)index).intValue(), (CTShapetype)value);
            break;
         // Cases 8 and 23 both take a CTMoveBookmark, one on CTHdrFtrImpl's move-from range starts
         // and one on CTTblImpl's move-to range starts.
         case 8:
            ((CTHdrFtrImpl)target).setMoveFromRangeStartArray(((Integer)index).intValue(), (CTMoveBookmark)value);
            break;
         case 9:
            ((CTHyperlinkImpl)target).setCommentRangeEndArray(((Integer)index).intValue(), (CTMarkupRange)value);
            break;
         case 10:
            ((CTOMathImpl)target).setPermStartArray(((Integer)index).intValue(), (CTPermStart)value);
            break;
         case 11:
            ((CTParaRPrImpl)target).setColorArray(((Integer)index).intValue(), (CTColor)value);
            break;
         case 12:
            ((CTParaRPrOriginalImpl)target).setLangArray(((Integer)index).intValue(), (CTLanguage)value);
            break;
         case 13:
            ((CTRPrImpl)target).setEmArray(((Integer)index).intValue(), (CTEm)value);
            break;
         case 14:
            ((CTRPrOriginalImpl)target).setHighlightArray(((Integer)index).intValue(), (CTHighlight)value);
            break;
         case 15:
            ((CTRubyContentImpl)target).setCustomXmlMoveToRangeEndArray(((Integer)index).intValue(), (CTMarkup)value);
            break;
         // Cases 16 and 22 target the two DrawingML colour classes and differ in value type,
         // CTPercentage against CTPositivePercentage, so a value built for one fails the cast in
         // the other.
         case 16:
            ((CTSRgbColorImpl)target).setSatModArray(((Integer)index).intValue(), (CTPercentage)value);
            break;
         case 17:
            ((CTSdtContentBlockImpl)target).setCustomXmlDelRangeEndArray(((Integer)index).intValue(), (CTMarkup)value);
            break;
         case 18:
            ((CTSdtContentRowImpl)target).setMoveFromRangeEndArray(((Integer)index).intValue(), (CTMarkupRange)value);
            break;
         case 19:
            ((CTShapeImpl)target).setClientDataArray(((Integer)index).intValue(), (CTClientData)value);
            break;
         case 20:
            ((CTShapetypeImpl)target).setTextboxArray(((Integer)index).intValue(), (CTTextbox)value);
            break;
         case 21:
            ((CTSimpleFieldImpl)target).setCustomXmlArray(((Integer)index).intValue(), (CTCustomXmlRun)value);
            break;
         case 22:
            ((CTSystemColorImpl)target).setHueModArray(((Integer)index).intValue(), (CTPositivePercentage)value);
            break;
         case 23:
            ((CTTblImpl)target).setMoveToRangeStartArray(((Integer)index).intValue(), (CTMoveBookmark)value);
            break;
         // The value here is a java.util.Calendar rather than an XmlBeans object, because this
         // setter takes the date value directly.
         case 24:
            ((CTVectorImpl)target).setFiletimeArray(((Integer)index).intValue(), (Calendar)value);
            break;
         // Unlike the set branches, cases 25 and 26 insert: the string goes in at the index and
         // entries from that position on move one place later, so each call grows the list by one
         // instead of replacing an entry.
         case 25:
            ((CommitmentTypeIndicationTypeImpl)target).insertObjectReference((Integer)index, (String)value);
            break;
         case 26:
            ((DownloadedSchemaEntryImpl)target).insertSchemaLocation((Integer)index, (String)value);
            break;
         case 27:
            ((OCSPRefsTypeImpl)target).setOCSPRefArray(((Integer)index).intValue(), (OCSPRefType)value);
            break;
         // Every kind not matched above, not only 28, lands here and treats the target as a
         // PagesTypeImpl, so an out-of-range kind fails with ClassCastException unless the target
         // really is that class.
         default:
            ((PagesTypeImpl)target).setPageArray(((Integer)index).intValue(), (PageType)value);
      }
   }
}
