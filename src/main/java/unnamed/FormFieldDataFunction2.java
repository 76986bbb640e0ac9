/*
 * A Function bound to one CTFFDataImpl that maps an Integer index to a child. Mode 0 returns the
 * check box at that index; any other mode inserts a new entry-macro element there and returns it.
 * A null argument throws when unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldDataFunction2 implements Function {
    public final int mode;
    public final CTFFDataImpl data;

    public FormFieldDataFunction2(CTFFDataImpl data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final Object apply(Object argument) {
        switch(mode) {
            case 0: {
                return data.getCheckBoxArray(((Integer)argument).intValue());
            }

            default: {
                return data.insertNewEntryMacro(((Integer)argument).intValue());
            }
        }
    }
}
