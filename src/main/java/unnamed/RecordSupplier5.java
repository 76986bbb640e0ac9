/*
 * A Supplier whose kind, fixed at construction, picks the object that each get call returns. Kinds
 * 1 to 10 construct a new crypto builder, archive marker, or EMF or WMF record instance on every
 * call. Kind 0 returns whatever Decryptor.a() gives back, and any other kind returns a new
 * MessagePatterns.Analysis.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.JarMarker;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusFont;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.cryptoapi.CryptoAPIEncryptionInfoBuilder;

public final class RecordSupplier5 implements Supplier
{
    public final int kind;

    @Override
    public final Object get()
    {
        // The default label is written first, but it still applies only when no case matches,
        // which includes negative kinds and kinds above 10.
        switch (kind) {
            default:
                return new MessagePatterns.Analysis();
            case 0:
                return Decryptor.a();
            case 1:
                return new CryptoAPIEncryptionInfoBuilder();
            case 2:
                return new JarMarker();
            case 3:
                return new HemfPlusFont.EmfPlusFont();
            case 4:
                return new HemfPlusMisc.EmfPlusRestore();
            case 5:
                return new HemfPlusRegion.EmfPlusRegionNode();
            case 6:
                return new HemfMisc.EmfSetWorldTransform();
            case 7:
                return new HemfDraw.EmfCloseFigure();
            case 8:
                return new HemfDraw.EmfPolylineTo16();
            case 9:
                return new HwmfWindowing.WmfScaleWindowExt();
            case 10:
                return new HwmfFill.WmfStretchDib();
        }
    }

    public RecordSupplier5(int kind)
    {
        super();
        this.kind = kind;
    }

}
