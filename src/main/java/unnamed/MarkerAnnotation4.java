/*
 * Annotation with no members; with no @Retention given, it has CLASS retention.
 */
package unnamed;

public @interface MarkerAnnotation4 {}
