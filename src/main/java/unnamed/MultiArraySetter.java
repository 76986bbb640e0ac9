/*
 * BiConsumer that writes value into one element of a repeated child list on one of 25 generated
 * XML element classes picked by caseIndex; case 23 instead hands an ArrayList target to
 * DrawTextParagraph.a. target is stored as Serializable and is only cast inside accept, to the
 * class its case names, and value is cast to that list's element type. Each case returns right
 * after its call, so none falls through into another.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.io.Serializable;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.apache.poi.sl.draw.DrawTextParagraph;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGroupShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class MultiArraySetter implements BiConsumer {
   /**
    * Fixed at construction; it picks both the cast applied to target and the setter called. Values
    * 0 to 24 each select a case, and anything else, negatives included, takes the default
    * RestrictionTypeImpl branch.
    */
   public final int caseIndex;
   public final Serializable target;

   /**
    * Nothing checks that t is the class ci expects; a mismatch only surfaces on the first accept,
    * as a ClassCastException.
    */
   public MultiArraySetter(Serializable t, int ci) {
      this.caseIndex = ci;
      this.target = t;
   }

   @Override
   public final void accept(Object key, Object value) {
      int ci = this.caseIndex;
      Serializable t = this.target;
      Object v = value;

		// the key is an index for every case except 23, where it is a text attribute
		switch (ci) {
			// Example: new MultiArraySetter(row, 17).accept(2, cell) casts row to CTRowImpl and
			// cell to CTCell, then sets the cell at index 2 through setCArray. A null key in any
			// index case fails on unboxing with a NullPointerException.
			case 0:
				((AttributeGroupImpl) t).setAttributeGroupArray((Integer) key, (AttributeGroupRef) v);
				return;
			case 1:
				((CTBackgroundFillStyleListImpl) t).setGradFillArray((Integer) key, (CTGradientFillProperties) v);
				return;
			// Cases 2, 8 and 19 all call setInsArray with a CTRunTrackChange, but each on a
			// different container class, so the value type alone does not identify the target.
			case 2:
				((CTBodyImpl) t).setInsArray((Integer) key, (CTRunTrackChange) v);
				return;
			// Cases 3 and 5 both take a CTMarkupRange, on CTCommentImpl and CTFtnEdnImpl targets.
			case 3:
				((CTCommentImpl) t).setMoveFromRangeEndArray((Integer) key, (CTMarkupRange) v);
				return;
			case 4:
				((CTFontImpl) t).setNameArray((Integer) key, (CTFontName) v);
				return;
			case 5:
				((CTFtnEdnImpl) t).setBookmarkEndArray((Integer) key, (CTMarkupRange) v);
				return;
			case 6:
				((CTGroupImpl) t).setFormulasArray((Integer) key, (CTFormulas) v);
				return;
			case 7:
				((CTGroupShapeImpl) t).setGrpSpArray((Integer) key, (CTGroupShape) v);
				return;
			case 8:
				((CTHdrFtrImpl) t).setInsArray((Integer) key, (CTRunTrackChange) v);
				return;
			case 9:
				((CTHslColorImpl) t).setBlueModArray((Integer) key, (CTPercentage) v);
				return;
			case 10:
				((CTHyperlinkImpl) t).setOMathArray((Integer) key, (CTOMath) v);
				return;
			case 11:
				((CTLineImpl) t).setFillArray((Integer) key, (CTFill) v);
				return;
			case 12:
				((CTOvalImpl) t).setLockArray((Integer) key, (CTLock) v);
				return;
			// This case uses the xset form, so value must be an XmlString element, not a plain
			// String.
			case 13:
				((CTProtectedRangeImpl) t).xsetSecurityDescriptorArray((Integer) key, (XmlString) v);
				return;
			// CTRImpl here is the Office Math run class from the imports, not the WordprocessingML
			// CTRImpl used by other classes in this package.
			case 14:
				((CTRImpl) t).setInstrTextArray((Integer) key, (CTText) v);
				return;
			// CTColor here is the SpreadsheetML colour type, not the DrawingML one.
			case 15:
				((CTRPrEltImpl) t).setColorArray((Integer) key, (CTColor) v);
				return;
			// Cases 16 and 21 both call setTextpathArray, on CTRoundRectImpl and CTShapetypeImpl
			// targets.
			case 16:
				((CTRoundRectImpl) t).setTextpathArray((Integer) key, (CTTextPath) v);
				return;
			case 17:
				((CTRowImpl) t).setCArray((Integer) key, (CTCell) v);
				return;
			case 18:
				((CTRunTrackChangeImpl) t).setCustomXmlMoveToRangeEndArray((Integer) key, (CTMarkup) v);
				return;
			case 19:
				((CTSdtContentBlockImpl) t).setInsArray((Integer) key, (CTRunTrackChange) v);
				return;
			case 20:
				((CTSdtContentCellImpl) t).setMoveToArray((Integer) key, (CTRunTrackChange) v);
				return;
			case 21:
				((CTShapetypeImpl) t).setTextpathArray((Integer) key, (CTTextPath) v);
				return;
			case 22:
				((ComplexTypeImpl) t).setAttributeArray((Integer) key, (Attribute) v);
				return;
			// key is passed through without unboxing and target must be an ArrayList; value goes
			// to DrawTextParagraph.a unchanged.
			case 23:
				DrawTextParagraph.a((ArrayList) t, (AttributedCharacterIterator.Attribute) key, v);
				return;
			case 24:
				((RestrictionDocumentImpl.RestrictionImpl) t).setMinExclusiveArray((Integer) key, (Facet) v);
				return;
			default:
				((RestrictionTypeImpl) t).setLengthArray((Integer) key, (NumFacet) v);
		}
   }
}
