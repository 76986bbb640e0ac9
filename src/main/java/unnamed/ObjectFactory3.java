/*
 * Creates a fresh object on each get call, choosing by the kind fixed at construction. Kinds 0 to
 * 9 construct new instances: an Escher DGG record, a date formatter, and several EMF, EMF+ and WMF
 * record types from Apache POI. Kinds 10 and 11 return whatever LimitedInputStream.b and
 * PdfAnnotationFlattenFactory.j give. Every other kind returns IOUtils.byteArray().
 */
package unnamed;

import com.itextpdf.io.resolver.resource.LimitedInputStream;
import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;

public final class ObjectFactory3 implements Supplier {
    public final int kind;


    public ObjectFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:  return new EscherDggRecord();
            // The pattern has month-day and hour:minute with no year. It uses the device's default
            // locale, read at each call.
            case 1:  return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            case 2:  return new HemfPlusMisc.EmfPlusResetWorldTransform();
            case 3:  return new HemfPlusRegion.EmfPlusRegionInfinite();
            case 4:  return new HemfMisc.EmfCreatePen();
            case 5:  return new HemfDraw.EmfFlattenPath();
            case 6:  return new HemfDraw.EmfPolyDraw16();
            case 7:  return new HwmfFill.WmfFloodFill();
            case 8:  return new HwmfMisc.WmfDibCreatePatternBrush();
            case 9:  return new HwmfMisc.WmfCreatePenIndirect();
            case 10:  return LimitedInputStream.b();
            case 11: return PdfAnnotationFlattenFactory.j();
            // Any kind outside 0 to 11, including negatives, lands here.
            default: return IOUtils.byteArray();
        }
    }

}
