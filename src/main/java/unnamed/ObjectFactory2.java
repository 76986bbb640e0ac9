/*
 * Creates an object on each get call, choosing its kind by the ident fixed at construction. Idents
 * 0 to 13 each map to one kind. Ident 0 returns an IOException as a value instead of throwing it,
 * 12 throws UnsupportedOperationException, and any other ident returns a new
 * NoSuchElementException. The result is typed only as Object, so callers must cast it to the kind
 * their ident selects.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.X0014_X509Certificates;
import org.apache.commons.io.charset.CharsetEncoders;
import org.apache.commons.io.input.BrokenReader;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.UnimplementedHemfRecord;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hslf.record.HSLFEscherClientDataRecord;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.ss.formula.functions.DProduct;
import org.apache.xmlbeans.impl.store.Locale;

/**
 * (java.util.function.Supplier)
 * 種類に応じたオブジェクトを作る
 */
public final class ObjectFactory2 implements Supplier
{
	/** 作るオブジェクトの種類 */
	public final int ident;
	
	/**
	 * コンストラクタ
	 * 
	 * @param ident 作るオブジェクトの種類
	 */
	public ObjectFactory2(final int ident) { this.ident = ident; }
	
	@Override
	public final Object get() { return switch (ident) {
		// BrokenReader's default error (its private lambda)
		case 0-> new IOException("Broken reader");
		// CharsetEncoders' default encoder (its private lambda)
		case 1-> Charset.defaultCharset().newEncoder();
		// Cases 2 to 11 each call a no-argument constructor, so every get call returns a new,
		// separate instance.
		case 2-> new DProduct();
		case 3-> new X0014_X509Certificates();
		case 4-> new HSLFEscherClientDataRecord();
		case 5-> new HemfPlusMisc.EmfPlusSetRenderingOrigin();
		case 6-> new UnimplementedHemfRecord();
		case 7-> new HemfFill.EmfExtFloodFill();
		case 8-> new HemfDraw.EmfPolyPolygon();
		case 9-> new HwmfPalette.WmfRealizePalette();
		case 10-> new HwmfText.WmfCreateFontIndirect();
		case 11-> new HashSet<>();
		// xmlbeans Locale's per-thread scrub buffer (its private lambda) is of a package-private
		// type that no code outside xmlbeans can build
		case 12-> throw new UnsupportedOperationException("xmlbeans Locale.ScrubBuffer is package-private");
		case 13-> PdfAnnotationFlattenFactory.s();
		// Idents outside 0 to 13, negative ones included, end here and return the exception object
		// without throwing it.
		default-> new NoSuchElementException();
	}; }
}
