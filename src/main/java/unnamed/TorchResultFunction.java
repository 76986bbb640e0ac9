/*
 * Kotlin Function1 that casts its argument to Result3A and returns whatever TorchControl.b gives
 * for it.
 */
package unnamed;

import androidx.camera.camera2.impl.TorchControl;
import androidx.camera.camera2.pipe.Result3A;

public final class TorchResultFunction implements kotlin.jvm.functions.Function1 {
    public TorchResultFunction() {}

    @Override
    public Object invoke(Object result) {
        return TorchControl.b((Result3A) result);
    }
}
