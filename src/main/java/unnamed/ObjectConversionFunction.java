/*
 * A single Function that applies one of eight conversions, chosen by kind, after casting its
 * argument to the type that conversion expects. Kinds of 7 or above, and negative kinds, take the
 * default branch through ZipFile.i.
 */
package unnamed;

import java.io.File;
import java.util.Optional;
import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.io.serialization.ObjectStreamClassPredicate;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hslf.usermodel.HSLFShapePlaceholderDetails;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.xmlbeans.impl.values.TypeStoreUser;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class ObjectConversionFunction implements Function {
	public final int kind;

	public ObjectConversionFunction(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object object) {
		// Kinds 0, 1 and 4, and the default branch, pass the cast argument to a static helper; the
		// other kinds call a method on the argument itself.
		switch (this.kind) {

		case 0: {
			return HSLFShapePlaceholderDetails.c((Record) object);
		}

		case 1: {
			return ObjectStreamClassPredicate.b((Class) object);
		}

		case 2: {
			// An empty Optional makes get throw NoSuchElementException.
			return (StyleTextProp9Atom) ((Optional) object).get();
		}

		case 3: {
			return ((File) object).toPath();
		}

		case 4: {
			return XDDFCustomGeometry2D.c((CTGeomGuide) object);
		}

		case 5: {
			return ((CTTextCharacterProperties) object).getKern();
		}

		case 6: {
			return ((TypeStoreUser) object).get_store();
		}

		default: {
			return ZipFile.i((String) object);
		}
		}

	}
}
