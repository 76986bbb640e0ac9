/*
 * Writes a property value into an object through a reflective Field. The methods g and h read the
 * next parser value. A null token or a null plain result is skipped when p is set, and otherwise
 * replaced by the null value from the field h. z and A write a given value directly under the same
 * skip rule, with A also returning the instance. D, E and F return new handlers with a new name,
 * null provider or deserializer, all sharing one Field.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

public final class mk4 extends x28 {
    private static final long serialVersionUID = 1L;
    public final zd n;
    /**
     * Transient, so it is not written by Java serialization; readResolve rebuilds it from n's
     * field c.
     */
    public final transient Field o;
    /**
     * When true, nulls are skipped and the field keeps its current value. It is derived by is6.a
     * from the null provider each time one is supplied.
     */
    public final boolean p;

    @Override
    public final void z(Object bean, Object value) throws IOException {
        // A null with p set leaves the field as it is. A null without p is written as null.
        if (value == null && this.p) {
            return;
        }
        try {
            this.o.set(bean, value);
        } catch (Exception e) {
            d(null, e, value);
            throw null;
        }
    }

    @Override
    public final Object A(Object instance, Object value) throws IOException {
        // Same rule as z, but the instance is returned on every path.
        if (value == null && this.p) {
            return instance;
        }
        try {
            this.o.set(instance, value);
            return instance;
        } catch (Exception e) {
            d(null, e, value);
            throw null;
        }
    }

    @Override
    public final x28 D(u87 newName) {
        return new mk4(this, newName);
    }

    @Override
    public final x28 E(zr6 nullProvider) {
        return new mk4(this, this.f, nullProvider);
    }

    @Override
    public final x28 F(sx5<?> deserializer) {
        sx5<Object> current = this.f;
        // Passing the current deserializer returns this handler without making a copy.
        if (current == deserializer) {
            return this;
        }
        zr6 h = this.h;
        // If the null provider was the old deserializer itself, it moves to the new one so the two
        // stay together; otherwise the existing provider is kept.
        zr6 provider = current == h ? deserializer : h;
        return new mk4(this, deserializer, provider);
    }

    @Override
    public final be b() {
        return this.n;
    }

    @Override
    public final void g(jz5 parser, gw3 context, Object instance) throws IOException {
        Object value;
        // A VALUE_NULL token never reaches the deserializer; it goes straight to the null
        // handling.
        boolean isNull = parser.J1(i06.VALUE_NULL);
        if (isNull) {
            if (this.p) {
                return;
            }
            value = this.h.getNullValue(context);
        } else if (this.g != null) {
            // With type information present the result is written as is, even if null, because
            // only the plain branch checks for null.
            value = this.f.deserializeWithType(parser, context, this.g);
        } else {
            value = this.f.deserialize(parser, context);
            // A plain deserializer that returns null is treated like a null token.
            if (value == null) {
                if (this.p) {
                    return;
                }
                value = this.h.getNullValue(context);
            }
        }
        try {
            this.o.set(instance, value);
        } catch (Exception e) {
            d(parser, e, value);
            throw null;
        }
    }

    @Override
    public final Object h(jz5 parser, gw3 context, Object instance) throws IOException {
        Object value;
        boolean isNull = parser.J1(i06.VALUE_NULL);
        if (isNull) {
            if (this.p) {
                return instance;
            }
            value = this.h.getNullValue(context);
        } else if (this.g != null) {
            value = this.f.deserializeWithType(parser, context, this.g);
        } else {
            value = this.f.deserialize(parser, context);
            if (value == null) {
                if (this.p) {
                    return instance;
                }
                value = this.h.getNullValue(context);
            }
        }
        try {
            this.o.set(instance, value);
            return instance;
        } catch (Exception e) {
            d(parser, e, value);
            throw null;
        }
    }

    @Override
    public final void j(fw3 config) {
        // Whether OVERRIDE_PUBLIC_ACCESS_MODIFIERS is enabled in the config is passed to e33.e
        // together with the Field.
        boolean forceAccess = config.m(yd6.OVERRIDE_PUBLIC_ACCESS_MODIFIERS);
        e33.e(this.o, forceAccess);
    }

    public mk4(mk4 src) {
        super(src);
        this.n = src.n;
        Field field = this.n.c;
        // A null c makes the rebuild fail with this message instead of producing a handler with no
        // Field to write.
        if (field == null) {
            RecordFactory8.throwIllegalArgumentMessage("Missing field (broken JDK (de)serialization?)");
            throw null;
        }
        this.o = field;
        this.p = src.p;
    }

    public mk4(mk4 src, sx5<?> deserializer, zr6 nullProvider) {
        super(src, deserializer, nullProvider);
        this.n = src.n;
        this.o = src.o;
        // p is recomputed here because this constructor may receive a different null provider.
        this.p = is6.a(nullProvider);
    }

    public mk4(mk4 src, u87 newName) {
        super(src, newName);
        this.n = src.n;
        this.o = src.o;
        this.p = src.p;
    }

    public mk4(iy propDef, rv5 type, x19 typeDeser, te contextAnnotations, zd field) {
        super(propDef, type, typeDeser, contextAnnotations);
        this.n = field;
        this.o = field.c;
        // p comes from the null provider that the superclass constructor stored in h.
        this.p = is6.a(this.h);
    }

    public Object readResolve() {
        // After Java deserialization the transient Field is null, so the copy constructor builds
        // the replacement and restores it from n.
        return new mk4(this);
    }
}
