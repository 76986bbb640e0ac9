/*
 * Supplier whose output type depends on the mode. Modes 0 to 8 construct a new object on each
 * call, using no-argument constructors of POI formula, Escher and EMF/WMF record classes or a
 * Commons Compress zip extra field. Any other mode returns the result of
 * PdfAnnotationFlattenFactory.z().
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.Zip64ExtendedInformationExtraField;
import org.apache.poi.ddf.EscherBlipRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.ss.formula.functions.DVar;

public final class ObjectFactorySupplier implements Supplier {
  public final int mode;

  public ObjectFactorySupplier(int mode) {
    this.mode = mode;
  }

  @Override
  public Object get() {
    switch (mode) {
      case 0: return new DVar();
      case 1: return new EscherBlipRecord();
      case 2: return new Zip64ExtendedInformationExtraField();
      case 3: return new HemfPlusDraw.EmfPlusDrawImage();
      case 4: return new HemfMisc.EmfSetBkColor();
      case 5: return new HemfPalette.EmfResizePalette();
      case 6: return new HemfFill.EmfSetDiBitsToDevice();
      case 7: return new HwmfDraw.WmfPolyline();
      case 8: return new HwmfText.WmfSetTextAlign();
      // This case alone is a static factory call rather than a constructor, so whether each call
      // returns a fresh object depends on z().
      default: return PdfAnnotationFlattenFactory.z();
    }
  }
}
