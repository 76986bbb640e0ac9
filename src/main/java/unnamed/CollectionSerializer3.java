/*
 * Abstract base for a contextual collection serializer that decides, per property, what to return.
 * It can keep itself, produce a copy with a different unwrap-single setting through the subclass's
 * withFormat, or switch to a CollectionSerializer built around a custom element serializer.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

@SuppressWarnings("unchecked")
public abstract class CollectionSerializer3<T extends Collection<?>>
    extends BaseSerializer2
    implements HandlerFactory
{
    /**
     * Setting for specific local override for "unwrap single element arrays".
     */
    public final Boolean unwrapSingle;

    /**
     * Starts with unwrapSingle null, meaning there is no local override.
     */
    public CollectionSerializer3(Class<?> aDefType)
    {
        super(0, aDefType);
        this.unwrapSingle = null;
    }

    /**
     * This initialization method gets called for contextualization
     * purposes.
     */
    @Override
    public final JsonSerializer<?> createHandler(SerializerProvider2 aProvider, PropertyInfo aProperty)
        throws AuthException
    {
        JsonSerializer<?> ser = null;
        // A content serializer is looked up only when there is a property with a member; if that
        // member declares a serializer through annotations, it is instantiated.
        if (aProperty != null)
        {
            final AnnotationRegistry intr = aProvider.config.getAnnotationRegistry();
            AnnotatedMember m = aProperty.getMember();
            if (m != null)
            {
                Object serDef = intr.findContentSerializer(m);
                if (serDef != null)
                {
                    ser = aProvider.serializerInstance(m, serDef);
                }
            }
        }
        FormatSettings.Value format = findFormatSettings(aProvider, aProperty, handledType);
        Boolean unwrapSingle = null;
        if (format != null) {
            // Only a non-null feature value replaces null, so an absent setting leaves
            // unwrapSingle null.
            Boolean unwrap = format.getFeature(FormatSettings.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
            if (unwrap != null) {
                unwrapSingle = unwrap;
            }
        }
        ser = findConvertingSerializer(aProvider, aProperty, ser);
        if (ser == null) {
            // With no custom serializer, the value serializer for String is used for the elements.
            ser = aProvider.findValueSerializer(String.class, aProperty);
        }
        if (AnnotationUtils.isDefaultSerializer(ser))
        {
            // Reuses this instance when the default serializer applies and the unwrap setting is
            // unchanged; Objects.equals treats two nulls as equal.
            if (Objects.equals(unwrapSingle, this.unwrapSingle))
            { // no change?
                return this;
            }
            return withFormat(aProperty, unwrapSingle);
        }
        // otherwise create a new serializer, to handle unwrapping:
        return new CollectionSerializer(aProvider.getTypeFactory().constructType(String.class), true, null, ser);
    }

    @Override
    public final void acceptJsonFormatVisitor(SessionProviderSource visitor, ResolvedType2 typeHint)
        throws AuthException
    {
        visitor.getClass();
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 prov, Object value)
    {
        // A null value counts as empty, as does a collection with no elements.
        Collection<?> ref = (Collection<?>) value;
        return (ref == null) || ref.isEmpty();
    }

    /**
     * Copy constructor for contextual variants; it takes the base settings from src and the given
     * unwrapSingle.
     */
    public CollectionSerializer3(CollectionSerializer3<?> src, Boolean unwrapSingle)
    {
        super(src);
        this.unwrapSingle = unwrapSingle;
    }

    /**
     * Method called to create contextual serializer with given (property) settings.
     */
    public abstract JsonSerializer<?> withFormat(PropertyInfo prop, Boolean unwrapSingle);
}
