/*
 * Produces one object per get() call, choosing its kind by the index set at construction: mostly
 * new EMF, EMF+ and WMF record objects, plus a blip, a set, a character set and a property reader.
 * Any throwable from a branch propagates unchanged without being declared.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.LinkedHashSet;
import java.util.function.Supplier;

import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hwmf.draw.HwmfGraphics;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.util.LocaleUtil;
import org.apache.logging.log4j.util.PropertiesUtil;

public final class RecordFactory3 implements Supplier {
    /**
     * Values 0 to 12 choose a case; anything else, such as 13 or -1, builds a PropertiesUtil.
     */
    public final int index;

    public RecordFactory3(final int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        try {
            switch (this.index) {
                default: {
                    // log4j's component properties (PropertiesUtil's private lambda reads the same file)
                    return new PropertiesUtil("log4j2.component.properties");
                }
                case 12: {
                    // Whatever PdfAnnotationFlattenFactory.w returns is passed on as is.
                    return PdfAnnotationFlattenFactory.w();
                }
                case 11: {
                    // A fresh empty set on each call, so callers never share it.
                    return new LinkedHashSet();
                }
                case 10: {
                    return new HwmfDraw.WmfSetPixel();
                }
                case 9: {
                    return new HwmfWindowing.WmfOffsetWindowOrg();
                }
                case 8: {
                    // HwmfGraphics' default charset supplier (its private lambda)
                    return LocaleUtil.CHARSET_1252;
                }
                case 7: {
                    return new HwmfEscape.WmfEscapeUnknownData();
                }
                case 6: {
                    return new HemfMisc.EmfSetMapperFlags();
                }
                case 5: {
                    return new HemfFill.EmfInvertRgn();
                }
                case 4: {
                    return new HemfFill.EmfAlphaBlend();
                }
                case 3: {
                    return new HemfFill.EmfSetPolyfillMode();
                }
                case 2: {
                    return new HemfPlusDraw.EmfPlusFillRects();
                }
                case 1: {
                    return new HemfPlusBrush.EmfPlusHatchBrushData();
                }
                case 0: {
                    return new EscherMetafileBlip();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown as they are instead of being wrapped; the outer
            // throw only lets the method body type-check, as sneakyThrow itself never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the factories without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown with its own
        // type.
        throw (T) thrown;
    }
}
