package unnamed;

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
                    androidx.sqlite.SQLiteStatement command = ((androidx.sqlite.SQLiteConnection)object).prepare("DELETE FROM translation_records WHERE file_type NOT IN ('TEXT_INPUT', 'CONVERSATION', 'TEXT')");
                    try {
                        command.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        // The statement is closed even when step throws.
                        command.close();
                    }
                }
                // Kinds 0 to 2 were R8's copies of camera2-pipe and CameraX lambdas (Debug,
                // DynamicRangeFormatComboRegistry, ProcessingQueue; members no published jar has);
                // no code of the app creates them.
            }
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
