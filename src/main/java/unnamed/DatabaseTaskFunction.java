package unnamed;

import androidx.camera.camera2.pipe.compat.RetryingCameraStateOpener;
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;

/**
 * Each mode expects a different argument type. Mode 2 takes a DatabaseConnection, and the default
 * mode takes an already prepared SqlStatement.
 */
public final class DatabaseTaskFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public DatabaseTaskFunction(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    return DynamicRangeFormatComboRegistry.f((FormatComboRegistry.Builder.ContainerScope) obj);
                case 1:
                    return RetryingCameraStateOpener.a((kotlin.Unit) obj);
                case 2:
                    // Deletes every row of translation_records and returns KotlinUnit.INSTANCE.
                    androidx.sqlite.SQLiteStatement deleteStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM translation_records");
                    try {
                        deleteStatement.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        deleteStatement.close();
                    }
                default:
                    // The statement is not closed here, so the caller keeps ownership.
                    androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) obj;
                    ResultListBuilder list = new ResultListBuilder<>();
                    while (statement.step()) {
                        // The first column is narrowed to int, so 4294967297 becomes 1.
                        list.add((int) statement.getLong(0));
                    }
                    return Logger2.build(list);
            }
        } catch (Throwable throwable) {
            // Any failure propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
