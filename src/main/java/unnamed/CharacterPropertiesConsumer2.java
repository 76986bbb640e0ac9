/*
 * Sets one property on a stored CTTextCharacterProperties through Consumer, with the property
 * fixed by kind at construction: kind 0 sets the caps style and any other kind sets the effect
 * list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;

public final class CharacterPropertiesConsumer2 implements Consumer
{
    public final int kind;
    public final CTTextCharacterProperties properties;

    public CharacterPropertiesConsumer2(CTTextCharacterProperties properties, int kind)
    {
        this.kind = kind;
        this.properties = properties;
    }

    @Override
    public final void accept(Object value)
    {
        int kind = this.kind;
        CTTextCharacterProperties properties = this.properties;

        switch (kind)
        {
            // The value must be an STTextCapsType.Enum here and a CTEffectList in the default
            // branch, or the cast throws ClassCastException.
            case 0: properties.setCap((STTextCapsType.Enum) value); return;
            default: properties.setEffectLst((CTEffectList) value); return;
        }
    }
}
