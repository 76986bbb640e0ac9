/*
 * Wraps one yes/no query on a DrawingML text character properties object as a Supplier, returning
 * a boxed Boolean. kind 0 asks isSetKumimoji; every other value, negatives included, asks
 * isSetEffectDag.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class CharacterPropertySupplier implements Supplier {
    public final int kind;
    public final CTTextCharacterProperties properties;

    // kind selects which property flag is queried
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.properties.isSetKumimoji();
            default:
                return this.properties.isSetEffectDag();
        }
    }

    public CharacterPropertySupplier(CTTextCharacterProperties cTTextCharacterProperties, int i) {
        this.kind = i;
        this.properties = cTTextCharacterProperties;
    }
}
