/*
 * Builds a new `GenericSection` from a Visio `SectionType` and the `XDGFSheet` that owns it; a new
 * section is created on every call.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.SectionType;

import java.util.function.BiFunction;

import org.apache.poi.xdgf.usermodel.XDGFSheet;
import org.apache.poi.xdgf.usermodel.section.GenericSection;

public final class GenericSectionFactory implements BiFunction {
    @Override
    public final Object apply(Object o, Object o2) {
        return new GenericSection((SectionType) o, (XDGFSheet) o2);
    }
}
