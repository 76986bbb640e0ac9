/*
 * Empty marker interface annotated with @InheritedMarker; it declares no methods of its own.
 */
package unnamed;

@InheritedMarker
public interface AnnotatedMarker2 {
}
