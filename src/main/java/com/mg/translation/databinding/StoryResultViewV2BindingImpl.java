/*
 * Concrete binding for the story result panel that binds no data. Its constructor forwards all
 * sixteen views to StoryResultViewV2Binding unchanged, and the static table records nineteen view
 * ids with indices 1 to 19. The only runtime state is mDirtyFlags. invalidateAll() sets it to 1
 * and then requests a rebind, that rebind runs executeBindings(), which sets it back to 0, and
 * hasPendingBindings() reports it in between. Every read and write of the flag holds this object's
 * monitor.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class StoryResultViewV2BindingImpl extends StoryResultViewV2Binding  {

    /**
     * Filled once by the static initializer. Each id appears once, and its value is its place in
     * the put sequence; for example, story_divider_1 maps to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.story_drag_handle, 1);
        sViewsWithIds.put(com.mg.translation.R.id.story_ai_icon, 2);
        sViewsWithIds.put(com.mg.translation.R.id.story_result_title, 3);
        sViewsWithIds.put(com.mg.translation.R.id.story_copy_btn, 4);
        sViewsWithIds.put(com.mg.translation.R.id.story_close_btn, 5);
        sViewsWithIds.put(com.mg.translation.R.id.story_content_scroll, 6);
        sViewsWithIds.put(com.mg.translation.R.id.story_original_section, 7);
        sViewsWithIds.put(com.mg.translation.R.id.story_original_text, 8);
        sViewsWithIds.put(com.mg.translation.R.id.story_divider_1, 9);
        sViewsWithIds.put(com.mg.translation.R.id.story_translate_section, 10);
        sViewsWithIds.put(com.mg.translation.R.id.story_translate_text, 11);
        sViewsWithIds.put(com.mg.translation.R.id.story_ai_section, 12);
        sViewsWithIds.put(com.mg.translation.R.id.story_ai_text, 13);
        sViewsWithIds.put(com.mg.translation.R.id.story_loading_container, 14);
        sViewsWithIds.put(com.mg.translation.R.id.story_progress_bar, 15);
        sViewsWithIds.put(com.mg.translation.R.id.story_bottom_bar, 16);
        sViewsWithIds.put(com.mg.translation.R.id.story_status_text, 17);
        sViewsWithIds.put(com.mg.translation.R.id.story_speak_btn, 18);
        sViewsWithIds.put(com.mg.translation.R.id.story_resize_handle, 19);
    }
    /**
     * Only 0 and 1 are written here. A nonzero value means a rebind was requested and has not yet
     * run.
     */
    public long mDirtyFlags;

    /**
     * Parameter order must match StoryResultViewV2Binding's constructor exactly, since same-typed
     * neighbours like divider1 and divider2 would swap silently.
     */
    public StoryResultViewV2BindingImpl(DataBindingComponent _bindingComponent,
                                        View _root,
                                        LinearLayout dragHandle, TextView resultTitle, ImageView aiIcon,
                                        ScrollView contentScroll, ImageView copyButton, View divider1,
                                        View divider2, LinearLayout originalSection, LinearLayout translateSection,
                                        TextView originalText, View divider3,
                                        FrameLayout loadingContainer, ImageView speakButton, TextView statusText,
                                        LinearLayout bottomBar, TextView aiText) {
        super(_bindingComponent, _root, dragHandle, resultTitle, aiIcon, contentScroll, copyButton, divider1, divider2, originalSection, translateSection, originalText, divider3, loadingContainer, speakButton, statusText, bottomBar, aiText);
    }

    /**
     * No view is written. Resetting the flag is the entire effect, which makes
     * hasPendingBindings() return false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so requestRebind() never holds this monitor.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Reads under the same lock as the writers. It returns true only from the moment
     * invalidateAll() sets the flag until executeBindings() clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false whatever the ids, so a field change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
