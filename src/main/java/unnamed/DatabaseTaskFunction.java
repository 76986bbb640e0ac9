package unnamed;

/**
 * Mode 2 takes a DatabaseConnection and empties translation_records.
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
                    // Modes 0 and 1 were R8's copies of CameraX lambdas and the default mode a copy
                    // of a Room lambda (DynamicRangeFormatComboRegistry, RetryingCameraStateOpener,
                    // members no published jar has); no code of the app creates them.
                    throw new IllegalArgumentException(String.valueOf(this.mode));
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
