/*
 * Writes an Iterator as an array, consuming it while writing. serialize brackets the elements with
 * start and end markers, while serializeContents writes them bare; both go through
 * serializeIterator. That method uses the fixed valueSerializer when one is set and otherwise
 * looks up a serializer for each element's class, caching new finds in dynamicSerializers. The
 * with... methods return new instances with the changed settings rather than altering this one.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

@StandardImpl
public final class IteratorSerializer extends ArraySerializerBase
{
  public IteratorSerializer(Class<?> declaredType, ResolvedType2 vt, boolean staticTyping, TypeSerializerBase vts, ObjectSerializer<Object> valueSerializer) {
    super(declaredType, vt, staticTyping, vts, valueSerializer);
  }

  public IteratorSerializer(ArraySerializerBase src, PropertyInfo property, TypeSerializerBase vts, ObjectSerializer<?> valueSerializer, Boolean unwrapSingle) {
    super(src, property, vts, valueSerializer, unwrapSingle);
  }

  @Override
  public final ArraySerializerBase withResolved(PropertyInfo property, TypeSerializerBase vts, ObjectSerializer<?> elementSerializer, Boolean unwrapSingle)
  {
    return new IteratorSerializer(this, property, vts, elementSerializer, unwrapSingle);
  }

  @Override
  public final ContainerSerializerBase<?> withValueTypeSerializer(TypeSerializerBase vts)
  {
    return new IteratorSerializer(this, this.property, vts, this.valueSerializer, this.unwrapSingle);
  }

  @Override
  public final void serialize(Object value, OutputGenerator g, SerializerProvider2 provider)
    throws IOException
  {
    Iterator<?> iterator = (Iterator<?>) value;
    g.writeStartArray(iterator);
    serializeIterator(iterator, g, provider);
    g.writeEndArray();
  }

  @Override
  public final void serializeContents(Object value, OutputGenerator g, SerializerProvider2 provider) throws IOException
  {
    serializeIterator((Iterator<?>) value, g, provider);
  }

  @Override
  public final boolean isEmpty(SerializerProvider2 prov, Object value) {
    // Only hasNext is called, so this check consumes no element.
    return !((Iterator<?>) value).hasNext();
  }

  public final void serializeIterator(Iterator<?> value, OutputGenerator g, SerializerProvider2 provider) throws IOException
  {
    // The do-while loops call next before testing hasNext, so an empty iterator must return here
    // first.
    if (!value.hasNext()) {
      return;
    }
    TypeSerializerBase typeSer = this.valueTypeSerializer;

    if (this.valueSerializer != null) {
      do {
        Object elem = value.next();
        if (elem == null) {
          provider.serializeNull(g);
        } else {
          ObjectSerializer<Object> cc = this.valueSerializer;
          // typeSer is read once before the loop, so every element in one call uses the same type
          // serializer, or none.
          if (typeSer == null)
            cc.serialize(elem, g, provider);
          else
            cc.serializeWithType(elem, g, provider, typeSer);
        }
      }
      while (value.hasNext());
    }
    else {
      SerializerRegister2 serializers = this.dynamicSerializers;
      do {
        Object elem = value.next();
        if (elem == null) {
          provider.serializeNull(g);
        } else {
          Class<?> cc = elem.getClass();
          ObjectSerializer<Object> currSerializer = serializers.serializerFor(cc);
          if (currSerializer == null) {
            ResolvedType2 elementType = this.elementType;
            // With contained types, the serializer is resolved against the element type
            // specialized to the runtime class; otherwise it is found by class alone.
            if (elementType.hasContainedTypes())
            {
              currSerializer = resolveDynamicSerializer(serializers, provider.specializeType(elementType, cc), provider);
            }
            else
            {
              currSerializer = provider.findValueSerializer(cc, this.property);
              SerializerRegister2 map = serializers.newWith(cc, currSerializer);
              // The field is replaced only when newWith returned a different instance, and the
              // local copy is re-read below so the next element looks up in the current map.
              if (serializers != map) {
                this.dynamicSerializers = map;
              }
            }
            serializers = this.dynamicSerializers;
          }
          if (typeSer == null) {
            currSerializer.serialize(elem, g, provider);
          } else
            currSerializer.serializeWithType(elem, g, provider, typeSer);
        }
      }
      while (value.hasNext());
    }
  }
}
