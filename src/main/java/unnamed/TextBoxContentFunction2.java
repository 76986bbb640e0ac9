/*
 * A Function bound to one CTTxbxContentImpl that maps an Integer index to a child. Mode 0 reads
 * the OMathPara element at that index; any other mode inserts a new moveFrom element there and
 * returns it. A null argument throws when unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TextBoxContentFunction2 implements Function {
    public final int mode;
    public final CTTxbxContentImpl content;

    public TextBoxContentFunction2(CTTxbxContentImpl content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object apply(Object argument) {
        switch(mode) {
            case 0: {
                return content.getOMathParaArray(((Integer)argument).intValue());
            }

            default: {
                return content.insertNewMoveFrom(((Integer)argument).intValue());
            }
        }
    }
}
