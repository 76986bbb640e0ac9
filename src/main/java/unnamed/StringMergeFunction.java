/*
 * A Kotlin Function1 whose kind picks its job. Kind 0 merges a captured string with the argument;
 * any other kind passes a captured list and a Throwable to UseCaseSurfaceManager.a.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseSurfaceManager;

import java.util.List;

public final class StringMergeFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public StringMergeFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) captured;
                String str2 = (String) obj;
                // Calling getClass makes a null argument fail at once with a NullPointerException.
                str2.getClass();
                // If StringHelper.isEmpty holds for the argument, the longer string wins, with
                // ties going to the argument. Otherwise the captured string comes first: ab and cd
                // give abcd.
                return StringHelper.isEmpty(str2) ? str2.length() >= str.length() ? str2 : str : str.concat(str2);
            default:
                return UseCaseSurfaceManager.a((List) captured, (Throwable) obj);
        }
    }
}
