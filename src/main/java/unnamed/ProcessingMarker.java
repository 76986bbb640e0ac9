/*
 * Annotation with no elements; with no @Retention it defaults to class retention, so reflection
 * cannot see it.
 */
package unnamed;

public @interface ProcessingMarker {
}
