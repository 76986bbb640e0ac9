/*
 * A Supplier that creates a new, default-constructed object on each call to get. The kind number
 * fixes its type: a CustomRecord, an RC4 encryption info builder, a zip extra field, or one of
 * several EMF, EMF+ and WMF record classes.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.X7875_NewUnix;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionInfoBuilder;

public final class InstanceSupplier implements Supplier {
    /**
     * Fixed at construction; 0 to 9 select the cases below, and any other value, negatives
     * included, yields a WmfStretchBlt.
     */
    public final int kind;

    public InstanceSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Nothing is cached, so two calls with the same kind give two distinct objects.
        switch (this.kind) {
            case 0:
                return new CustomRecord();
            case 1:
                return new BinaryRC4EncryptionInfoBuilder();
            case 2:
                return new X7875_NewUnix();
            case 3:
                return new HemfComment.EmfCommentDataUnicode();
            case 4:
                return new HemfPlusImage.EmfPlusImage();
            case 5:
                return new HemfPlusMisc.EmfPlusSave();
            case 6:
                return new HemfMisc.EmfRestoreDc();
            case 7:
                return new HemfDraw.EmfPolylineTo();
            case 8:
                return new HemfDraw.EmfPolyBezierTo16();
            case 9:
                return new HwmfWindowing.WmfScaleViewportExt();
            default:
                return new HwmfFill.WmfStretchBlt();
        }
    }
}
