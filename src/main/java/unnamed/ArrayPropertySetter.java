/*
 * Adapts XMLBeans array setters to the two-argument BiConsumer form, so a caller can replace one
 * element of a repeated child list by passing a position and a new element. The constructor fixes
 * the owner object and a type code. accept switches on that code, casts the owner to the matching
 * implementation class, unboxes the key as the position and casts the value to that list's element
 * type. Codes 0 to 21 each bind one owner class and setter; any other code takes the default
 * branch, which arranges its arguments differently.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xsdschema.DocumentationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOuterShadowEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class ArrayPropertySetter implements BiConsumer {
   /**
    * Selects the branch in accept and is final, so one instance always performs the same kind of
    * write.
    */
   public final int type;
   /**
    * Object whose child list is written; it is declared only as Serializable, so a class that does
    * not match the type code fails with ClassCastException when accept runs, not at construction.
    */
   public final Serializable target;

   /**
    * Stores both values unchecked, so a mismatch between target and type shows up only on the
    * first accept.
    */
   public ArrayPropertySetter(Serializable target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * For codes 0 to 21 the key must be an Integer position and the value the list's element type.
    * XMLBeans setters replace an existing entry in place, so index 3 on a two-element list throws
    * IndexOutOfBoundsException rather than growing the list.
    */
   @Override
   public final void accept(Object key, Object value) {
      Serializable owner;
      switch(this.type) {
      // Codes 0, 20 and 21 act on XMLBeans' own schema-model classes rather than on Office markup
      // owners.
      case 0:
         owner = this.target;
         ((AnnotationDocumentImpl.AnnotationImpl)owner).setDocumentationArray(((Integer)key).intValue(), (DocumentationDocument.Documentation)value);
         return;
      // Codes 1 and 19 both write CTHyperlink entries, on CTBdoContentRunImpl and
      // CTSmartTagRunImpl owners respectively.
      case 1:
         owner = this.target;
         ((CTBdoContentRunImpl)owner).setHyperlinkArray(((Integer)key).intValue(), (CTHyperlink)value);
         return;
      // Codes 2 and 3 call the same setter on CTBodyImpl and CTCommentImpl, so the code, not the
      // element type, decides which owner class the target must be.
      case 2:
         owner = this.target;
         ((CTBodyImpl)owner).setMoveToRangeStartArray(((Integer)key).intValue(), (CTMoveBookmark)value);
         return;
      case 3:
         owner = this.target;
         ((CTCommentImpl)owner).setMoveToRangeStartArray(((Integer)key).intValue(), (CTMoveBookmark)value);
         return;
      case 4:
         owner = this.target;
         ((CTEffectContainerImpl)owner).setOuterShdwArray(((Integer)key).intValue(), (CTOuterShadowEffect)value);
         return;
      case 5:
         owner = this.target;
         ((CTFontImpl)owner).setFamilyArray(((Integer)key).intValue(), (CTFontFamily)value);
         return;
      // Codes 6, 13 and 18 all take a CTTrackChange value but write three different lists on
      // CTFtnEdnImpl, CTRowImpl and CTSdtContentCellImpl owners.
      case 6:
         owner = this.target;
         ((CTFtnEdnImpl)owner).setCustomXmlMoveFromRangeStartArray(((Integer)key).intValue(), (CTTrackChange)value);
         return;
      case 7:
         owner = this.target;
         ((CTGroupShapeImpl)owner).setSpArray(((Integer)key).intValue(), (CTShape)value);
         return;
      // Codes 8 and 16 share CTPercentage: 8 writes setGreenModArray on a CTHslColorImpl and 16
      // writes setRedOffArray on a CTSRgbColorImpl.
      case 8:
         owner = this.target;
         ((CTHslColorImpl)owner).setGreenModArray(((Integer)key).intValue(), (CTPercentage)value);
         return;
      case 9:
         owner = this.target;
         ((CTLineImpl)owner).setLockArray(((Integer)key).intValue(), (CTLock)value);
         return;
      case 10:
         owner = this.target;
         ((CTRImpl)owner).setMonthLongArray(((Integer)key).intValue(), (CTEmpty)value);
         return;
      case 11:
         owner = this.target;
         ((CTRPrEltImpl)owner).setBArray(((Integer)key).intValue(), (CTBooleanProperty)value);
         return;
      case 12:
         owner = this.target;
         ((CTRoundRectImpl)owner).setAnchorlockArray(((Integer)key).intValue(), (CTAnchorLock)value);
         return;
      case 13:
         owner = this.target;
         ((CTRowImpl)owner).setCustomXmlMoveToRangeStartArray(((Integer)key).intValue(), (CTTrackChange)value);
         return;
      case 14:
         owner = this.target;
         ((CTRubyContentImpl)owner).setOMathParaArray(((Integer)key).intValue(), (CTOMathPara)value);
         return;
      case 15:
         owner = this.target;
         ((CTRunTrackChangeImpl)owner).setPermStartArray(((Integer)key).intValue(), (CTPermStart)value);
         return;
      case 16:
         owner = this.target;
         ((CTSRgbColorImpl)owner).setRedOffArray(((Integer)key).intValue(), (CTPercentage)value);
         return;
      case 17:
         owner = this.target;
         ((CTSdtContentBlockImpl)owner).setSdtArray(((Integer)key).intValue(), (CTSdtBlock)value);
         return;
      case 18:
         owner = this.target;
         ((CTSdtContentCellImpl)owner).setCustomXmlDelRangeStartArray(((Integer)key).intValue(), (CTTrackChange)value);
         return;
      case 19:
         owner = this.target;
         ((CTSmartTagRunImpl)owner).setHyperlinkArray(((Integer)key).intValue(), (CTHyperlink)value);
         return;
      case 20:
         owner = this.target;
         ((RealGroupImpl)owner).setSequenceArray(((Integer)key).intValue(), (ExplicitGroup)value);
         return;
      case 21:
         owner = this.target;
         ((RestrictionTypeImpl)owner).setMaxExclusiveArray(((Integer)key).intValue(), (Facet)value);
         return;
      // Here the roles shift: the target must be a boolean[], the key an XmlObjectBase and the
      // value an Integer, all passed to XmlComplexContentImpl.i. An Integer key, as the other
      // codes use, fails the cast to XmlObjectBase.
      default:
         owner = this.target;
         XmlComplexContentImpl.i((boolean[])owner, (XmlObjectBase)key, (Integer)value);
      }
   }
}
