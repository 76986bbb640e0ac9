/*
 * Wraps a CTSdtContentRowImpl as a Function from an Integer index to an element. Selector 0 reads
 * an sdt element, and any other value reads a permStart element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowMapper implements Function {
    public final CTSdtContentRowImpl target;
    public final int selector;

    public SdtRowMapper(CTSdtContentRowImpl _target, int _selector) {
        selector = _selector;
        target = _target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            // A non-Integer argument throws ClassCastException.
            case 0: return target.getSdtArray(((Integer) obj).intValue());
            default: return target.getPermStartArray(((Integer) obj).intValue());
        }
    }
}
