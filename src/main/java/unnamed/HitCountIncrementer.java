/*
 * Given an open SQLite connection, adds one to hit_count of the translation_cache row whose
 * cache_key equals the stored key, and returns null.
 */
package unnamed;

public final class HitCountIncrementer implements kotlin.jvm.functions.Function1 {
    public final String cacheKey;

    public HitCountIncrementer(String str) {
        this.cacheKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection dbConnection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement prepareStatement = dbConnection.prepare("UPDATE translation_cache SET hit_count = hit_count + 1 WHERE cache_key = ?");
        try {
            String str = this.cacheKey;
            // A null key binds SQL NULL, and since cache_key = NULL is never true in SQL, no row
            // is updated.
            if (str == null) {
                prepareStatement.bindNull(1);
            } else {
                prepareStatement.bindText(1, str);
            }
            prepareStatement.step();
            return null;
        } finally {
            // The statement is closed even when prepare succeeded but bind or step throws.
            prepareStatement.close();
        }
    }
}
