/*
 * Reads the current value from the instance through valueAccessor.k before deserializing, and
 * hands the actual work to n. The g and h methods choose between n.f and n.i depending on whether
 * that current value is null. Both skip the write when the result is the very same object that was
 * read. A and z ignore null values and do not call n for them.
 */
package unnamed;

import java.io.IOException;

/**
 * Delegating property that deserializes into the value already present on the
 * instance when there is one, and sets the result only when it differs.
 */
public final class ReferenceWrapperProperty extends SettableBeanProperty.a
{
    private static final long serialVersionUID = 1L;

    public final AnnotatedMember valueAccessor;

    public ReferenceWrapperProperty(SettableBeanProperty prop, AnnotatedMember accessor) {
        super(prop);
        valueAccessor = accessor;
    }

    @Override
    public SettableBeanProperty G(SettableBeanProperty newDelegate) {
        return new ReferenceWrapperProperty(newDelegate, valueAccessor);
    }

    @Override
    public void g(JsonParser3 p, DeserializationContext ctxt,
            Object toUpdate) throws IOException
    {
        Object ref = valueAccessor.k(toUpdate);
        Object refd;
        if (ref == null) { // no access, do we?
            refd = n.f(p, ctxt);
        } else { // updatable
            refd = n.i(p, ctxt, ref);
        }
        // The comparison is by identity: when the result is the same object that was read, no
        // write is made. A null result from n.f still reaches n.z here.
        if (refd != ref) {
            n.z(toUpdate, refd);
        }
    }

    @Override
    public Object h(JsonParser3 p, DeserializationContext ctxt,
            Object toUpdate) throws IOException
    {
        Object ref = valueAccessor.k(toUpdate);
        Object refd;
        if (ref == null) { // no access, do we?
            refd = n.f(p, ctxt);
        } else { // updatable
            refd = n.i(p, ctxt, ref);
        }
        // Unlike g, a null result is also skipped here, so toUpdate is returned untouched instead
        // of whatever n.A would return.
        if ((refd != null) && (refd != ref)) {
            return n.A(toUpdate, refd);
        }
        return toUpdate;
    }

    @Override
    public Object A(Object instance, Object value) throws IOException {
        // For a null value the instance is returned as it is, and n.A is not called.
        return (value == null) ? instance : n.A(instance, value);
    }

    @Override
    public void z(Object instance, Object value) throws IOException {
        if (value != null) {
            n.z(instance, value);
        }
    }
}
