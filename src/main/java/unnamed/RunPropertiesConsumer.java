/*
 * Adapts a CTTextCharacterProperties into a Consumer that writes one attribute from the accepted
 * value, with the attribute chosen by the fixed operation code.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class RunPropertiesConsumer implements Consumer {
    public final int operation;
    public final CTTextCharacterProperties properties;

    public RunPropertiesConsumer(CTTextCharacterProperties properties, int operation) {
        this.operation = operation;
        this.properties = properties;
    }

    @Override
    public final void accept(Object state) {
        // Code 0 expects an Integer for setBaseline, 1 a String for setBmk, and any other code a
        // Boolean; a wrong type throws ClassCastException.
        switch (operation) {
            case 0:
                properties.setBaseline((int)state);
            break;
            case 1:
                properties.setBmk((String)state);
            break;
            default:
                properties.setErr((boolean)state);
        }
    }
}
