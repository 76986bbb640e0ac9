/*
 * Routes a generic two-argument call to one of many typed array setters, chosen by the kind fixed
 * at construction. Cases 0 to 25 cast target to a specific XMLBeans implementation class, unbox
 * the first argument to an int index and cast the second to that list's element type before
 * calling the matching setXxxArray. Case 26 and the default instead pass target and both arguments
 * to static helpers on other classes. A kind and target that do not match fail with
 * ClassCastException when accept runs, not at construction.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.math.BigInteger;
import java.util.List;
import java.util.function.BiConsumer;

import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

/**
 * Raw BiConsumer, so the compiler checks no argument types; every case relies on runtime casts
 * that agree with the kind.
 */
public final class ArraySetterDispatcher2 implements BiConsumer
{
    /**
     * Selects the switch branch in accept; values outside 0 to 26, including negatives, all reach
     * the default branch.
     */
    public final int kind;
    /**
     * Object that the selected setter or helper acts on; its runtime class must match the cast for
     * the chosen kind, for example CTSheetsImpl for kind 14 or a List for kind 26.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing checks here that kind and target belong together.
     */
    public ArraySetterDispatcher2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For cases 0 to 25 the first argument is the element index: (int)o casts to Integer and
     * unboxes, so a null throws NullPointerException and a Long throws ClassCastException.
     */
    @Override
    public final void accept(final Object o, final Object o2) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            // Replaces the radar series at the given position of the chart's series list; as with
            // the other setXxxArray calls, the index addresses an existing entry of that repeated
            // element.
            case 0: {
                ((CTRadarChartImpl)target).setSerArray((int)o, (CTRadarSer)o2);
                break;
            }
            case 1: {
                ((CTRoundRectImpl)target).setFormulasArray((int)o, (CTFormulas)o2);
                break;
            }
            case 2: {
                ((CTRowFieldsImpl)target).setFieldArray((int)o, (CTField)o2);
                break;
            }
            // Cases 3 and 11 call the same setter name on different owners (a table row and a
            // block content control), so the kind, not the element type, decides the target class.
            case 3: {
                ((CTRowImpl)target).setMoveFromRangeStartArray((int)o, (CTMoveBookmark)o2);
                break;
            }
            case 4: {
                ((CTRstImpl)target).setRPhArray((int)o, (CTPhoneticRun)o2);
                break;
            }
            case 5: {
                ((CTRubyContentImpl)target).setDelArray((int)o, (CTRunTrackChange)o2);
                break;
            }
            // Cases 6 and 21 share the bookmark-end setter and the CTMarkupRange element type but
            // cast target to different implementation classes.
            case 6: {
                ((CTRunTrackChangeImpl)target).setBookmarkEndArray((int)o, (CTMarkupRange)o2);
                break;
            }
            case 7: {
                ((CTSRgbColorImpl)target).setSatArray((int)o, (CTPercentage)o2);
                break;
            }
            // Cases 7 and 9 both take a CTPercentage but write different lists: the Sat list on an
            // sRGB colour and the Lum list on a scheme colour.
            case 8: {
                ((CTScatterSerImpl)target).setErrBarsArray((int)o, (CTErrBars)o2);
                break;
            }
            case 9: {
                ((CTSchemeColorImpl)target).setLumArray((int)o, (CTPercentage)o2);
                break;
            }
            // Cases 10 and 13 write CTSdtListItem entries into a combo box and a drop-down list
            // respectively.
            case 10: {
                ((CTSdtComboBoxImpl)target).setListItemArray((int)o, (CTSdtListItem)o2);
                break;
            }
            case 11: {
                ((CTSdtContentBlockImpl)target).setMoveFromRangeStartArray((int)o, (CTMoveBookmark)o2);
                break;
            }
            case 12: {
                ((CTSdtContentCellImpl)target).setPermEndArray((int)o, (CTPerm)o2);
                break;
            }
            case 13: {
                ((CTSdtDropDownListImpl)target).setListItemArray((int)o, (CTSdtListItem)o2);
                break;
            }
            case 14: {
                ((CTSheetsImpl)target).setSheetArray((int)o, (CTSheet)o2);
                break;
            }
            case 15: {
                ((CTSimpleFieldImpl)target).setSmartTagArray((int)o, (CTSmartTagRun)o2);
                break;
            }
            case 16: {
                ((CTSlideIdListImpl)target).setSldIdArray((int)o, (CTSlideIdListEntry)o2);
                break;
            }
            case 17: {
                ((CTSurface3DChartImpl)target).setAxIdArray((int)o, (CTUnsignedInt)o2);
                break;
            }
            case 18: {
                ((CTTablePartsImpl)target).setTablePartArray((int)o, (CTTablePart)o2);
                break;
            }
            case 19: {
                ((CTTblGridBaseImpl)target).setGridColArray((int)o, (CTTblGridCol)o2);
                break;
            }
            case 20: {
                ((CTTblImpl)target).setOMathArray((int)o, (CTOMath)o2);
                break;
            }
            case 21: {
                ((CTTcImpl)target).setBookmarkEndArray((int)o, (CTMarkupRange)o2);
                break;
            }
            case 22: {
                ((CTTxbxContentImpl)target).setCustomXmlMoveToRangeEndArray((int)o, (CTMarkup)o2);
                break;
            }
            // Here the element is a BigInteger rather than an XML object, so o2 must be a
            // BigInteger instance for the ui8 vector entry.
            case 23: {
                ((CTVectorImpl)target).setUi8Array((int)o, (BigInteger)o2);
                break;
            }
            // Sets one encapsulated X.509 certificate entry inside the certificate values
            // container by index.
            case 24: {
                ((CertificateValuesTypeImpl)target).setEncapsulatedX509CertificateArray((int)o, (EncapsulatedPKIDataType)o2);
                break;
            }
            case 25: {
                ((SectionTypeImpl)target).setCellArray((int)o, (CellType)o2);
                break;
            }
            // Unlike the setter cases, target is a List and both arguments are cast to String, so
            // no int unboxing happens.
            case 26: {
                XAdESSignatureFacet.a((List)target, (String)o, (String)o2);
                break;
            }
            // Any unmatched kind lands here: target must be a byte array, o an XmlObjectBase and
            // o2 an Integer, passed boxed so a null o2 is not unboxed at this point.
            default: {
                XmlComplexContentImpl.e((byte[])target, (XmlObjectBase)o, (Integer)o2);
                break;
            }
        }
    }
}
