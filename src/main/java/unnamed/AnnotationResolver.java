/*
 * Builds resolved views of a class's constructors and methods together with their annotations.
 * resolveConstructor and resolveMethod each gather member-level and per-parameter annotations.
 * When an override source is given, they layer its annotations over the primary ones through the
 * inherited applyAnnotations. resolveClassAnnotations and resolveParameterAnnotations do that
 * layering and are reused by both. Declared annotations, parameter annotations and parameter
 * counts read by reflection are stored back on the ConstructorInfo objects, so repeat calls for
 * the same constructor skip the reflective lookups. When the inherited delegate is null, or
 * annotationsEnabled is false, results come from empty annotation maps or the shared empty array
 * instead.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class AnnotationResolver
        extends TransportUploader
{
    public ResolvedConstructor constructorCache;

    /**
     * Owner handed to every ResolvedConstructor built here.
     */
    public final AnnotatedClass propertyInfo;

    /**
     * When false, resolveClassAnnotations and resolveParameterAnnotations skip all reflection and
     * return empty results.
     */
    public final boolean annotationsEnabled;

    public AnnotationResolver(AnnotationRegistry intr,
                              AnnotatedClass aEc,
                              boolean aAnnotationsEnabled)
    {
        super(intr);
        this.propertyInfo = aEc;
        this.annotationsEnabled = aAnnotationsEnabled;
    }

    /**
     * Annotations on the primary constructor form the base set, and the override constructor's
     * annotations, if any, are applied on top; override is the only argument that may be null.
     */
    public final AnnotationMap resolveClassAnnotations(final AnnotationUtils.ConstructorInfo mixin,
                                                       final AnnotationUtils.ConstructorInfo override)
    {
        if (!this.annotationsEnabled) {
            return new AnnotationMap();
        }
        // declared annotations are cached on the constructor info
        Annotation[] declared = mixin.declaredAnnotations;
        // A null cache means the annotations have not been read yet; the array is fetched once and
        // stored on the ConstructorInfo for later calls.
        if (declared == null) {
            declared = mixin.constructor.getDeclaredAnnotations();
            mixin.declaredAnnotations = declared;
        }
        AnnotationSet annotationSet = this.buildAnnotations(declared);
        if (override != null) {
            Annotation[] overrideDeclared = override.declaredAnnotations;
            if (overrideDeclared == null) {
                overrideDeclared = override.constructor.getDeclaredAnnotations();
                override.declaredAnnotations = overrideDeclared;
            }
            annotationSet = this.applyAnnotations(annotationSet, overrideDeclared);
        }
        return annotationSet.toAnnotationMap();
    }

    /**
     * Returns one map per primary parameter. aOverrides may be null, but if given it is indexed by
     * the same position, so it needs at least as many entries as aMixInAnnotations.
     */
    public final AnnotationMap[] resolveParameterAnnotations(
                                                             final Annotation[][] aMixInAnnotations,
                                                             final Annotation[][] aOverrides)
    {
        if (!this.annotationsEnabled) {
            // The shared empty array is returned whatever the parameter count.
            return TransportUploader.EMPTY_SE_ARRAY;
        }

        int pCount = aMixInAnnotations.length;
        AnnotationMap[] aResult = new AnnotationMap[pCount];
        for (int i = 0; i < pCount; ++i) {
            // Each parameter starts from the empty set, so no annotations carry over between
            // positions.
            AnnotationSet annotationSet = this.applyAnnotations(AnnotationSet.EmptySet.INSTANCE, aMixInAnnotations[i]);
            if (aOverrides != null) {
                annotationSet = this.applyAnnotations(annotationSet, aOverrides[i]);
            }
            aResult[i] = annotationSet.toAnnotationMap();
        }
        return aResult;
    }

    public final ResolvedMethod resolveMethod(Method aMethod,
                                              ReflectedOwner aDefiningClass, Method aOverride)
    {
        final int paramCount = aMethod.getParameterCount();
        // Without a delegate no annotations are read: the method gets an empty map plus one fresh
        // empty map per parameter, so three parameters give three separate maps.
        if (this.delegate == null) {
            AnnotationMap a1 = new AnnotationMap();
            AnnotationMap[] a2;
            if (paramCount > 0) {
                a2 = new AnnotationMap[paramCount];
                for (int i = 0; i < paramCount; ++i) {
                    a2[i] = new AnnotationMap();
                }
            } else {
                a2 = TransportUploader.EMPTY_SE_ARRAY;
            }
            return new ResolvedMethod(aDefiningClass, aMethod, a1, a2);
        }
        // With zero parameters, reading parameter annotations is skipped and the shared empty
        // array is used.
        if (paramCount == 0) { // simple, no-arguments
            AnnotationSet annotationSet = this.buildAnnotations(aMethod.getDeclaredAnnotations());
            if (aOverride != null) {
                annotationSet = this.applyAnnotations(annotationSet, aOverride.getDeclaredAnnotations());
            }
            AnnotationMap a1 = annotationSet.toAnnotationMap();
            return new ResolvedMethod(aDefiningClass, aMethod, a1,
                                        TransportUploader.EMPTY_SE_ARRAY);
        }
        AnnotationSet annotationSet = this.buildAnnotations(aMethod.getDeclaredAnnotations());
        if (aOverride != null) {
            annotationSet = this.applyAnnotations(annotationSet, aOverride.getDeclaredAnnotations());
        }
        AnnotationMap a1 = annotationSet.toAnnotationMap();
        // The override's parameter annotations are read only when an override exists; otherwise
        // the primary ones stand alone.
        AnnotationMap[] a2 = this.resolveParameterAnnotations(aMethod.getParameterAnnotations(),
                (aOverride == null) ? null : aOverride.getParameterAnnotations());
        return new ResolvedMethod(aDefiningClass, aMethod, a1, a2);
    }

    /**
     * Follows the same three-way split as resolveMethod (no delegate, no parameters, parameters),
     * but reads through the cached fields of ConstructorInfo.
     */
    public final ResolvedConstructor resolveConstructor(
                                          final AnnotationUtils.ConstructorInfo mixin,
                                          final AnnotationUtils.ConstructorInfo override)
    {
        int pCount = mixin.parameterCount;
        final Constructor<?> mainCtor = mixin.constructor;
        // A negative parameterCount marks the count as not yet computed.
        if (pCount < 0) {
            pCount = mainCtor.getParameterCount();
            mixin.parameterCount = pCount;
        }
        ResolvedConstructor a1;
        AnnotationMap[] a2;

        if (this.delegate == null) {
            AnnotationMap cls = new AnnotationMap();
            if (pCount > 0) {
                a2 = new AnnotationMap[pCount];
                for (int i = 0; i < pCount; ++i) {
                    a2[i] = new AnnotationMap();
                }
            } else {
                a2 = TransportUploader.EMPTY_SE_ARRAY;
            }
            a1 = new ResolvedConstructor(this.propertyInfo, mainCtor, cls, a2);
        } else if (pCount == 0) { // simple, no-arguments

            AnnotationMap cls = this.resolveClassAnnotations(mixin, override);
            a1 = new ResolvedConstructor(this.propertyInfo, mainCtor, cls,
                                        TransportUploader.EMPTY_SE_ARRAY);
        } else {
            Annotation[][] pa0 = mixin.parameterAnnotations;
            if (pa0 == null) {
                pa0 = mainCtor.getParameterAnnotations();
                mixin.parameterAnnotations = pa0;
            }
            AnnotationMap[] pa1 = null;
            // Reflection can report fewer annotation arrays than parameters when there are
            // implicit leading parameters; override annotations are used only on an exact match.
            if (pCount == pa0.length) {
                Annotation[][] overrideAnnotations = null;
                if (override != null) {
                    overrideAnnotations = override.parameterAnnotations;
                    if (overrideAnnotations == null) {
                        overrideAnnotations = override.constructor.getParameterAnnotations();
                        override.parameterAnnotations = overrideAnnotations;
                    }
                }
                pa1 = this.resolveParameterAnnotations(pa0, overrideAnnotations);
            } else {
                // enum and inner class constructors have leading parameters without annotations
                Class<?> declaringClass = mainCtor.getDeclaringClass();
                Annotation[] noAnnotations = AnnotationUtils.NO_ANNOTATIONS;
                Annotation[][] pa;
                // For an enum constructor with two extra leading parameters, the annotations are
                // shifted right by two: pCount 3 and pa0.length 1 put pa0[0] at index 2. Override
                // annotations are not applied in this branch.
                if (Enum.class.isAssignableFrom(declaringClass) && pCount == (pa0.length + 2)) {
                    pa = new Annotation[pa0.length + 2][];
                    System.arraycopy(pa0, 0, pa, 2, pa0.length);
                    pa1 = this.resolveParameterAnnotations(pa, null);
                } else if (declaringClass.isMemberClass() && (pCount == (pa0.length + 1))) {
                    pa = new Annotation[pa0.length + 1][];
                    System.arraycopy(pa0, 0, pa, 1, pa0.length);
                    pa[0] = TransportUploader.EMPTY_ANNOTATIONS;
                    pa1 = this.resolveParameterAnnotations(pa, null);
                }
                // Any other count mismatch fails with IllegalStateException, naming both counts.
                if (pa1 == null) {
                    throw new IllegalStateException(String.format("Internal error: constructor for %s has mismatch: %d parameters; %d sets of annotations",
                            mainCtor.getDeclaringClass().getName(), Integer.valueOf(pCount), Integer.valueOf(pa0.length)));
                }
            }

            // Class-level annotations are resolved after the parameters, so a mismatch above
            // throws before any class annotations are read.
            final AnnotationMap cls = this.resolveClassAnnotations(mixin, override);
            a1 = new ResolvedConstructor(this.propertyInfo, mainCtor, cls, pa1);
        }
        return a1;
    }

}
