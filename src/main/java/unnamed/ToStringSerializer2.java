/*
 * Writes any value as text by passing its toString result to g.b0. A null value throws
 * NullPointerException here.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public final class ToStringSerializer2
    extends BaseSerializer2<Object>
{
    public ToStringSerializer2(Class clazz) { super(clazz); }

    @Override
    public final void serialize(Object value, dy5 g, SerializerProvider2 provider)
        throws IOException
    {
        g.b0(value.toString());
    }
}
