/*
 * BiFunction that builds a GeometrySection from a SectionType and the XDGFSheet it belongs to;
 * arguments of any other types throw ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.SectionType;

import java.util.function.BiFunction;

import org.apache.poi.xdgf.usermodel.XDGFSheet;
import org.apache.poi.xdgf.usermodel.section.GeometrySection;

public final class GeometrySectionFactory implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return new GeometrySection((SectionType) obj, (XDGFSheet) obj2);
    }
}
