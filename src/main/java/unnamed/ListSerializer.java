/*
 * Writes a List as a JSON array, or as its lone element when single-element unwrapping applies.
 * serialize decides the wrapping and serializeContents writes elements by one of three paths: a
 * fixed element serializer, per-class serializers with a type serializer, or per-class serializers
 * alone. Per-class serializers are cached in dynamicSerializers, which is replaced as new runtime
 * classes appear; withResolved and withTypeSerializer build configured copies.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

@BuiltInSerializer
public final class ListSerializer extends ContainerSerializer
{
	private static final long serialVersionUID = 1L;

	@Override
	public final ContainerSerializer2<?> withTypeSerializer(TypeSerializerBase vts)
	{
		// Copy that keeps property, element serializer and unwrap setting and swaps only the type
		// serializer.
		return new ListSerializer(this, this.property, vts, this.valueSerializer, this.unwrapSingle);
	}

	@Override
	public final boolean isEmpty(SerializerProvider2 prov, Object value)
	{
		return ((List)value).isEmpty();
	}

	@Override
	public final void serializeElements(Object value, JsonGenerator g, SerializerProvider2 provider)
			throws IOException
	{
		List<?> valueList = (List)value;
		serializeContents(valueList, g, provider);
	}

	@Override
	public final ContainerSerializer withResolved(PropertyInfo prop, TypeSerializerBase vts,
			JsonSerializer<?> elementSerializer, Boolean unwrapSingle)
	{
		return new ListSerializer(this, prop, vts, elementSerializer, unwrapSingle);
	}

	public final void serializeContents(List<?> value, JsonGenerator g, SerializerProvider2 provider)
			throws IOException
	{
		// First path: a serializer fixed up front handles every non-null element whatever its
		// runtime class.
		TypeSerializerBase typeSerializer = this.valueTypeSerializer;
		JsonSerializer<Object> ser = this.valueSerializer;
		if (ser != null)
		{
			int len = value.size();
			if (len == 0)
			{
				return;
			}
			for (int i = 0; i < len; i++)
			{
				Object elem = value.get(i);
				try
				{
					if (elem == null)
					{
						// Nulls never reach an element serializer in any of the three paths.
						provider.serializeNull(g);
					}
					else if (typeSerializer == null)
					{
						ser.serialize(elem, g, provider);
					}
					else
					{
						ser.serializeWithType(elem, g, provider, typeSerializer);
					}
				}
				catch (Exception e)
				{
					// The list and index i are passed along so the failure is tied to the
					// offending element.
					BaseSerializer2.wrapAndThrow(provider, e, value, i);
				}
			}
			return;
		}
		PropertyInfo prop = this.property;
		ResolvedType2 valueType = this.elementType;
		if (typeSerializer != null)
		{
			int len = value.size();
			if (len == 0)
			{
				return;
			}
			// i lives outside the try so the catch can report which element failed.
			int i = 0;
			try
			{
				SerializerCache cache = this.dynamicSerializers;
				for (; i < len; i++)
				{
					Object elem = value.get(i);
					if (elem == null)
					{
						provider.serializeNull(g);
					}
					else
					{
						Class<?> cc = elem.getClass();

						ser = cache.find(cc);
						if (ser == null)
						{
							// With type parameters on the element type, the serializer is resolved
							// for a type specialized to the runtime class instead of the bare
							// class.
							if (valueType.hasContainedTypes())
							{
								ser = resolveDynamicSerializer(cache, provider.constructSpecializedType(valueType, cc), provider);
							}
							else
							{

								ser = provider.findValueSerializer(cc, prop);

								// The field is replaced only when withEntry returns a different
								// cache object.
								SerializerCache newCache = cache.withEntry(cc, ser);
								if (cache != newCache)
								{
									this.dynamicSerializers = newCache;
								}
							}
							// Re-reading the field keeps later elements on the current cache
							// rather than the one read before the loop.
							cache = this.dynamicSerializers;
						}
						ser.serializeWithType(elem, g, provider, typeSerializer);
					}
				}
			}
			catch (Exception e)
			{
				BaseSerializer2.wrapAndThrow(provider, e, value, i);
			}
			return;
		}
		// Third path: the same per-class lookup, but elements are written without type
		// information.
		int len = value.size();
		if (len == 0)
		{
			return;
		}
		int i = 0;
		try
		{
			SerializerCache cache = this.dynamicSerializers;
			for (; i < len; i++)
			{
				Object elem = value.get(i);
				if (elem == null)
				{
					provider.serializeNull(g);
				}
				else
				{
					Class<?> cc = elem.getClass();

					ser = cache.find(cc);
					if (ser == null)
					{
						if (valueType.hasContainedTypes())
						{
							ser = resolveDynamicSerializer(cache, provider.constructSpecializedType(valueType, cc), provider);
						}
						else
						{

							ser = provider.findValueSerializer(cc, prop);

							SerializerCache newCache = cache.withEntry(cc, ser);
							if (cache != newCache)
							{
								this.dynamicSerializers = newCache;
							}
						}
						cache = this.dynamicSerializers;
					}
					ser.serialize(elem, g, provider);
				}
			}
		}
		catch (Exception e)
		{
			BaseSerializer2.wrapAndThrow(provider, e, value, i);
		}
	}

	@Override
	public final void serialize(Object value, JsonGenerator g, SerializerProvider2 provider)
			throws IOException
	{
		List<?> valueList = (List)value;
		int len = valueList.size();
		// Unwraps only for exactly one element, when unwrapSingle is TRUE or is null with
		// WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED enabled; unwrapSingle FALSE forces an array even with
		// the feature on.
		if ((len == 1) && (((this.unwrapSingle == null)
				&& (provider.config.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)))
				|| (this.unwrapSingle == Boolean.TRUE)))
		{
			serializeContents(valueList, g, provider);
			return;
		}
		// Start, contents and end run in this order, so an empty list still yields an empty array.
		g.writeStartArray(valueList);
		serializeContents(valueList, g, provider);
		g.writeEndArray();
	}

	public ListSerializer(ContainerSerializer src, PropertyInfo property,
			TypeSerializerBase vts, JsonSerializer<?> valueSerializer,
			Boolean unwrapSingle)
	{
		super(src, property, vts, valueSerializer, unwrapSingle);
	}

	public ListSerializer(Class<?> declaredType, ResolvedType2 valueType, boolean staticTyping,
			TypeSerializerBase vts, JsonSerializer<Object> valueSerializer)
	{
		super(declaredType, valueType, staticTyping, vts, valueSerializer);
	}
}
