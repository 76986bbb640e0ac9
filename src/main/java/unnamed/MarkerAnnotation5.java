/*
 * Marker annotation with no elements; without @Retention it is kept in class files but is not
 * visible at runtime.
 */
package unnamed;

public @interface MarkerAnnotation5 {
}
