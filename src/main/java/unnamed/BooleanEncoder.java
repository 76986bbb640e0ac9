/*
 * Casts the value to Boolean and the writer to jd9, then adds the primitive boolean; a non-Boolean
 * value throws ClassCastException.
 */
package unnamed;

public final class BooleanEncoder implements id9 {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object object, Object writer) {
        jd9 dataWriter = (jd9) writer;
        px5.a dateEncoder = px5.e;
        dataWriter.add(((Boolean) object).booleanValue());
    }
}
