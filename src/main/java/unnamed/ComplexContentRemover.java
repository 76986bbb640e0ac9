/*
 * Wraps one XMLBeans complex-content object and a kind code as a Consumer that removes a repeated
 * child element by index. accept casts the stored content to the implementation class that kind
 * names and calls that class's remove method with the argument unboxed as an int. Nothing checks
 * at construction that kind and content match, so a mismatch appears only as a ClassCastException
 * when accept runs. Kinds 0 to 28 are explicit; any other value, including a negative one, goes to
 * the certificate-values branch.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class ComplexContentRemover implements Consumer
{
    /**
     * Held as the common XMLBeans base type; each branch narrows it to the concrete class it
     * needs.
     */
    public final XmlComplexContentImpl   content;
    /**
     * Chooses the branch on every call, so it must agree with the runtime class of content.
     */
    public final int kind;

    public ComplexContentRemover(final XmlComplexContentImpl content, final int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final void accept(final Object o) {
        // The (int) cast on an Object unboxes an Integer. A null argument throws
        // NullPointerException, and any other boxed type, such as Long, throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((CTPath2DCubicBezierToImpl)this.content).removePt((int)o);
                break;
            }
            case 1: {
                ((CTPath2DImpl)this.content).removeQuadBezTo((int)o);
                break;
            }
            case 2: {
                ((CTPivotAreaReferencesImpl)this.content).removeReference((int)o);
                break;
            }
            // Kinds 3, 12 and 24 all act on DrawingML color types, removing the color transform
            // children gray, tint and hueOff respectively.
            case 3: {
                ((CTPresetColorImpl)this.content).removeGray((int)o);
                break;
            }
            case 4: {
                ((CTRImpl)this.content).removeCr((int)o);
                break;
            }
            case 5: {
                ((CTRPrEltImpl)this.content).removeSz((int)o);
                break;
            }
            // Kinds 6 and 7 act on WordprocessingML run properties, CTRPrImpl and
            // CTRPrOriginalImpl, removing an rFonts entry and a b entry.
            case 6: {
                ((CTRPrImpl)this.content).removeRFonts((int)o);
                break;
            }
            case 7: {
                ((CTRPrOriginalImpl)this.content).removeB((int)o);
                break;
            }
            case 8: {
                ((CTRadarChartImpl)this.content).removeAxId((int)o);
                break;
            }
            // Kinds 9, 17 and 18 act on VML elements, whose classes come from the
            // com.microsoft.schemas.vml package instead of the openxmlformats packages.
            case 9: {
                ((CTRectImpl)this.content).removeImagedata((int)o);
                break;
            }
            case 10: {
                ((CTRubyContentImpl)this.content).removeMoveFromRangeEnd((int)o);
                break;
            }
            case 11: {
                ((CTRunTrackChangeImpl)this.content).removeOMath((int)o);
                break;
            }
            case 12: {
                ((CTScRgbColorImpl)this.content).removeTint((int)o);
                break;
            }
            // Kinds 13 to 15 act on the structured-document-tag content types for cells, rows and
            // runs, each removing a range-start or bookmark-start marker.
            case 13: {
                ((CTSdtContentCellImpl)this.content).removeMoveToRangeStart((int)o);
                break;
            }
            case 14: {
                ((CTSdtContentRowImpl)this.content).removeBookmarkStart((int)o);
                break;
            }
            case 15: {
                ((CTSdtContentRunImpl)this.content).removeCommentRangeStart((int)o);
                break;
            }
            case 16: {
                ((CTSettingsImpl)this.content).removeActiveWritingStyle((int)o);
                break;
            }
            case 17: {
                ((CTShapeImpl)this.content).removeBorderbottom((int)o);
                break;
            }
            case 18: {
                ((CTShapetypeImpl)this.content).removeBorderleft((int)o);
                break;
            }
            // Kinds 19 and 21 act on SpreadsheetML container elements, removing a sheet view and a
            // single XML cell mapping respectively.
            case 19: {
                ((CTSheetViewsImpl)this.content).removeSheetView((int)o);
                break;
            }
            case 20: {
                ((CTSimpleFieldImpl)this.content).removeMoveTo((int)o);
                break;
            }
            case 21: {
                ((CTSingleXmlCellsImpl)this.content).removeSingleXmlCell((int)o);
                break;
            }
            case 22: {
                ((CTSmartTagRunImpl)this.content).removeMoveFrom((int)o);
                break;
            }
            case 23: {
                ((CTStylesImpl)this.content).removeStyle((int)o);
                break;
            }
            case 24: {
                ((CTSystemColorImpl)this.content).removeHueOff((int)o);
                break;
            }
            // Kind 25 removes a row from a DrawingML table, while kind 28 removes gridAfter from
            // WordprocessingML table-row properties.
            case 25: {
                ((CTTableImpl)this.content).removeTr((int)o);
                break;
            }
            case 26: {
                ((CTTabsImpl)this.content).removeTab((int)o);
                break;
            }
            case 27: {
                ((CTTextBodyImpl)this.content).removeP((int)o);
                break;
            }
            case 28: {
                ((CTTrPrBaseImpl)this.content).removeGridAfter((int)o);
                break;
            }
            // Reached for kind 29 and for any unlisted kind. A content object of any other class
            // throws ClassCastException here; it is not silently ignored.
            default: {
                ((CertificateValuesTypeImpl)this.content).removeOtherCertificate((int)o);
                break;
            }
        }
    }
}
