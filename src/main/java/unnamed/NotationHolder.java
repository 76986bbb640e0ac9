/*
 * Notation element exposing its style, notation, settings and whether it is enabled.
 */
package unnamed;

public interface NotationHolder extends NotationElement {
    NotationStyle getStyle();

    Notation getNotation();

    NotationSettings getSettings();

    boolean isEnabled();
}
