/*
 * Concrete binding whose only state is a dirty flag. invalidateAll raises the flag and requests a
 * rebind, and executeBindings lowers it without writing to any view, so a rebind only clears
 * pending work. Every read and write of dirtyFlags happens inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.HomeReadingModeBinding;

public final class ReadingGuideBindingImpl extends HomeReadingModeBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so clearing the flag is the whole update, and
            // hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is copied under the lock so the test sees one consistent value of the
            // 64-bit field, whose writes are not atomic without it.
            long l = dirtyFlags;
            return l != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind runs, and requestRebind runs after
        // the lock is released. A rebind that starts at once therefore already sees pending work.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Returning false means no field change of this binding ever marks it dirty. Only
        // invalidateAll does.
        return false;
    }

    public ReadingGuideBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout framelayout, View view1, ImageView imageview, LinearLayout linearlayout, LinearLayout linearlayout1, LinearLayout linearlayout2, LinearLayout linearlayout3, ImageView imageview1, LinearLayout linearlayout4, ImageView imageview2, LinearLayout linearlayout5, 
            ImageView imageview3, TextView textview) {
        // Every view argument goes straight to HomeReadingModeBinding in the same order, and this
        // class keeps no view references of its own.
        super(bindingComponent, view, framelayout, view1, imageview, linearlayout, linearlayout1, linearlayout2, linearlayout3, imageview1, linearlayout4, imageview2, linearlayout5, imageview3, textview);
    }

    /**
     * Maps fifteen view ids to the numbers 1 through 15 and is filled once when the class loads.
     */
    public static final SparseIntArray idToLayout;
    /**
     * Zero means no pending bindings, and 1 is the only nonzero value ever stored.
     */
    public long dirtyFlags;

    static  {
        (idToLayout = new SparseIntArray()).put(R.id.readingGuideContainer, 1);
        idToLayout.put(R.id.guidePhoneFrame, 2);
        idToLayout.put(R.id.guidePhoneContent, 3);
        idToLayout.put(R.id.guideHighlightLine, 4);
        idToLayout.put(R.id.guideFloatBall, 5);
        idToLayout.put(R.id.guideMagnifier, 6);
        idToLayout.put(R.id.guideTranslationResult, 7);
        idToLayout.put(R.id.styleSimpleOption, 8);
        idToLayout.put(R.id.styleSimpleRadio, 9);
        idToLayout.put(R.id.styleOrdinaryOption, 10);
        idToLayout.put(R.id.styleOrdinaryRadio, 11);
        idToLayout.put(R.id.styleBroadcastOption, 12);
        idToLayout.put(R.id.styleBroadcastRadio, 13);
        idToLayout.put(R.id.readingEngineSettings, 14);
        idToLayout.put(R.id.tvReadingTranslateEngine, 15);
    }
}
