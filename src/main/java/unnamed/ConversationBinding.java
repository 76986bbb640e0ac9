/*
 * Data binding for a conversation screen layout whose only state is one dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. All three touch the flag under the instance lock, so a rebind request
 * racing with a bind cannot leave the flag half seen. A static table pairs thirty-two layout view
 * ids with slot numbers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * Binding with no bound variables. dirtyFlags only records whether a rebind was requested, as in
 * the other bindings here.
 */
public final class ConversationBinding extends ItemViewBinding {
    // public static final fields
    // view ids mapped to their binding slots
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 through 32 in the order below, and slot 0 is never assigned. Each id must
        // stay unique, because SparseIntArray.put replaces the slot of an id that is already
        // present.
        viewsWithIds.put(R.id.leftPanel, 1);
        viewsWithIds.put(R.id.headerArea, 2);
        viewsWithIds.put(R.id.tvPageTitle, 3);
        viewsWithIds.put(R.id.btnHistory, 4);
        viewsWithIds.put(R.id.btnVoiceSettings, 5);
        viewsWithIds.put(R.id.recyclerViewConversation, 6);
        viewsWithIds.put(R.id.emptyStateContainer, 7);
        viewsWithIds.put(R.id.emptyIconContainer, 8);
        viewsWithIds.put(R.id.ivEmptyIcon, 9);
        viewsWithIds.put(R.id.tvEmptyTitle, 10);
        viewsWithIds.put(R.id.tvEmptyDesc, 11);
        viewsWithIds.put(R.id.flAdContainer, 12);
        viewsWithIds.put(R.id.rightPanel, 13);
        viewsWithIds.put(R.id.languageSelectorCard, 14);
        viewsWithIds.put(R.id.layoutSourceLang, 15);
        viewsWithIds.put(R.id.ivSourceFlag, 16);
        viewsWithIds.put(R.id.tvSourceLangName, 17);
        viewsWithIds.put(R.id.tvSourceLangLabel, 18);
        viewsWithIds.put(R.id.btnSwapLanguage, 19);
        viewsWithIds.put(R.id.layoutTargetLang, 20);
        viewsWithIds.put(R.id.ivTargetFlag, 21);
        viewsWithIds.put(R.id.tvTargetLangName, 22);
        viewsWithIds.put(R.id.tvTargetLangLabel, 23);
        viewsWithIds.put(R.id.inputAreaContainer, 24);
        viewsWithIds.put(R.id.compactInputArea, 25);
        viewsWithIds.put(R.id.btnVoice, 26);
        viewsWithIds.put(R.id.textInputWrapper, 27);
        viewsWithIds.put(R.id.tvTextInputHint, 28);
        viewsWithIds.put(R.id.recordingStateArea, 29);
        viewsWithIds.put(R.id.waveAnimationContainer, 30);
        viewsWithIds.put(R.id.btnVoiceRecording, 31);
        viewsWithIds.put(R.id.btnCancelRecording, 32);
    }


    // public fields
    public long dirtyFlags;

    // constructors
    public ConversationBinding(Object bindingComponent, View view, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, FrameLayout frameLayout3, TextView textView, TextView textView2) {
        // Every view reference goes straight to the superclass, and this class keeps none of its
        // own.
        super(bindingComponent, view, imageView, frameLayout, imageView2, imageView3, imageView4, frameLayout2, linearLayout, linearLayout2, imageView5, imageView6, linearLayout3, linearLayout4, recyclerView, frameLayout3, textView, textView2);
    }
    // public methods
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a bind does, since there are no variables whose values
            // could be pushed into the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        // This is reached only when the flag was nonzero, which means invalidateAll ran after the
        // last executeBindings.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that a bind scheduled by that call sees
            // pending work. The value 1 is the only nonzero value ever written.
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the synchronized block ends, so this lock is not held
        // during the call.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so a change notification never marks the binding dirty.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This accepts any variable id and value and ignores both. Nothing is stored and no rebind
        // is requested.
        return true;
    }
}
