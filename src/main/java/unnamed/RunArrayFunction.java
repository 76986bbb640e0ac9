/*
 * Index-taking function over one CTRImpl: kind 0 inserts a new instrText child at the Integer
 * index and returns it, and any other kind returns the existing endnote reference at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunArrayFunction implements Function {
    public final int kind;
    public final CTRImpl target;

    public RunArrayFunction(CTRImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return this.target.insertNewInstrText((int) (Integer) object);
            }
        }
        return this.target.getEndnoteReferenceArray((int) (Integer) object);
    }
}
