package unnamed;

import java.lang.annotation.Annotation;

/**
 * Read-only collection of annotations that can be looked up by annotation type.
 */
public interface AnnotationContainer
{
    /**
     * Looks up the held annotation whose type is acls.
     */
    public <A extends Annotation> A get(Class<A> acls);
    /**
     * Count of annotations held.
     */
    public int size();
}
