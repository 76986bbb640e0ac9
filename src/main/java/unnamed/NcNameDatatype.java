/*
 * c accepts a string only when rp9.l passes, and otherwise throws is5 with
 * cvc-datatype-valid.1.2.1. a throws cvc-id.2 for a string that the context's g reports, and
 * otherwise records the string through b.
 */
package unnamed;

public final class NcNameDatatype extends p29 {
    @Override
    public final void a(Object object, xc9 context) throws is5 {
        String string = (String)object;
        if (context.g(string)) {
            throw new is5("cvc-id.2", new Object[]{string});
        }
        context.b(string);
    }

    @Override
    public final Object c(String string, xc9 context) throws is5 {
        if (rp9.l(string)) {
            return string;
        }
        throw new is5("cvc-datatype-valid.1.2.1", new Object[]{string, "NCName"});
    }

    @Override
    public final short d() {
        return 2079;
    }
}
