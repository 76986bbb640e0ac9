/*
 * Passes a ContextSource straight to ContextWrapperBase and adds no behavior of its own.
 */
package unnamed;

public final class ContextWrapper2 extends ContextWrapperBase
{
    public ContextWrapper2(ContextSource source)
    {
        super(source);
    }
}
