/*
 * Wraps one object and a kind number into a Supplier. On every get it casts the object to the type
 * the kind expects and returns one value taken from it. Kinds 0 to 9 return how many entries an
 * XML element list holds at that moment. Kinds 10 to 28 produce a value from a spreadsheet, slide
 * or drawing record, a cell range, a gradient setting or a secret key. Any other kind reads a
 * FeatProtection title. Primitive results come back boxed, so callers must cast the Object to the
 * matching wrapper type.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.hslf.record.Comment2000Atom;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.DefaultRowHeightRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.hssf.record.common.FeatProtection;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class SizeSupplier17 implements Supplier {
    /**
     * Must name a case whose cast the target passes; nothing checks this until get runs, where a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object because the cases cast it to unrelated classes, from XML beans to records
     * and keys.
     */
    public final Object target;

    public SizeSupplier17(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        final Object target = this.target;
        // Cases appear out of numeric order but cover every value from 0 to 28; only values
        // outside that range reach default.
        switch (kind) {
            case 0: {
                // Counts are read live, so a Supplier made before more entries are added reports
                // the larger count on a later get.
                return ((CTSdtContentBlockImpl)target).sizeOfPArray();
            }
            case 5: {
                return ((CTTcImpl)target).sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 6: {
                return ((CTTimeNodeListImpl)target).sizeOfAnimEffectArray();
            }
            case 8: {
                return ((CTTxbxContentImpl)target).sizeOfTblArray();
            }
            case 7: {
                return ((CTTrPrBaseImpl)target).sizeOfCantSplitArray();
            }
            case 9: {
                return ((CTVectorImpl)target).sizeOfI8Array();
            }
            case 13: {
                return ((Comment2000Atom)target).getYOffset();
            }
            case 1: {
                return ((CTSdtContentRunImpl)target).sizeOfMoveFromRangeEndArray();
            }
            case 2: {
                return ((CTShapetypeImpl)target).sizeOfClientDataArray();
            }
            case 3: {
                return ((CTSimpleFieldImpl)target).sizeOfMoveToRangeStartArray();
            }
            case 4: {
                return ((CTSmartTagRunImpl)target).sizeOfCustomXmlArray();
            }
            case 10: {
                return ((CellRangeAddressBase)target).getFirstColumn();
            }
            case 11: {
                // Kinds 11, 14, 20, 21 and 27 pass the record to a static helper of its own class
                // instead of calling an instance getter.
                return ChartFRTInfoRecord.b((ChartFRTInfoRecord)target);
            }
            case 14: {
                return DConRefRecord.b((DConRefRecord)target);
            }
            case 19: {
                return ((DocumentAtom)target).getSlideSizeX();
            }
            case 15: {
                return ((DVALRecord)target).getOptions();
            }
            case 20: {
                return EmbeddedObjectRefSubRecord.e((EmbeddedObjectRefSubRecord)target);
            }
            case 21: {
                return EscherArrayProperty.c((EscherArrayProperty)target);
            }
            case 25: {
                return ((EscherSplitMenuColorsRecord)target).getColor3();
            }
            case 22: {
                return ((EscherClientAnchorRecord)target).getFlag();
            }
            case 27: {
                return ExtRst.a((ExtRst)target);
            }
            case 23: {
                return ((EscherDggRecord)target).getNumShapesSaved();
            }
            case 26: {
                return ((ExOleObjAtom)target).getSubType();
            }
            case 18: {
                return ((DefaultRowHeightRecord)target).getOptionFlags();
            }
            case 28: {
                return ((ExtendedFormatRecord)target).getAlignment();
            }
            case 16: {
                return ((DataFormatRecord)target).getSeriesNumber();
            }
            case 17: {
                // Returns the key's encoded bytes as a byte array, which may be null for keys that
                // do not support encoding.
                return ((SecretKey)target).getEncoded();
            }
            case 12: {
                // This kind yields a Boolean rather than a number.
                return ((ColorGradientFormatting)target).isClampToCurve();
            }
            case 24: {
                return ((EscherRecord)target).getRecordSize();
            }
            default: {
                return ((FeatProtection)target).getTitle();
            }
        }
    }
}
