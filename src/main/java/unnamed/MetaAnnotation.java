package unnamed;

/**
 * Marker applied to other annotation declarations; it carries no elements.
 */
public @interface MetaAnnotation {
}
