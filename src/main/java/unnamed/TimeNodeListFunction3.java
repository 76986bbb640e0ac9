/*
 * Adapts a CTTimeNodeListImpl to a Function of an Integer index: kind 0 returns the result of
 * insertNewAudio at that index, and any other kind returns that of insertNewAnim.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListFunction3
        implements Function
{
    public final int kind;
    public final CTTimeNodeListImpl container;

    public TimeNodeListFunction3(CTTimeNodeListImpl container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object apply(Object obj)
    {
        // A null or non-Integer argument throws during the cast and unboxing, before the container
        // is touched.
        switch (this.kind) {
        case 0:
            return this.container.insertNewAudio(((Integer) obj).intValue());
        default:
            return this.container.insertNewAnim(((Integer) obj).intValue());
        }
    }
}
