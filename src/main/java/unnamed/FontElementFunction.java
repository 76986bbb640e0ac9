/*
 * Wraps two index-taking calls on a CTFontImpl bean as a Function over Integer indices. Kind 0
 * returns the sz element at that index. Any other kind inserts a new scheme element there and
 * returns it, so only the default kind changes the bean.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontElementFunction implements Function {
    // public final fields
    public final int kind;

    public final CTFontImpl target;

    // constructors
    public FontElementFunction(CTFontImpl targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object apply(Object obj) {
        int kind2 = this.kind;
        CTFontImpl localTarget = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (kind2) {
            case 0:
                return localTarget.getSzArray(intValue);

            default:
                return localTarget.insertNewScheme(intValue);
        }
    }
}
