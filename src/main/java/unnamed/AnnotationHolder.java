/*
 * Empty generic marker interface, parameterized by an annotation type, declaring no members.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationHolder<A extends Annotation>
{
}
