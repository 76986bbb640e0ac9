/*
 * Property writer whose value comes from the map in provider.attributes, keyed by propertyName,
 * instead of from the object being written. Inclusion settings on the PropertyDefinition decide
 * the suppression flags passed to the superclass.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class MapLookupProperty extends AbstractPropertyWriter
{
	private static final long serialVersionUID = 1L;
	public final String propertyName;

	public MapLookupProperty(String propertyName, PropertyDefinition info, AnnotationContainer contextAnnotations,
			ResolvedType2 type)
	{
		super(info, info.primaryMember, contextAnnotations, type, null, null, null, suppressable(info), suppressValue(info), null);

		this.propertyName = propertyName;
	}

	/**
	 * True for any inclusion mode except ALWAYS and USE_DEFAULTS, e.g. NON_NULL; false when no
	 * inclusion is set.
	 */
	private static boolean suppressable(PropertyDefinition f)
	{
		Inclusion.Value pp = f.inclusion;
		if (pp != null)
		{
			Inclusion.Mode n = pp.valueInclusion;
			if ((n != Inclusion.Mode.ALWAYS) && (n != Inclusion.Mode.USE_DEFAULTS)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No inclusion gives Boolean.FALSE; ALWAYS, NON_NULL and USE_DEFAULTS give null; any other
	 * mode gives the NON_EMPTY marker.
	 */
	private static Object suppressValue(PropertyDefinition f)
	{
		Inclusion.Value pp = f.inclusion;
		if (pp == null) {
			return Boolean.FALSE;
		}
		Inclusion.Mode n = pp.valueInclusion;
		if ((n == Inclusion.Mode.ALWAYS) || (n == Inclusion.Mode.NON_NULL) || (n == Inclusion.Mode.USE_DEFAULTS)) {
			return null;
		}
		return Inclusion.Mode.NON_EMPTY;
	}

	@Override
	public final Object getValue(SerializerProvider2 provider)
			throws Exception
	{
		HashMap<String, Object> lookup = ((AbstractMapHolder.SerializableMap)provider.attributes).cache;

		Object value = null;
		if (lookup != null)
		{
			value = lookup.get(this.propertyName);
			// The LOCK sentinel stored in the map reads as null.
			if (value == AbstractMapHolder.SerializableMap.LOCK) {
				return null;
			}
		}
		if (value == null) {
			// Collections.EMPTY_MAP.get returns null for every key, so a missing or null entry
			// yields null.
			value = Collections.EMPTY_MAP.get(this.propertyName);
		}
		return value;
	}

	@Override
	public final AbstractPropertyWriter duplicate()
	{
		throw new IllegalStateException("Should not be called on this type");
	}
}
