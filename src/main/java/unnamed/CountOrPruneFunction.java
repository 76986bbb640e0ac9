package unnamed;

public final class CountOrPruneFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public CountOrPruneFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            return switch (kind) {
                case 0 -> {
                    var stmt = ((androidx.sqlite.SQLiteConnection) p).prepare("SELECT COUNT(*) FROM glossary_entries");
                    try {
                        // An empty result yields 0; the long count is narrowed to int.
                        yield stmt.step() ? (int) stmt.getLong(0) : 0;
                    } finally {
                        // The statement is closed even when step or getLong throws.
                        stmt.close();
                    }
                }
                // Other kinds were R8's copy of a camera2-pipe lambda (PruningCamera2DeviceManager, a
                // member no published jar has); no code of the app creates them.
                default -> throw new IllegalArgumentException(String.valueOf(kind));
            };
        } catch (Throwable e) {
            // Failures, checked ones included, are rethrown unchanged rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
