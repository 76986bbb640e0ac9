/*
 * Index-taking function over one CTSmartTagRunImpl whose kind picks one of three calls: 0 inserts
 * and returns a new custom-XML deletion range end at the index, 1 returns the existing del element
 * there, and any other kind inserts and returns a new custom-XML move-to range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction3 implements Function {
    public final int kind;
    public final CTSmartTagRunImpl target;

    public SmartTagRunFunction3(CTSmartTagRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return this.target.insertNewCustomXmlDelRangeEnd((int) (Integer) object);
            }
            case 1: {
                return this.target.getDelArray((int) (Integer) object);
            }
        }
        return this.target.insertNewCustomXmlMoveToRangeEnd((int) (Integer) object);
    }
}
