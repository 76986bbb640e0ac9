/*
 * Binds a conversation history bubble row. The public constructor maps the root's view tree into
 * eight slots, and the private constructor casts each slot to the view it holds and passes them to
 * the seven-view constructor. It then clears the root layout's tag, sets the root tag and
 * invalidates, so a new binding starts out pending. No fields are observed, so executeBindings
 * only clears the flag, which makes hasPendingBindings false until the next invalidateAll.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class ItemConversationHistoryBubbleBindingImpl extends
        ItemConversationHistoryBubbleBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.layoutOriginal, 2);
        sViewsWithIds.put(R.id.tvSourceLang, 3);
        sViewsWithIds.put(R.id.tvOriginalText, 4);
        sViewsWithIds.put(R.id.layoutTranslated, 5);
        sViewsWithIds.put(R.id.tvTargetLang, 6);
        sViewsWithIds.put(R.id.tvTranslatedText, 7);
    }

    public long mDirtyFlags;

    public ItemConversationHistoryBubbleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at slot 0 plus the seven ids in sViewsWithIds, numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Slots follow sViewsWithIds; the root LinearLayout is slot 0
    private ItemConversationHistoryBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the constructor's order, not slot order. The two layouts come first
        // (slots 2 and 5), then tvTime (1), tvSourceLang (3), tvOriginalText (4), tvTargetLang (6)
        // and tvTranslatedText (7). Each index must match the number that id was given in
        // sViewsWithIds.
        this(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is set before invalidateAll, so the first rebind request comes from a fully
        // built binding.
        setRootTag(root);
        invalidateAll();
    }

    public ItemConversationHistoryBubbleBindingImpl(DataBindingComponent bindingComponent,
            View root, LinearLayout originalLayout, LinearLayout translatedLayout,
            TextView timeText, TextView sourceLangText, TextView originalText,
            TextView targetLangText, TextView translatedText) {
        super(bindingComponent, root, originalLayout, translatedLayout, timeText, sourceLangText,
                originalText, targetLangText, translatedText);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this one bit is ever set; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
