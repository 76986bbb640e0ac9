/*
 * Base for reflected members that answers annotation questions from an optional AnnotationMap and
 * leaves member-specific facts to subclasses. getAnnotation returns null when there is no map, and
 * has and hasOneOf also return false when the map's inner annotations table is null. setAccessible
 * does nothing when the subclass returns no Member. Both fields are transient, so Java
 * serialization does not write them.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;

public abstract class AnnotatedMember extends AnnotatedBase implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * May be null; every lookup below checks it first instead of throwing.
     */
    public final transient AnnotationMap annotations;
    public final transient ReflectedOwner typeContext;

    public AnnotatedMember(ReflectedOwner reflectedOwner, AnnotationMap annotationMap) {
        this.typeContext = reflectedOwner;
        this.annotations = annotationMap;
    }

    @Override
    public final <A extends Annotation> A getAnnotation(Class<A> cls) {
        AnnotationMap annotationMap = this.annotations;
        if (annotationMap == null) {
            return null;
        }
        return (A) annotationMap.get(cls);
    }

    public final void setAccessible(boolean flag) {
        Member member = getMember();
        if (member != null) {
            AnnotationUtils.setAccessible(member, flag);
        }
    }

    /**
     * Joins the declaring class name and getName with a '#'; for example, a member named size
     * declared in java.util.ArrayList gives java.util.ArrayList#size.
     */
    public String getFullName() {
        return getDeclaringClass().getName() + "#" + getName();
    }

    /**
     * Checks only whether the class is a key in the map's table; the annotation value itself is
     * not read.
     */
    public final boolean has(Class<?> cls) {
        AnnotationMap annotationMap = this.annotations;
        if (annotationMap == null) {
            return false;
        }
        if (annotationMap.annotations == null) {
            return false;
        }
        return annotationMap.annotations.containsKey(cls);
    }

    /**
     * Returns true at the first listed type found, and an empty array gives false; the null checks
     * run before the array is touched.
     */
    public final boolean hasOneOf(Class<? extends Annotation>[] annotationTypes) {
        AnnotationMap annotationMap = this.annotations;
        if (annotationMap == null) {
            return false;
        }
        if (annotationMap.annotations == null) {
            return false;
        }
        for (Class<? extends Annotation> cls : annotationTypes) {
            if (annotationMap.annotations.containsKey(cls)) {
                return true;
            }
        }
        return false;
    }

    public abstract Class<?> getDeclaringClass();

    public abstract Member getMember();

    public abstract Object getValue(Object obj) throws UnsupportedOperationException, IllegalArgumentException;

    public abstract AnnotatedBase withAnnotations(AnnotationMap annotationMap);
}
