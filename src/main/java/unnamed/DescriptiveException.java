/*
 * Builds a `TransientValueException` from a parser and a message, taking the location from
 * `p.currentLocation()` and passing null as the fourth constructor argument.
 */
package unnamed;

public final class DescriptiveException extends TransientValueException
{
    private static final long serialVersionUID = 1L;

    public DescriptiveException(JsonParser3 p, String message) {
        super(p, message, p.currentLocation(), null);
    }
}
