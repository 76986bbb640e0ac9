package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;


/**
 * Sets the favorite flag of one smart detection record; returns the rows changed.
 */
public final class UpdateFavoriteCallable implements Function1 {
    public final boolean isFavorite;
    public final long id;

    public UpdateFavoriteCallable(boolean isFavorite, long id) {
        this.isFavorite = isFavorite;
        this.id = id;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        return RecordCallable.execute(connection, "UPDATE smart_detection_records SET is_favorite = ? WHERE id = ?", isFavorite, id);
    }
}
