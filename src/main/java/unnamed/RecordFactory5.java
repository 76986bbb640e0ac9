/*
 * Supplier that returns one object per call, chosen by kind. Kinds 1 to 8 and the default create a
 * new POI record or facet, and kind 0 returns the shared FormulaError.REF constant. Kinds 9 and 10
 * return whatever the static iText methods l() and a() produce.
 */
package unnamed;

import com.itextpdf.kernel.utils.RegisterDefaultDiContainer;
import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.poifs.crypt.dsig.facets.KeyInfoSignatureFacet;
import org.apache.poi.ss.formula.ptg.Deleted3DPxg;
import org.apache.poi.ss.usermodel.FormulaError;

public final class RecordFactory5 implements Supplier {
	public final int kind;
	public RecordFactory5(int kind) {
		this.kind = kind;
	}
	@Override
	public final Object get() {
		switch (kind) {
			// Deleted3DPxg's error-value property (its private lambda)
			case 0: return FormulaError.REF;
			case 1: return new EscherOptRecord();
			case 2: return new HemfPlusMisc.EmfPlusSetClipRect();
			case 3: return new HemfDraw.EmfEllipse();
			case 4: return new HemfDraw.EmfAbortPath();
			case 5: return new HemfDraw.EmfSetPixelV();
			case 6: return new HwmfDraw.WmfLineTo();
			case 7: return new HwmfMisc.WmfSetLayout();
			case 8: return new HwmfFill.WmfExtFloodFill();
			case 9: return PdfAnnotationFlattenFactory.l();
			case 10: return RegisterDefaultDiContainer.a();
			// Any kind outside 0 to 10, negative values included, ends here and yields a new
			// KeyInfoSignatureFacet.
			default: return new KeyInfoSignatureFacet();
			
		}
	}
}
