/*
 * Sends a two-argument callback to one of many array-element setters on XMLBeans-generated OOXML,
 * VML, XML Schema and XAdES bean classes, chosen by the integer op fixed at construction. For most
 * ops the first argument is an Integer index and the second the element to store at that index in
 * the target's repeated child list. The target and both arguments must have the classes that op's
 * branch casts to, or the cast throws ClassCastException. Op 25 and every op outside 0 to 26
 * instead pass all three values to static helpers, with different argument roles. Instances are
 * immutable, so one can be handed to generic code that knows only BiConsumer.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.io.StringWriter;
import java.util.function.BiConsumer;

import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xsdschema.AnyDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.etsi.uri.x01903.v13.CertIDType;
import org.etsi.uri.x01903.v13.CompleteCertificateRefsType;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArraySetterConsumer3 implements BiConsumer {
   /**
    * Object whose setter accept invokes; its runtime class must match the cast in the branch for
    * op, for example CTBodyImpl for op 0 or StringWriter for op 25.
    */
   public final Object target;
   /**
    * Selects the branch in accept and never changes after construction; 0 to 26 pick named
    * branches, and every other value, negatives included, falls through to the default branch.
    */
   public final int op;

   public ArraySetterConsumer3(Object target, int op) {
      this.op = op;
      this.target = target;
   }

   @Override
   public final void accept(Object first, Object second) {
      // For the index-based setters the first argument is unboxed with intValue(), so a null index
      // throws NullPointerException before any setter runs, while a null element passes its cast
      // and reaches the setter unchanged.
      switch(this.op) {
         // Example: new ArraySetterConsumer3(body, 0).accept(2, math) calls body.setOMathArray(2,
         // math), storing math at index 2 of the body's oMath list.
         case 0:
            ((CTBodyImpl)this.target).setOMathArray(((Integer)first).intValue(), (CTOMath)second);
            break;
         case 1:
            ((CTCommentImpl)this.target).setMoveFromRangeStartArray(((Integer)first).intValue(), (CTMoveBookmark)second);
            break;
         case 2:
            ((CTExtensionListImpl)this.target).setExtArray(((Integer)first).intValue(), (CTExtension)second);
            break;
         case 3:
            ((CTFtnEdnImpl)this.target).setCustomXmlMoveFromRangeEndArray(((Integer)first).intValue(), (CTMarkup)second);
            break;
         case 4:
            ((CTGroupShapeImpl)this.target).setGrpSpArray(((Integer)first).intValue(), (CTGroupShape)second);
            break;
         case 5:
            ((CTHdrFtrImpl)this.target).setPermEndArray(((Integer)first).intValue(), (CTPerm)second);
            break;
         case 6:
            ((CTLineImpl)this.target).setStrokeArray(((Integer)first).intValue(), (CTStroke)second);
            break;
         case 7:
            ((CTOMathArgImpl)this.target).setSdtArray(((Integer)first).intValue(), (CTSdtRun)second);
            break;
         case 8:
            ((CTPImpl)this.target).setCustomXmlMoveToRangeEndArray(((Integer)first).intValue(), (CTMarkup)second);
            break;
         case 9:
            ((CTPresetColorImpl)this.target).setBlueModArray(((Integer)first).intValue(), (CTPercentage)second);
            break;
         // Ops 10 and 11 use two different classes both named CTRImpl: op 10 the math-namespace
         // one imported above and op 11 the wordprocessing one named in full, so each op's target
         // must come from the matching schema.
         case 10:
            ((CTRImpl)this.target).setTabArray(((Integer)first).intValue(), (CTEmpty)second);
            break;
         case 11:
            ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl)this.target).setTArray(((Integer)first).intValue(), (CTText)second);
            break;
         case 12:
            ((CTRectImpl)this.target).setLockArray(((Integer)first).intValue(), (CTLock)second);
            break;
         // The element here is cast to CTTrackChange although the setter name refers to a range
         // start, so callers must pass that exact type.
         case 13:
            ((CTRowImpl)this.target).setCustomXmlMoveFromRangeStartArray(((Integer)first).intValue(), (CTTrackChange)second);
            break;
         case 14:
            ((CTRunTrackChangeImpl)this.target).setBookmarkStartArray(((Integer)first).intValue(), (CTBookmark)second);
            break;
         case 15:
            ((CTScRgbColorImpl)this.target).setBlueOffArray(((Integer)first).intValue(), (CTPercentage)second);
            break;
         case 16:
            ((CTSchemeColorImpl)this.target).setSatModArray(((Integer)first).intValue(), (CTPercentage)second);
            break;
         case 17:
            ((CTSdtContentBlockImpl)this.target).setCommentRangeEndArray(((Integer)first).intValue(), (CTMarkupRange)second);
            break;
         case 18:
            ((CTSdtContentRunImpl)this.target).setSubDocArray(((Integer)first).intValue(), (CTRel)second);
            break;
         case 19:
            ((CTTcImpl)this.target).setTblArray(((Integer)first).intValue(), (CTTbl)second);
            break;
         case 20:
            ((CTTrPrBaseImpl)this.target).setGridBeforeArray(((Integer)first).intValue(), (CTDecimalNumber)second);
            break;
         case 21:
            ((CTTxbxContentImpl)this.target).setMoveToArray(((Integer)first).intValue(), (CTRunTrackChange)second);
            break;
         case 22:
            ((CertIDListTypeImpl)this.target).setCertArray(((Integer)first).intValue(), (CertIDType)second);
            break;
         case 23:
            ((GroupImpl)this.target).setAnyArray(((Integer)first).intValue(), (AnyDocument.Any)second);
            break;
         case 24:
            ((RestrictionDocumentImpl.RestrictionImpl)this.target).setMaxInclusiveArray(((Integer)first).intValue(), (Facet)second);
            break;
         // Unlike the other branches, both arguments are cast to String and the target to
         // StringWriter, and all three go to a static helper on TarArchiveOutputStream with no
         // index involved.
         case 25:
            TarArchiveOutputStream.b((StringWriter)this.target, (String)first, (String)second);
            break;
         case 26:
            ((UnsignedSignaturePropertiesTypeImpl)this.target).setAttributeCertificateRefsArray(((Integer)first).intValue(), (CompleteCertificateRefsType)second);
            break;
         // The default branch casts the target to long[] and swaps the argument roles: the first
         // argument must be an XmlObjectBase, and the second is cast to Integer and passed to a
         // static helper without being unboxed.
         default:
            XmlComplexContentImpl.n((long[])this.target, (XmlObjectBase)first, (Integer)second);
      }

   }
}
