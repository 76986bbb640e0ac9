/*
 * Holds a mutable Cursor field; only the int constructor returns normally.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
        throw null;
    }

    public CursorHolder(int i) {
    }
}
