package unnamed;

import androidx.camera.camera2.pipe.core.Debug;
import androidx.camera.camera2.pipe.core.ProcessingQueue;
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;

import java.util.List;

/**
 * Runs one operation chosen by kind. The default kind deletes translation records whose file type
 * is outside the three listed types.
 */
public final class InvokeDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                default: {
                    PreparedCommand command = ((androidx.sqlite.SQLiteConnection)object).prepare("DELETE FROM translation_records WHERE file_type NOT IN ('TEXT_INPUT', 'CONVERSATION', 'TEXT')");
                    try {
                        command.step();
                        return VoidResult.INSTANCE;
                    } finally {
                        // The statement is closed even when step throws.
                        command.close();
                    }
                }
                case 0: {
                    return Debug.a((DebugEntry)object);
                }
                case 1: {
                    return DynamicRangeFormatComboRegistry.a((FormatComboRegistry.Builder.ContainerScope)object);
                }
                case 2: 
            }
            return ProcessingQueue.b((List)object);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public InvokeDispatcher(int kind) {
        this.kind = kind;
    }
}
