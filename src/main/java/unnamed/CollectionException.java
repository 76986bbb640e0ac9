/*
 * An UnknownPropertyException subtype that adds no state or behaviour; its one constructor
 * forwards the parser, message, error detail and collection unchanged.
 */
package unnamed;

import java.util.Collection;

public final class CollectionException extends UnknownPropertyException
{
    private static final long serialVersionUID = 1L;

    public CollectionException(JsonParser3 p, String msg,
                               ErrorDetail errProcessorObjectMapper, Collection optional)
    {
        super(p, msg, errProcessorObjectMapper, optional);
    }
}
