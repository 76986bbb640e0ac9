/*
 * A Preference that returns a caller-set itemId from f. In o, after the superclass has worked on
 * the holder, it sets the holder's x to false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class ItemPreference extends Preference {

    /**
     * Stays 0 until a caller assigns it.
     */
    public long itemId;

    @Override
    public final long f() {
        return itemId;
    }

    public ItemPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void o(i67 holder) {
        super.o(holder);
        holder.x = false;
    }

}
