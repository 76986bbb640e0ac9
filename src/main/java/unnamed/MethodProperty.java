/*
 * Deserializes one property by reflectively invoking a setter Method on the target instance. The
 * value comes from the inherited value deserializer, or from deserializeWithType when a type
 * deserializer is set. The skipNulls flag is derived from whether the null provider is the
 * NullMarker sentinel. It decides whether a null token or null result is dropped or replaced
 * through nullProvider.getNullValue. The with* methods return new copies built by the copy
 * constructors. applyValue and deserializeAndReturn return the setter's non-null result, which
 * supports builder-style setters, and otherwise return the instance.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Deserializable property that uses a method for mutation (usually
 * a "setter" method of a pair, but not necessarily).
 */
public final class MethodProperty extends ValueSerializer3 {
    private static final long serialVersionUID = 1L;

    /**
     * Annotated view of the setter. getMember returns it, fixAccess changes its accessibility, and
     * readResolve takes its Method to rebuild setterMethod.
     */
    public final AnnotatedMethod annotatedMember;

    /**
     * Setter method for modifying property value; used for
     * "regular" method-accessible properties.
     */
    public final transient Method setterMethod;

    /**
     * Whether null values are skipped instead of being passed to the setter.
     */
    public final boolean skipNulls;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public MethodProperty(PropertyDefinitionBase propDef, ResolvedType2 type,
            TypeDeserializer typeDeser, AnnotationContainer contextAnnotations,
            AnnotatedMethod method)
    {
        super(propDef, type, typeDeser, contextAnnotations);
        annotatedMember = method;
        setterMethod = method.method;

        // Reads the nullProvider left by the superclass constructor, so it must follow super. A
        // sentinel provider means nulls are skipped instead of substituted.
        skipNulls = NullMarker.isSentinel(nullProvider);
    }

    /**
     * Constructor used when making a copy with another value deserializer
     * and {@link AbsentValueProvider}.
     */
    public MethodProperty(MethodProperty src, JsonValueDeserializer<?> deser,
            AbsentValueProvider nva) {
        super(src, deser, nva);
        annotatedMember = src.annotatedMember;
        setterMethod = src.setterMethod;
        
        // Recomputed from nva rather than copied from src, because a copy with a different null
        // provider can switch between skipping nulls and substituting them.
        skipNulls = NullMarker.isSentinel(nva);
    }

    public MethodProperty(MethodProperty src, PropertyName name) {
        super(src, name);
        annotatedMember = src.annotatedMember;
        setterMethod = src.setterMethod;
        skipNulls = src.skipNulls;
    }

    public MethodProperty(MethodProperty src, Method method) {
        super(src);
        annotatedMember = src.annotatedMember;
        // Only the Method differs from src; readResolve uses this to restore the transient setter.
        setterMethod = method;
        skipNulls = src.skipNulls;
    }

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    @Override
    public final ValueSerializer3 withName(PropertyName name) {
        return new MethodProperty(this, name);
    }

    @Override
    public final ValueSerializer3 withNullProvider(AbsentValueProvider nva) {
        return new MethodProperty(this, valueDeserializer, nva);
    }
  
    @Override
    public final ValueSerializer3 withValueDeserializer(JsonValueDeserializer<?> deser) {
    	// Identity comparison: passing the deserializer already held returns this and avoids a
    	// copy.
    	JsonValueDeserializer<Object> declared = this.valueDeserializer;
        if (declared == deser) {
            return this;
        }
        // If the old deserializer also served as null provider, the new one replaces it there too
        AbsentValueProvider newProvider = (declared == this.nullProvider) ?
                (AbsentValueProvider) deser : nullProvider;
        return new MethodProperty(this, deser, newProvider);
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    @Override
    public final AnnotatedMember getMember() { return annotatedMember; }

    /*
    /**********************************************************
    /* Property implementation
    /**********************************************************
     */
    
    @Override
    public final Object applyValue(Object instance, Object value) throws IOException
    {
        // A null value with skipNulls set never reaches the setter, and the unchanged instance is
        // returned.
        if (value != null || !skipNulls) {
            try {
                Object result = setterMethod.invoke(instance, value);
                // Method.invoke yields null for a void setter, so only a setter that returns an
                // object, such as a fluent builder call, replaces the instance.
                if (result != null) {
                	return result;
                }
            } catch (Exception e) {
                // No parser is involved in applyValue, so throwAsIOException receives null in its
                // place.
                throwAsIOException(null, e, value);
            }
        }
        return instance;
    }

    /*
    /**********************************************************
    /* Overridden methods
    /**********************************************************
     */

    @Override
    public final void deserializeAndSet(JsonParser3 p, DeserializationContext ctxt,
            Object instance) throws IOException
    {
        // Null tokens are skipped if configured
        Object value;
        if (p.hasToken(JsonToken.VALUE_NULL)) {
        	if (skipNulls) {
            	return;
            }
        	// The substitute is passed to the setter even if getNullValue itself returns null.
        	value = nullProvider.getNullValue(ctxt);
        } else  if (valueTypeDeserializer == null) {
        	 value = valueDeserializer.deserialize(p, ctxt);
             // A deserialized null is handled like a null token
             if (value == null) {
            	if (skipNulls) {
                	return;
                }
              value = nullProvider.getNullValue(ctxt);
             }
        } else {
        	 // With a type deserializer, a null result is not checked and goes straight to the
        	 // setter.
        	 value = valueDeserializer.deserializeWithType(p, ctxt, valueTypeDeserializer);
        }
        try {
            setterMethod.invoke(instance, value);
        } catch (Exception e) {
            throwAsIOException(p, e, value);
        }
    }

    @Override
    public final Object deserializeAndReturn(JsonParser3 p, DeserializationContext ctxt,
            Object instance) throws IOException {
        // Null tokens are skipped if configured
    	Object value;
    	if (p.hasToken(JsonToken.VALUE_NULL)) {
        	if (skipNulls) {
            	return instance;
            }
        	value = nullProvider.getNullValue(ctxt);
        } else if (valueTypeDeserializer == null) {
        	value = valueDeserializer.deserialize(p, ctxt);
            // A deserialized null is handled like a null token
            if (value == null) {
        		if (skipNulls) {
	            	return instance;
	            }
        		value = nullProvider.getNullValue(ctxt);
            }
        } else {
        	 value = valueDeserializer.deserializeWithType(p, ctxt, valueTypeDeserializer);
        }
    	Object result;
        try {
            result = setterMethod.invoke(instance, value);
        } catch (Exception e) {
            throwAsIOException(p, e, value);
            // Reached only if throwAsIOException returns normally, in which case the method yields
            // null rather than the instance.
            return null;
        }
        if (result != null) {
            return result;
        }
        return instance;
    }

    /*
    /**********************************************************
    /* Internal methods
    /**********************************************************
     */

    @Override
    public final void fixAccess(EntityQuery mapper) {
        boolean forceAccess = mapper.isEnabled(JsonFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS);
        annotatedMember.setAccessible(forceAccess);
    }

    /*
    /**********************************************************
    /* Serialization
    /**********************************************************
     */

    public Object readResolve() {
        // setterMethod is transient and so null after Java deserialization. This rebuilds the
        // property with the Method held by annotatedMember.
        return new MethodProperty(this, annotatedMember.method);
    }

    @Override
    public final void set(Object instance, Object value) throws IOException {
        // set receives an already-built value, so only the skipNulls check applies and
        // nullProvider is never consulted.
        if (value == null && skipNulls) {
            return;
        }
        try {
            setterMethod.invoke(instance, value);
        } catch (Exception e) {
            throwAsIOException(null, e, value);
        }
    }
}
