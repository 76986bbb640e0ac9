/*
 * A Function on a CTTimeNodeListImpl, driven by a boxed Integer index. Kind 0 reads the audio
 * entry at that index. Any other kind inserts a new animClr element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListFunction implements Function
{
    public final int kind;

    public final CTTimeNodeListImpl list;

    @Override
    public final Object apply(Object boxedIndex)
    {
        int index;
        switch (kind) {
            default:
                index = ((Integer) boxedIndex).intValue();
                return list.insertNewAnimClr(index);
            case 0:
                index = ((Integer) boxedIndex).intValue();
                return list.getAudioArray(index);
        }
    }

    public TimeNodeListFunction(CTTimeNodeListImpl list, int kind)
    {
        super();
        this.kind = kind;
        this.list = list;
    }

}
