/*
 * Supplier whose kind, fixed at construction, decides what get returns: a newly constructed POI or
 * Commons Compress record object for most kinds, a charset constant for one kind, and otherwise
 * the result of PdfAnnotationFlattenFactory.i().
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.UnicodeCommentExtraField;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfWindowing;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionInfoBuilder;
import org.apache.poi.util.LocaleUtil;

public final class RecordFactory implements Supplier {
    public final int kind;

    public RecordFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 10 construct a new object on every call, so no two gets share an instance;
        // kind 11 returns the LocaleUtil.CHARSET_1252 field itself.
        switch (kind) {
            // Kinds 0 to 2 cover encryption, Escher and zip extra-field types, 3 to 7 are EMF and
            // EMF+ records, and 8 to 10 are WMF records.
            case 0:
                return new AgileEncryptionInfoBuilder();
            case 1:
                return new EscherSpRecord();
            case 2:
                return new UnicodeCommentExtraField();
            case 3:
                return new HemfPlusMisc.EmfPlusSetWorldTransform();
            case 4:
                return new HemfPlusRegion.EmfPlusRegionPath();
            case 5:
                return new HemfWindowing.EmfSetViewportExtEx();
            case 6:
                return new HemfDraw.EmfStrokeAndFillPath();
            case 7:
                return new HemfDraw.EmfPolyPolygon16();
            case 8:
                return new HwmfFill.WmfFillRegion();
            case 9:
                return new HwmfDraw.WmfSelectObject();
            case 10:
                return new HwmfPalette.WmfCreatePalette();
            case 11:
                // WmfTextOut's default charset supplier (its private lambda)
                return LocaleUtil.CHARSET_1252;
            // Kind 12 and any other value, negative ones included, reach this branch.
            default:
                return PdfAnnotationFlattenFactory.i();
        }
    }
}
