/*
 * Collects the reflectively callable methods of a type into a map keyed by signature and merges in
 * annotations from supertypes. When delegate is set, the supertypes between proxyClass and
 * targetType are walked first and leave placeholder entries with no Method that only carry
 * annotations. targetType's own declared methods then fill in or upgrade those entries. The map is
 * a LinkedHashMap, so entries keep the order in which they were first seen.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MethodCollector extends TransportUploader {
    public final ListenerRegistry.Entry callback;
    public final boolean inheritAnnotations;

    public MethodCollector(AnnotationRegistry annotationRegistry, ListenerRegistry.Entry entry, boolean inheritAnnotations) {
        super(annotationRegistry);
        // callback is kept only when an AnnotationRegistry is given; otherwise it is null.
        this.callback = annotationRegistry == null ? null : entry;
        this.inheritAnnotations = inheritAnnotations;
    }

    public static boolean isEligibleMethod(Method method) {
        // Allows at most two parameters: a one-argument instance method passes, while a
        // three-argument method, or any static, synthetic or bridge method, does not.
        return !Modifier.isStatic(method.getModifiers()) && !method.isSynthetic() && !method.isBridge() && method.getParameterCount() <= 2;
    }

    public final void collectMethods(ReflectedOwner owner, Class targetType, LinkedHashMap methodMap, Class proxyClass) {
        if (proxyClass != null) {
            // Supertypes go first so that their annotation-only entries exist before the target's
            // own methods fill them in.
            collectSuperclassMethods(owner, targetType, methodMap, proxyClass);
        }
        if (targetType != null) {
            for (Method method : AnnotationUtils.declaredMethods(targetType)) {
                if (isEligibleMethod(method)) {
                    MethodSignature signature = new MethodSignature(method);
                    MethodEntry existing = (MethodEntry) methodMap.get(signature);
                    if (existing == null) {
                        // With no delegate, annotations are not read and the empty set is used.
                        AnnotationSet annotations = delegate == null ? AnnotationSet.Builder.EMPTY : buildAnnotations(method.getDeclaredAnnotations());
                        methodMap.put(signature, new MethodEntry(owner, method, annotations));
                    } else {
                        // This method's annotations are merged into the earlier entry only when
                        // inheritAnnotations is on.
                        if (inheritAnnotations) {
                            existing.annotations = applyInheritedAnnotations(existing.annotations, method.getDeclaredAnnotations());
                        }
                        Method existingMethod = existing.method;
                        // A placeholder from a supertype gets its Method here and keeps the owner
                        // it was created with.
                        if (existingMethod == null) {
                            existing.method = method;
                        } else if (Modifier.isAbstract(existingMethod.getModifiers()) && !Modifier.isAbstract(method.getModifiers())) {
                            existing.method = method;
                            existing.owner = owner;
                        }
                    }
                }
            }
        }
    }

    public final void collectSuperclassMethods(ReflectedOwner owner, Class targetType, LinkedHashMap methodMap, Class proxyClass) {
        List superTypes;
        if (delegate != null) {
            Annotation[] emptyAnnotations = AnnotationUtils.EMPTY_ANNOTATIONS;
            // Nothing is walked when proxyClass is the target itself or Object; the capacity of 8
            // is only a sizing hint.
            if (proxyClass != null && proxyClass != targetType && proxyClass != Object.class) {
                ArrayList collectedSuperTypes = new ArrayList(8);
                superTypes = collectedSuperTypes;
                AnnotationUtils.collectSuperTypes(proxyClass, targetType, collectedSuperTypes);
            } else {
                superTypes = Collections.EMPTY_LIST;
            }
            Iterator superIterator = superTypes.iterator();
            while (superIterator.hasNext()) {
                for (Method method : ((Class) superIterator.next()).getDeclaredMethods()) {
                    if (isEligibleMethod(method)) {
                        MethodSignature sig = new MethodSignature(method);
                        MethodEntry entry = (MethodEntry) methodMap.get(sig);
                        Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                        if (entry == null) {
                            // A supertype entry carries annotations only, and its Method stays
                            // null until the target declares a matching method. An existing entry
                            // is merged whatever inheritAnnotations says.
                            methodMap.put(sig, new MethodEntry(owner, null, buildAnnotations(declaredAnnotations)));
                        } else {
                            entry.annotations = applyInheritedAnnotations(entry.annotations, declaredAnnotations);
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutable record for one signature; during collection its annotations may be merged again and
     * again, and its method and owner may be replaced.
     */
    public static final class MethodEntry {
        public AnnotationSet annotations;
        public ReflectedOwner owner;
        public Method method;

        public MethodEntry(ReflectedOwner owner, Method method, AnnotationSet annotations) {
            this.owner = owner;
            this.method = method;
            this.annotations = annotations;
        }
    }
}
