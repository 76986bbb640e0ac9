/*
 * Gives transition names to pairs of views: the i-th view of each view list gets the i-th name of
 * its matching name list, for both the source pair and the target pair.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public final class SharedElementNamer implements Runnable {

    @Override
    public final void run() {
        // count bounds all four lists, so each must hold at least count elements or get throws
        // IndexOutOfBoundsException. A count of zero or less names nothing.
        for (int i = 0; i < count; i++) {
            ViewCompat.setTransitionName((View) sourceViews.get(i), (String) sourceNames.get(i));
            ViewCompat.setTransitionName((View) targetViews.get(i), (String) targetNames.get(i));
        }

    }

    public SharedElementNamer(int count, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.sourceViews = sourceViews;
        this.sourceNames = sourceNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    public final int count;
    public final ArrayList sourceViews;
    public final ArrayList sourceNames;
    public final ArrayList targetViews;
    public final ArrayList targetNames;
}
