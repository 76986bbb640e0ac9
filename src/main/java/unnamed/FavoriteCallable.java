package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the favorite flag of one translation record and stamps updated_at.
 */
public final class FavoriteCallable implements Function1 {
    public final long updatedAt;
    public final long id;
    public final boolean isFavorite;

    public FavoriteCallable(long updatedAt, long id, boolean isFavorite) {
        this.updatedAt = updatedAt;
        this.id = id;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        RecordCallable.execute(connection, "UPDATE translation_records SET is_favorite = ?, updated_at = ? WHERE id = ?", isFavorite, updatedAt, id);
        return Unit.INSTANCE;
    }
}
