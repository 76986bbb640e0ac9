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
 * Binding with no bound variables. dirtyFlag only records whether a rebind was requested, as in
 * the other bindings here.
 */
public final class ConversationBinding extends ItemViewBinding {
    // public static final fields
    // view ids mapped to their binding slots
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Ids map to slots 1 to 32 in the order listed, each slot used once.
        VIEW_IDS.put(R.id.leftPanel, 1);
        VIEW_IDS.put(R.id.headerArea, 2);
        VIEW_IDS.put(R.id.tvPageTitle, 3);
        VIEW_IDS.put(R.id.btnHistory, 4);
        VIEW_IDS.put(R.id.btnVoiceSettings, 5);
        VIEW_IDS.put(R.id.recyclerViewConversation, 6);
        VIEW_IDS.put(R.id.emptyStateContainer, 7);
        VIEW_IDS.put(R.id.emptyIconContainer, 8);
        VIEW_IDS.put(R.id.ivEmptyIcon, 9);
        VIEW_IDS.put(R.id.tvEmptyTitle, 10);
        VIEW_IDS.put(R.id.tvEmptyDesc, 11);
        VIEW_IDS.put(R.id.flAdContainer, 12);
        VIEW_IDS.put(R.id.rightPanel, 13);
        VIEW_IDS.put(R.id.languageSelectorCard, 14);
        VIEW_IDS.put(R.id.layoutSourceLang, 15);
        VIEW_IDS.put(R.id.ivSourceFlag, 16);
        VIEW_IDS.put(R.id.tvSourceLangName, 17);
        VIEW_IDS.put(R.id.tvSourceLangLabel, 18);
        VIEW_IDS.put(R.id.btnSwapLanguage, 19);
        VIEW_IDS.put(R.id.layoutTargetLang, 20);
        VIEW_IDS.put(R.id.ivTargetFlag, 21);
        VIEW_IDS.put(R.id.tvTargetLangName, 22);
        VIEW_IDS.put(R.id.tvTargetLangLabel, 23);
        VIEW_IDS.put(R.id.inputAreaContainer, 24);
        VIEW_IDS.put(R.id.compactInputArea, 25);
        VIEW_IDS.put(R.id.btnVoice, 26);
        VIEW_IDS.put(R.id.textInputWrapper, 27);
        VIEW_IDS.put(R.id.tvTextInputHint, 28);
        VIEW_IDS.put(R.id.recordingStateArea, 29);
        VIEW_IDS.put(R.id.waveAnimationContainer, 30);
        VIEW_IDS.put(R.id.btnVoiceRecording, 31);
        VIEW_IDS.put(R.id.btnCancelRecording, 32);
    }


    // public fields
    public long dirtyFlag;

    // constructors
    public ConversationBinding(Object bindingComponent, View view, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, FrameLayout frameLayout3, TextView textView, TextView textView2) {
        // Sixteen views are passed to the base class, fewer than the 32 ids mapped above.
        super(bindingComponent, view, imageView, frameLayout, imageView2, imageView3, imageView4, frameLayout2, linearLayout, linearLayout2, imageView5, imageView6, linearLayout3, linearLayout4, recyclerView, frameLayout3, textView, textView2);
    }
    // public methods
    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step, since nothing is bound.
        synchronized (this) {
            this.dirtyFlag = 0L;
        }
    }

    @Override
    public final boolean hasPending() {
        synchronized (this) {
            // The flag is read under the same lock that markPending and executeBindings use.
            if (this.dirtyFlag == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void markPending() {
        synchronized (this) {
            this.dirtyFlag = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChanged(int i, int i2, Object obj) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }
}
