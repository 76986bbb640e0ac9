package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_conversation_v4 (layout and layout-sw600dp-land): its views, as the mapper finds them.
 */
public class ConversationV4Binding extends ItemViewBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final ImageView btnCancelRecording;
    public final FrameLayout btnHistory;
    public final ImageView btnSwapLanguage;
    public final ImageView btnVoice;
    public final ImageView btnVoiceRecording;
    public final FrameLayout btnVoiceSettings;
    public final LinearLayout emptyStateContainer;
    public final LinearLayout headerArea;
    public final ImageView ivSourceFlag;
    public final ImageView ivTargetFlag;
    public final LinearLayout layoutSourceLang;
    public final LinearLayout layoutTargetLang;
    public final RecyclerView recyclerViewConversation;
    public final FrameLayout textInputWrapper;
    public final TextView tvSourceLangName;
    public final TextView tvTargetLangName;

    public ConversationV4Binding(DataBindingComponent bindingComponent, View root, ImageView btnCancelRecording, FrameLayout btnHistory, ImageView btnSwapLanguage, ImageView btnVoice, ImageView btnVoiceRecording, FrameLayout btnVoiceSettings, LinearLayout emptyStateContainer, LinearLayout headerArea, ImageView ivSourceFlag, ImageView ivTargetFlag, LinearLayout layoutSourceLang, LinearLayout layoutTargetLang, RecyclerView recyclerViewConversation, FrameLayout textInputWrapper, TextView tvSourceLangName, TextView tvTargetLangName) {
        // ConversationFragment reads these views under ItemViewBinding's names (same types, same order).
        super(bindingComponent, root, btnCancelRecording, btnHistory, btnSwapLanguage, btnVoice, btnVoiceRecording, btnVoiceSettings, emptyStateContainer, headerArea, ivSourceFlag, ivTargetFlag, layoutSourceLang, layoutTargetLang, recyclerViewConversation, textInputWrapper, tvSourceLangName, tvTargetLangName);
        this.btnCancelRecording = btnCancelRecording;
        this.btnHistory = btnHistory;
        this.btnSwapLanguage = btnSwapLanguage;
        this.btnVoice = btnVoice;
        this.btnVoiceRecording = btnVoiceRecording;
        this.btnVoiceSettings = btnVoiceSettings;
        this.emptyStateContainer = emptyStateContainer;
        this.headerArea = headerArea;
        this.ivSourceFlag = ivSourceFlag;
        this.ivTargetFlag = ivTargetFlag;
        this.layoutSourceLang = layoutSourceLang;
        this.layoutTargetLang = layoutTargetLang;
        this.recyclerViewConversation = recyclerViewConversation;
        this.textInputWrapper = textInputWrapper;
        this.tvSourceLangName = tvSourceLangName;
        this.tvTargetLangName = tvTargetLangName;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound by expression; a pass only clears the pending flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
