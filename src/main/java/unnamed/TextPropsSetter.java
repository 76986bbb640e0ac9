/*
 * Consumer that sets one attribute of the stored text character properties from the value it
 * receives: kind 0 sets the mouse-over hyperlink, and any other kind sets the strike type. The
 * value must have the type the kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

public final class TextPropsSetter implements Consumer {
    public final int kind;
    public final CTTextCharacterProperties props;

    public TextPropsSetter(CTTextCharacterProperties props, int kind) {
        this.kind = kind;
        this.props = props;
    }

    @Override
    public final void accept(Object t) {
        int kind = this.kind;
        CTTextCharacterProperties props = this.props;
        Object value = t;
        if (kind == 0) {
            props.setHlinkMouseOver((CTHyperlink) value);
            return;
        }
        props.setStrike((STTextStrikeType.Enum) value);
    }
}
