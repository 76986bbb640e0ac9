/*
 * Packs many one-argument functions into one class: kind picks which call apply makes, and target
 * is the object or value that call is bound to. Most kinds cast the input to Integer and pass it
 * as an index to an insert-new or array getter on an XMLBeans schema implementation type. The
 * caller must therefore pair each kind with a target of the matching type and feed Integer inputs.
 * Kind 0 takes a String input with a Supplier target, kinds 21 and 22 take a DOM node as input,
 * and any kind outside 0 to 25 falls to the text type's field getter.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class DispatchFunction7 implements Function {
   /**
    * Selects the branch in apply; it is fixed at construction, so an instance performs the same
    * call every time.
    */
   public final int kind;
   /**
    * Receiver or bound argument for the chosen call; its runtime type must match the cast in that
    * kind's branch, or apply throws ClassCastException.
    */
   public final Object target;

   public DispatchFunction7(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object input) {
      // Each branch casts both target and input, so a mismatch only fails when apply runs, and a
      // null Integer input fails on unboxing. Example: kind 3 with a comment-list target and input
      // 2 calls insertNewComment(2).
      switch(this.kind) {
      case 0:
         // Here the input is a String and the target a Supplier, and both go to a static method
         // rather than to a method of the target.
         return BrokenOutputStream.k((String)input, (Supplier)this.target);
      case 1:
         return ((CTAuthorsImpl)this.target).insertNewAuthor((Integer)input);
      case 2:
         return ((CTBdoContentRunImpl)this.target).insertNewBdo((Integer)input);
      case 3:
         return ((CTCommentListImpl)this.target).insertNewComment((Integer)input);
      case 4:
         return ((CTDuotoneEffectImpl)this.target).insertNewSrgbClr((Integer)input);
      case 5:
         return ((CTEffectContainerImpl)this.target).insertNewFillOverlay((Integer)input);
      case 6:
         return ((CTFFDataImpl)this.target).insertNewEnabled((Integer)input);
      case 7:
         return ((CTFillStyleListImpl)this.target).insertNewGradFill((Integer)input);
      case 8:
         return ((CTFontImpl)this.target).getSchemeArray((Integer)input);
      case 9:
         return ((CTHdrFtrImpl)this.target).insertNewCommentRangeEnd((Integer)input);
      case 10:
         return ((CTPath2DImpl)this.target).insertNewArcTo((Integer)input);
      case 11:
         return ((CTPlotAreaImpl)this.target).getAreaChartArray((Integer)input);
      case 12:
         return ((CTRPrEltImpl)this.target).getSchemeArray((Integer)input);
      case 13:
         return ((CTRectImpl)this.target).insertNewClippath((Integer)input);
      case 14:
         return ((CTSchemeColorImpl)this.target).getBlueModArray((Integer)input);
      case 15:
         return ((CTSdtContentBlockImpl)this.target).getOMathArray((Integer)input);
      case 16:
         return ((CTSdtContentRunImpl)this.target).getMoveFromRangeStartArray((Integer)input);
      case 17:
         return ((CTSmartTagRunImpl)this.target).insertNewDir((Integer)input);
      case 18:
         return ((CTTrPrBaseImpl)this.target).insertNewCnfStyle((Integer)input);
      case 19:
         return ((CellTypeImpl)this.target).insertNewRefBy((Integer)input);
      case 20:
         return ((CommitmentTypeQualifiersListTypeImpl)this.target).insertNewCommitmentTypeQualifier((Integer)input);
      case 21:
         // Kinds 21 and 22 swap the usual roles: the input is the DOM node, and the target becomes
         // the first argument of a static DomImpl method.
         return DomImpl.C0((SOAPElement)this.target, (DomImpl.Dom)input);
      case 22:
         // Unlike kind 21, the target here is a String rather than an element.
         return DomImpl.f0((String)this.target, (DomImpl.Dom)input);
      case 23:
         return ((OCSPValuesTypeImpl)this.target).getEncapsulatedOCSPValueArray((Integer)input);
      case 24:
         return ((RedefineDocumentImpl.RedefineImpl)this.target).insertNewSimpleType((Integer)input);
      case 25:
         return ((TestCaseImpl.FilesImpl)this.target).insertNewFile((Integer)input);
      // Any unlisted kind, negative or above 25, ends here, so the target is cast to the text type
      // whatever it really is.
      default:
         return ((TextTypeImpl)this.target).getFldArray((Integer)input);
      }
   }
}
