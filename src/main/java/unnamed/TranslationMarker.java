/*
 * Marker annotation with no members; lacking @Retention, it uses class retention.
 */
package unnamed;

public @interface TranslationMarker {
}
