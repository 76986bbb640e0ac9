/*
 * Specializes ReferenceValueWriter for AtomicReference values without adding behavior: both
 * constructors pass their arguments unchanged to the superclass, one starting from a type and
 * serializers, the other from a base writer with new property and suppression settings.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class vn
        extends ReferenceValueWriter<AtomicReference<?>>
{
    private static final long serialVersionUID = 1L;

    public vn(ReferenceType2 fullType, m29 typeSer, c06 ser) {
        super(fullType, typeSer, ser);
    }

    public vn(vn base,
            PropertyInfo property, m29 typeSer, c06 ser,
            Transformer unwrapper, Object suppressableValue, boolean suppressNulls) {
        super(base, property, typeSer, ser, unwrapper, suppressableValue, suppressNulls);
    }
}
