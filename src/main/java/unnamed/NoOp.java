/*
 * A static method that does nothing, for callers that need an empty action.
 */
package unnamed;

public final class NoOp
{
    public static void noOp()
    {}
}
