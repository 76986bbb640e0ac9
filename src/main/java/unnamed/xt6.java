/*
 * Property that handles an object id during deserialization. It reads the id with its value
 * deserializer, passes the id, generator and resolver to the context together with the owning
 * instance, and forwards the id to the real id property when objectIdInfo has one. Every copy made
 * by the with-methods keeps the same objectIdInfo.
 */
package unnamed;

import java.io.IOException;

/**
 * Special {@link ValueSerializer3} implementation used when dealing with Object Id
 * values; needed to keep track of things necessary to resolve entries
 * properly.
 */
public final class xt6 extends ValueSerializer3
{
    private static final long serialVersionUID = 1L;
    public final ObjectIdSettings objectIdInfo;

    public xt6(ObjectIdSettings objectIdInfo, PropertyMeta metadata)
    {
        // The name, id type and deserializer all come from objectIdInfo.
        super(objectIdInfo.propertyName, objectIdInfo.idType, metadata, objectIdInfo.deserializer);
        this.objectIdInfo = objectIdInfo;
    }

    public xt6(xt6 src, JsonValueDeserializer<?> deser, AbsentValueProvider nvp) {
        super(src, deser, nvp);
        objectIdInfo = src.objectIdInfo;
    }

    public xt6(xt6 src, QualifiedName newName) {
        super(src, newName);
        objectIdInfo = src.objectIdInfo;
    }

    @Override
    public final ValueSerializer3 withName(QualifiedName newName) {
        return new xt6(this, newName);
    }

    @Override
    public final ValueSerializer3 withAbsentValueProvider(AbsentValueProvider nvp) {
        return new xt6(this, valueDeserializer, nvp);
    }

    @Override
    public final ValueSerializer3 withValueDeserializer(JsonValueDeserializer<?> newDelegate) {
        // The same deserializer returns this unchanged.
        if (valueDeserializer == newDelegate) {
            return this;
        }
        AbsentValueProvider nvp = absentValueProvider;
        // When the absent-value provider is the old deserializer itself, it is swapped for the new
        // one so the two stay the same object.
        if (valueDeserializer == absentValueProvider) {
            nvp = newDelegate;
        }
        return new xt6(this, newDelegate, nvp);
    }

    @Override
    public final be getMember() {
        return null;
    }

    @Override
    public final void deserializeAndSet(JsonParser3 p, gw3 ctxt, Object instance)
        throws IOException
    {
        deserializeSetAndReturn(p, ctxt, instance);
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser3 p, gw3 ctxt, Object instance)
        throws IOException
    {
        // A JSON null returns null without reading an id, passing anything to the context or
        // touching the instance.
        if (p.hasToken(ParserToken.VALUE_NULL)) {
            return null;
        }
        Object id = valueDeserializer.deserialize(p, ctxt);
        ctxt.t(id, objectIdInfo.generator, objectIdInfo.resolver).b(instance);

        // Ok: but do we have a setter to call?
        ValueSerializer3 idProp = objectIdInfo.idProperty;
        if (idProp != null) {
            // The id property's own return value is passed back in place of the instance.
            return idProp.setAndReturn(instance, id);
        }
        return instance;
    }

    @Override
    public final void set(Object instance, Object value)
        throws IOException
    {
        setAndReturn(instance, value);
    }
    
    @Override
    public final Object setAndReturn(Object instance, Object value)
        throws IOException
    {
        ValueSerializer3 idProp = objectIdInfo.idProperty;
        if (idProp != null) {
            return idProp.setAndReturn(instance, value);
        }
        // With no id property there is nowhere to store the value, so the call is reported as
        // unsupported.
        TypedFactory.throwUnsupported("Should not call set() on ObjectIdProperty that has no SettableBeanProperty");
        return null;
    }
}
