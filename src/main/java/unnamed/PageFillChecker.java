/*
 * Checks a view's RecyclerView layout params and logs a warning unless both width and height are
 * -1, the match_parent value; a page of 300 by -1 triggers it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageFillChecker implements RecyclerView.q {
    @Override // androidx.recyclerview.widget.RecyclerView.q
    public final void a(View view) {
        RecyclerView.p pVar = (RecyclerView.p) view.getLayoutParams();
        if (pVar.width != -1 || pVar.height != -1) {
            ActionUtil.log("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
