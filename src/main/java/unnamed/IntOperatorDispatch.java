/*
 * Adapts one of two static int-to-int helpers to IntUnaryOperator. The kind number chooses the
 * helper, and the stored target object is passed as its first argument along with the operand.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.unpack200.bytecode.OperandManager;
import org.apache.commons.compress.harmony.unpack200.bytecode.forms.TableSwitchForm;
import org.apache.commons.io.build.AbstractStreamBuilder;

public final class IntOperatorDispatch implements IntUnaryOperator {
    public final int kind;
    public final Object target;

    public IntOperatorDispatch(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        // The target is cast in each branch, so kind 0 needs a stream builder and any other kind
        // an OperandManager; a mismatch throws ClassCastException.
        switch (i2) {
            case 0:
                return AbstractStreamBuilder.a((AbstractStreamBuilder) obj, i);
            default:
                return TableSwitchForm.a((OperandManager) obj, i);
        }
    }
}
