/*
 * Supplies one boxed value read from target, where kind picks both the type target is cast to and
 * the getter that is called. Kinds 0 to 14 return an element count from an XMLBeans impl. Kinds 15
 * to 28 read a property of an Apache POI record, blip, color, encryption or cell reference object.
 * Any other kind reads ExtendedFormatRecord palette options. The kind and target passed to the
 * constructor must agree, or get throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherClientDataRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hslf.record.ColorSchemeAtom;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hssf.record.CountryRecord;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;
import org.apache.poi.ss.util.CellReference;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class SwitchSizeSupplier implements Supplier
{
    /**
     * Values 0 to 28 have their own cases, and every other value, including negatives, falls to
     * default.
     */
    public final int kind;
    /**
     * Typed Object; each branch casts it, so its runtime type must be the one that branch expects.
     */
    public final Object target;

    public SwitchSizeSupplier(Object arg, int type)
    {
        kind = type;
        target = arg;
    }

    @Override
    public final Object get()
    {
        // The getter runs anew on every get, so later changes to target show up in the next
        // result.
        switch (kind)
        {
            default:
                // Listed first, yet it runs only for kinds with no case, such as 29 or -1; case
                // order does not affect which branch matches.
                return ((ExtendedFormatRecord)target).getPaletteOptions();

            case 0:
                // The int counts are boxed to Integer by the Object return type.
                return ((CTRPrImpl)target).sizeOfEffectArray();

            case 1:
                return ((CTRPrOriginalImpl)target).sizeOfWebHiddenArray();

            case 9:
                return ((CTShapetypeImpl)target).sizeOfClippathArray();

            case 22:
                return ((DocumentAtom)target).getNotesSizeX();

            case 2:
                return ((CTRoundRectImpl)target).sizeOfShadowArray();

            case 15:
                // Yields a boxed Boolean, unlike the counts and record values around it.
                return ((CellReference)target).isColAbsolute();

            case 20:
                // Kinds 20, 21 and 26 call the static a on the record's own class and return its
                // result.
                return DataLabelExtensionRecord.a((DataLabelExtensionRecord)target);

            case 19:
                return ((DVRecord)target).getFormula1();

            case 16:
                return ((ChartFormatRecord)target).getVaryDisplayPattern();

            case 27:
                return ((EscherMetafileBlip)target).getFilter();

            case 25:
                return ((EscherBSERecord)target).getUsage();

            case 26:
                return EscherClientDataRecord.a((EscherClientDataRecord)target);

            case 17:
                return ((ColorSchemeAtom)target).getAccentColourRGB();

            case 3:
                return ((CTRubyContentImpl)target).sizeOfOMathArray();

            case 5:
                return ((CTSRgbColorImpl)target).sizeOfHueModArray();

            case 11:
                return ((CTSystemColorImpl)target).sizeOfGreenModArray();

            case 18:
                return ((CountryRecord)target).getCurrentCountry();

            case 28:
                return ((ExtendedColor)target).getRGBA();

            case 23:
                return ((EncryptionHeader)target).getFlags();

            case 24:
                return ((EncryptionVerifier)target).getHashAlgorithm();

            case 21:
                return DeletedArea3DPtg.a((DeletedArea3DPtg)target);

            case 4:
                return ((CTRunTrackChangeImpl)target).sizeOfPhantArray();

            case 14:
                return ((CTWorksheetImpl)target).sizeOfColsArray();

            case 7:
                return ((CTSdtContentRowImpl)target).sizeOfTrArray();

            case 8:
                return ((CTSdtContentRunImpl)target).sizeOfRArray();

            case 6:
                return ((CTSdtContentBlockImpl)target).sizeOfDelArray();

            case 10:
                return ((CTSmartTagRunImpl)target).sizeOfCommentRangeStartArray();

            case 12:
                return ((CTTblImpl)target).sizeOfCustomXmlInsRangeStartArray();

            case 13:
                return ((CTVectorImpl)target).sizeOfErrorArray();
        }
    }
}
