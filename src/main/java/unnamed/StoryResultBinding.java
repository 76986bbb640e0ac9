/*
 * Binding class for a layout with no bound variables. It holds a single pendingFlags value, read
 * and written only under this object's lock. G sets the flag to 1 and then calls L, B clears it,
 * and E reports whether it is nonzero, so E is true only between a G and the next B. J observes no
 * local fields and returns false for every change. The static block maps nineteen view ids to
 * indices 1 through 19.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class StoryResultBinding extends LayoutBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * This class only stores 0 or 1 here.
     */
    public long pendingFlags;

    @Override
    public final void B() {
        synchronized (this) {
            // Clearing the flag is all B does; no view is touched.
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            // Reads under the same lock that B and G use to write, so it sees their latest value.
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // L is called after the lock is released, not while it is held.
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // No local field ids are handled, so every field change is reported as not needing a
        // rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    public StoryResultBinding(
        cq3 bindingComponent,
        View root,
        LinearLayout layout,
        TextView textView,
        ImageView imageView,
        ScrollView scrollView,
        ImageView imageView2,
        View view,
        View view2,
        LinearLayout layout2,
        LinearLayout layout3,
        TextView textView2,
        View view3,
        FrameLayout frameLayout,
        ImageView imageView3,
        TextView textView3,
        LinearLayout layout4,
        TextView textView4
    ) {
        // Every view is passed to the superclass unchanged; this class keeps none of them itself.
        super(bindingComponent, root, layout, textView, imageView, scrollView, imageView2, view, view2, layout2, layout3, textView2, view3, frameLayout, imageView3, textView3, layout4, textView4);
    }

    static {
        // The ids come from ViewIds; the indices follow the listed order, from 1 to 19 with no
        // gaps.
        VIEW_ID_INDEX.put(ViewIds.story_drag_handle, 1);
        VIEW_ID_INDEX.put(ViewIds.story_ai_icon, 2);
        VIEW_ID_INDEX.put(ViewIds.story_result_title, 3);
        VIEW_ID_INDEX.put(ViewIds.story_copy_btn, 4);
        VIEW_ID_INDEX.put(ViewIds.story_close_btn, 5);
        VIEW_ID_INDEX.put(ViewIds.story_content_scroll, 6);
        VIEW_ID_INDEX.put(ViewIds.story_original_section, 7);
        VIEW_ID_INDEX.put(ViewIds.story_original_text, 8);
        VIEW_ID_INDEX.put(ViewIds.story_divider_1, 9);
        VIEW_ID_INDEX.put(ViewIds.story_translate_section, 10);
        VIEW_ID_INDEX.put(ViewIds.story_translate_text, 11);
        VIEW_ID_INDEX.put(ViewIds.story_ai_section, 12);
        VIEW_ID_INDEX.put(ViewIds.story_ai_text, 13);
        VIEW_ID_INDEX.put(ViewIds.story_loading_container, 14);
        VIEW_ID_INDEX.put(ViewIds.story_progress_bar, 15);
        VIEW_ID_INDEX.put(ViewIds.story_bottom_bar, 16);
        VIEW_ID_INDEX.put(ViewIds.story_status_text, 17);
        VIEW_ID_INDEX.put(ViewIds.story_speak_btn, 18);
        VIEW_ID_INDEX.put(ViewIds.story_resize_handle, 19);
    }

}
