/*
 * Stateless encoder, shared through INSTANCE, that adds each String value to the context it is
 * given.
 */
package unnamed;

public final class StringEncoder implements id9 {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(Object value, Object context) {
        String str = (String) value;
        px5.a dateEncoder = px5.e;
        ((jd9) context).add(str);
    }
}
