/*
 * Abstract base for reading an object from an encoded string; reading may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class ValueReader
{
    public abstract Object read(gw3 context, String encoded) throws IOException;

    public static abstract class SimpleValueReader extends ValueReader {}
}
