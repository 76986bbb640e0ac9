/*
 * Gathers the class-level annotations that apply to a Java class, merging those declared on mix-in
 * classes with those on the class and its supertypes. A constructor fixes three things: the
 * introspector (set only when USE_ANNOTATIONS is enabled), the class's own mix-in, and whether the
 * class's own annotations are read. collectAnnotations then adds annotations in priority order
 * through addClassAnnotations and addAnnotations. An annotation already in the set is never
 * replaced, so earlier sources win. construct packages the result into a JavaType, and the two
 * static collectors build supertype lists without duplicates.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotatedClassBuilder
{
	/**
	 * Source of mix-in lookups; a null value or a NoOpClassResolver turns off mix-in merging in
	 * collectAnnotations.
	 */
	public final ListenerRegistry.ClassResolver mixIns;
	public final AnnotationRegistry annotationIntrospector;
	public final Class<?> rawClass;
	public final Class<?> mixInClass;
	public final TypeBindings classInfo;
	/**
	 * True only when an introspector exists and the class is not a JDK class; it decides whether
	 * annotations declared on the classes themselves are read.
	 */
	public final boolean annotationsInherited;

	public AnnotatedClassBuilder(MapperConfigBase<?> config, Class<?> rawClass, MapperConfigBase<?> mixIns)
	{
		this.rawClass = rawClass;
		this.mixIns = mixIns;
		this.classInfo = TypeBindings.EMPTY;
		// Without a config there is no introspector, so collectAnnotations on this builder returns
		// NO_ANNOTATIONS straight away.
		if (config == null)
		{
			this.annotationIntrospector = null;
			this.mixInClass = null;
		}
		else
		{
			AnnotationRegistry introspector;
			if (config.isEnabled(JsonFeature.USE_ANNOTATIONS))
			{
				introspector = config.getAnnotationIntrospector();
			}
			else
			{
				introspector = null;
			}

			this.annotationIntrospector = introspector;
			Class mixIn;
			if (mixIns != null)
			{
				mixIn = ((AbstractQuery)mixIns).classIntrospector.lookupMixIn(rawClass);
			}
			else
			{
				mixIn = null;
			}

			this.mixInClass = mixIn;
		}

		boolean inherited;
		if (this.annotationIntrospector != null && !AnnotationUtils.isJdkClass(rawClass))
		{
			inherited = true;
		}
		else
		{
			inherited = false;
		}

		this.annotationsInherited = inherited;
	}

	/**
	 * When addSelf is set, appends the type, then walks every interface it reaches, depth first. A
	 * raw class already in the list ends that branch, so a shared interface is added and walked
	 * once.
	 */
	public static void collectSubtypes(ResolvedType2 type, ArrayList<ResolvedType2> result, boolean addSelf)
	{
		Class raw = type.rawClass;
		if (addSelf)
		{
			int size = result.size();

			int i;
			for(i = 0; i < size; ++i)
			{
				if (((ResolvedType2)result.get(i)).rawClass == raw)
				{
					return;
				}
			}

			result.add(type);
			// List and Map are added, but their own interfaces are not walked.
			if (raw == List.class || raw == Map.class)
			{
				return;
			}
		}

		Iterator iterator = type.getInterfaces().iterator();

		while(iterator.hasNext())
		{
			ResolvedType2 subtype = (ResolvedType2)iterator.next();
			collectSubtypes(subtype, result, true);
		}

	}

	/**
	 * Walks from the type through its interfaces and then through getElementType. It stops at
	 * Object or Enum, which are never added. Interfaces go through collectSubtypes, which has no
	 * Object check.
	 */
	public static void collectSuperTypes(ResolvedType2 type, ArrayList<ResolvedType2> result, boolean addSelf)
	{
		Class raw = type.rawClass;
		if (raw != Object.class && raw != Enum.class)
		{
			if (addSelf)
			{
				int size = result.size();

				int i;
				for(i = 0; i < size; ++i)
				{
					if (((ResolvedType2)result.get(i)).rawClass == raw)
					{
						return;
					}
				}

				result.add(type);
			}

			for(ResolvedType2 subtype : type.getInterfaces())
			{
				collectSubtypes(subtype, result, true);
			}

			type = type.getElementType();
			if (type != null)
			{
				collectSuperTypes(type, result, true);
			}

		}
	}

	public static JavaType construct(MapperConfigBase<?> config, Class<?> cls)
	{
		// An array with no mix-in gets a bare JavaType that carries no annotation data.
		if (cls.isArray() && (config == null || ((AbstractQuery)config).classIntrospector.lookupMixIn(cls) == null))
		{
			return new JavaType(cls);
		}
		else
		{
			AnnotatedClassBuilder builder = new AnnotatedClassBuilder(config, cls, config);
			// An empty supertype list means only the class's mix-in, its own annotations and any
			// Object mix-in are merged.
			List types = Collections.emptyList();
			Object defaultValue = JavaType.DEFAULT;
			AnnotationContainer annotations = builder.collectAnnotations(types);
			TypeCache typeCache = config.config.cache;
			boolean inherited = builder.annotationsInherited;
			Class mixIn = builder.mixInClass;
			TypeBindings bindings = builder.classInfo;
			AnnotationRegistry introspector = builder.annotationIntrospector;

			return new JavaType(null, cls, types, mixIn, annotations, bindings, introspector, config, typeCache, inherited);
		}
	}

	/**
	 * Adds each annotation not yet present and expands its meta-annotations right after it; a null
	 * array returns the set unchanged. Needs a non-null introspector, which collectAnnotations
	 * ensures by returning early without one.
	 */
	public final AnnotationSet addAnnotations(AnnotationSet annotations, Annotation[] toAdd)
	{
		AnnotationSet result = annotations;
		if (toAdd != null)
		{
			int count = toAdd.length;

			for(int i = 0; i < count; ++i)
			{
				Annotation annotation = toAdd[i];
				// An annotation already collected from an earlier source is kept, and this one is
				// skipped.
				if (!annotations.isPresent(annotation))
				{
					result = annotations.add(annotation);
					annotations = result;
					if (this.annotationIntrospector.isMetaAnnotation(annotation))
					{
						annotations = this.addMetaAnnotations(result, annotation);
					}

					result = annotations;
				}
			}
		}

		return result;
	}

	/**
	 * Adds the mix-in's own annotations, then those of each class that findSuperClasses returns
	 * for the mix-in and target; a null mix-in leaves the set unchanged.
	 */
	public final AnnotationSet addClassAnnotations(AnnotationSet annotations, Class<?> target, Class<?> mixIn)
	{
		AnnotationSet result = annotations;
		if (mixIn != null)
		{
			annotations = this.addAnnotations(annotations, AnnotationUtils.findClassAnnotations(mixIn));
			ArrayList superClasses = AnnotationUtils.findSuperClasses(mixIn, target, false);
			int size = superClasses.size();

			for(int i = 0; i < size; ++i)
			{
				Class superClass = (Class)superClasses.get(i);
				annotations = this.addAnnotations(annotations, AnnotationUtils.findClassAnnotations(superClass));
			}

			result = annotations;
		}

		return result;
	}

	/**
	 * Adds the annotations declared on the annotation's own type, skipping Target, Retention and
	 * any already present. It recurses into those that are themselves meta-annotations. Each is
	 * added before recursing, so one met again is skipped and mutual annotation ends.
	 */
	public final AnnotationSet addMetaAnnotations(AnnotationSet annotations, Annotation annotation)
	{
		Annotation[] metaAnnotations = AnnotationUtils.findClassAnnotations(annotation.annotationType());
		int count = metaAnnotations.length;

		int accepted;
		for(int i = 0; i < count; ++i)
		{
			Annotation meta = metaAnnotations[i];
			if (!(meta instanceof Target) && !(meta instanceof Retention) && !annotations.isPresent(meta))
			{
				accepted = 1;
			}
			else
			{
				accepted = 0;
			}

			AnnotationSet updated = annotations;
			if (accepted != 0)
			{
				updated = annotations.add(meta);
				if (this.annotationIntrospector.isMetaAnnotation(meta))
				{
					updated = this.addMetaAnnotations(updated, meta);
				}
			}

			annotations = updated;
		}

		return annotations;
	}

	public final AnnotationContainer collectAnnotations(List<ResolvedType2> types)
	{
		if (this.annotationIntrospector == null)
		{
			return AnnotationSet.NO_ANNOTATIONS;
		}
		else
		{
			ListenerRegistry.ClassResolver resolver = this.mixIns;
			int hasMixIns;
			// hasMixIns is 1 only for a non-null resolver other than NoOpClassResolver.
			if (resolver != null)
			{
				if (!(resolver instanceof NoOpClassResolver))
				{
					hasMixIns = 1;
				}
				else
				{
					NoOpClassResolver noOp = (NoOpClassResolver)resolver;
					hasMixIns = 0;
				}
			}
			else
			{
				hasMixIns = 0;
			}

			if (hasMixIns == 0 && !this.annotationsInherited)
			{
				return AnnotationSet.NO_ANNOTATIONS;
			}
			else
			{
				Class raw = this.rawClass;
				AnnotationSet collected = AnnotationSet.Empty.INSTANCE;
				AnnotationSet withMixIn = collected;
				// The class's mix-in goes in first, so its annotations take precedence over the
				// class's own.
				if (this.mixInClass != null)
				{
					withMixIn = this.addClassAnnotations(collected, raw, this.mixInClass);
				}

				collected = withMixIn;
				if (this.annotationsInherited)
				{
					collected = this.addAnnotations(withMixIn, AnnotationUtils.findClassAnnotations(raw));
				}

				Iterator iterator = types.iterator();

				while(iterator.hasNext())
				{
					ResolvedType2 type = (ResolvedType2)iterator.next();
					AnnotationSet afterMixIn = collected;
					AnnotationSet afterType;
					// Each supertype adds its mix-in and then its own annotations, in list order,
					// after everything from the class itself.
					if (hasMixIns != 0)
					{
						Class typeClass = type.rawClass;
						afterMixIn = this.addClassAnnotations(collected, typeClass, resolver.findMixInClassFor(typeClass));
					}

					afterType = afterMixIn;
					if (this.annotationsInherited)
					{
						afterType = this.addAnnotations(afterMixIn, AnnotationUtils.findClassAnnotations(type.rawClass));
					}

					collected = afterType;
				}

				if (hasMixIns != 0)
				{
					// Object's mix-in is merged last, so it can only add annotations that no other
					// source supplied.
					collected = this.addClassAnnotations(collected, Object.class, resolver.findMixInClassFor(Object.class));
				}

				return collected.asAnnotations();
			}
		}
	}

	public AnnotatedClassBuilder(MapperConfigBase<?> config, ResolvedType2 type, ListenerRegistry.ClassResolver mixIns)
	{
		this.rawClass = type.rawClass;
		this.mixIns = mixIns;
		// Unlike the Class-based constructor, bindings come from the resolved type rather than
		// TypeBindings.EMPTY.
		this.classInfo = type.getBindings();
		// Fails early with NullPointerException for a null config, which the Class-based
		// constructor accepts.
		config.getClass();
		AnnotationRegistry introspector;
		if (config.isEnabled(JsonFeature.USE_ANNOTATIONS))
		{
			introspector = config.getAnnotationIntrospector();
		}
		else
		{
			introspector = null;
		}

		this.annotationIntrospector = introspector;
		Class mixIn;
		if (mixIns != null)
		{
			mixIn = mixIns.findMixInClassFor(this.rawClass);
		}
		else
		{
			mixIn = null;
		}

		this.mixInClass = mixIn;
		boolean inherited;
		if (this.annotationIntrospector != null && !AnnotationUtils.isJdkClass(this.rawClass))
		{
			inherited = true;
		}
		else
		{
			inherited = false;
		}

		this.annotationsInherited = inherited;
	}
}
