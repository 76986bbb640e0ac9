/*
 * Consumer that takes a boxed Integer index and removes the child at that index from one repeating
 * list of an XMLBeans Office Open XML element; kind picks both the concrete element class and the
 * list. The target is held as the shared XmlComplexContentImpl base and cast in each branch, so a
 * target that does not match its kind throws ClassCastException on accept, and a null index throws
 * NullPointerException on unboxing. Removing a child moves the later children of that list down
 * one index: removing index 1 from a list of three leaves the old index 2 at index 1.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class CollectionItemRemover implements Consumer {
   /**
    * Values 0 to 28 each name one list; any other value, negatives included, removes a math run's
    * t element.
    */
   public final int kind;
   /**
    * Declared as the common base type only; its real class must be the one the kind's branch casts
    * to.
    */
   public final XmlComplexContentImpl target;

   public CollectionItemRemover(XmlComplexContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void accept(Object index) {
      switch (this.kind) {
         // Presentation comment author list; kind 6, the embedded font list, is the only other
         // presentation target.
         case 0:
            ((CTCommentAuthorListImpl)this.target).removeCmAuthor((Integer)index);
            break;
         // Spreadsheet targets are kinds 1, 7, 17 and 26: controls, external references, XML maps
         // and pivot caches.
         case 1:
            ((CTControlsImpl)this.target).removeControl((Integer)index);
            break;
         // Word-processing targets are kinds 2, 4, 11, 13, 14, 18, 22, 23 and 24, each removing
         // from a different child list.
         case 2:
            ((CTCustomXmlRunImpl)this.target).removeDir((Integer)index);
            break;
         // Chart targets are kinds 3, 16, 25 and 27: data labels, line-series trendlines, 3D pie
         // series and a plot area's 3D line charts.
         case 3:
            ((CTDLblsImpl)this.target).removeDLbl((Integer)index);
            break;
         case 4:
            ((CTDirContentRunImpl)this.target).removeCustomXmlMoveToRangeEnd((Integer)index);
            break;
         // DrawingML main targets are kinds 5, 8, 12 and 28; in kinds 12 and 28 the removed child
         // is a colour transform of a colour element.
         case 5:
            ((CTEffectContainerImpl)this.target).removeClrRepl((Integer)index);
            break;
         case 6:
            ((CTEmbeddedFontListImpl)this.target).removeEmbeddedFont((Integer)index);
            break;
         case 7:
            ((CTExternalReferencesImpl)this.target).removeExternalReference((Integer)index);
            break;
         case 8:
            ((CTFontCollectionImpl)this.target).removeFont((Integer)index);
            break;
         // VML targets are kinds 9, 10, 15 and 21: formulas, group, line and oval.
         case 9:
            ((CTFormulasImpl)this.target).removeF((Integer)index);
            break;
         case 10:
            ((CTGroupImpl)this.target).removeBordertop((Integer)index);
            break;
         case 11:
            ((CTHdrFtrImpl)this.target).removeCustomXmlMoveFromRangeEnd((Integer)index);
            break;
         case 12:
            ((CTHslColorImpl)this.target).removeComp((Integer)index);
            break;
         case 13:
            ((CTHyperlinkImpl)this.target).removeProofErr((Integer)index);
            break;
         case 14:
            ((CTLatentStylesImpl)this.target).removeLsdException((Integer)index);
            break;
         case 15:
            ((CTLineImpl)this.target).removeExtrusion((Integer)index);
            break;
         case 16:
            ((CTLineSerImpl)this.target).removeTrendline((Integer)index);
            break;
         case 17:
            ((CTMapInfoImpl)this.target).removeMap((Integer)index);
            break;
         case 18:
            ((CTNumberingImpl)this.target).removeNumPicBullet((Integer)index);
            break;
         // Math targets are kinds 19 and 20 plus the default branch, whose class is the math run,
         // not the word-processing run with the same simple name.
         case 19:
            ((CTOMathImpl)this.target).removeLimLow((Integer)index);
            break;
         case 20:
            ((CTOMathParaImpl)this.target).removeOMath((Integer)index);
            break;
         case 21:
            ((CTOvalImpl)this.target).removeTextpath((Integer)index);
            break;
         case 22:
            ((CTPImpl)this.target).removeCustomXmlMoveFromRangeStart((Integer)index);
            break;
         case 23:
            ((CTParaRPrImpl)this.target).removeB((Integer)index);
            break;
         case 24:
            ((CTParaRPrOriginalImpl)this.target).removeCs((Integer)index);
            break;
         // Example: kind 25 with index 0 removes the first series of a 3D pie chart.
         case 25:
            ((CTPie3DChartImpl)this.target).removeSer((Integer)index);
            break;
         case 26:
            ((CTPivotCachesImpl)this.target).removePivotCache((Integer)index);
            break;
         case 27:
            ((CTPlotAreaImpl)this.target).removeLine3DChart((Integer)index);
            break;
         case 28:
            ((CTPresetColorImpl)this.target).removeAlpha((Integer)index);
            break;
         default:
            ((CTRImpl)this.target).removeT((Integer)index);
      }

   }
}
