/*
 * BiConsumer that replaces one element of a CTDirContentRunImpl array, taking an Integer index and
 * the new element.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class RunArrayValueSetter implements BiConsumer {
    public final int kind;
    public final CTDirContentRunImpl target;

    public RunArrayValueSetter(CTDirContentRunImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }

    @Override
    public final void accept(Object index, Object value) {
        // Kind 0 sets a simple-field element (CTSimpleField) and any other kind sets an OMath
        // element (CTOMath); a value of the wrong type fails the cast.
        switch (this.kind) {
            default: {
                this.target.setOMathArray(((Integer)index).intValue(), (CTOMath)value);
                break;
            }
            case 0: {
                this.target.setFldSimpleArray(((Integer)index).intValue(), (CTSimpleField)value);
                break;
            }
        }
    }
}
