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
import com.mg.yurao.R;

/**
 * Binding of fragment_conversation_v4 (layout-sw600dp): its views, as the mapper finds them.
 */
public class ConversationV4Sw600Binding extends ItemViewBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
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
        viewsWithIds.put(R.id.divider, 13);
        viewsWithIds.put(R.id.rightPanel, 14);
        viewsWithIds.put(R.id.languageSelectorCard, 15);
        viewsWithIds.put(R.id.layoutSourceLang, 16);
        viewsWithIds.put(R.id.ivSourceFlag, 17);
        viewsWithIds.put(R.id.tvSourceLangName, 18);
        viewsWithIds.put(R.id.tvSourceLangLabel, 19);
        viewsWithIds.put(R.id.btnSwapLanguage, 20);
        viewsWithIds.put(R.id.layoutTargetLang, 21);
        viewsWithIds.put(R.id.ivTargetFlag, 22);
        viewsWithIds.put(R.id.tvTargetLangName, 23);
        viewsWithIds.put(R.id.tvTargetLangLabel, 24);
        viewsWithIds.put(R.id.inputAreaContainer, 25);
        viewsWithIds.put(R.id.compactInputArea, 26);
        viewsWithIds.put(R.id.btnVoice, 27);
        viewsWithIds.put(R.id.textInputWrapper, 28);
        viewsWithIds.put(R.id.tvTextInputHint, 29);
        viewsWithIds.put(R.id.recordingStateArea, 30);
        viewsWithIds.put(R.id.waveAnimationContainer, 31);
        viewsWithIds.put(R.id.btnCancelRecording, 32);
        viewsWithIds.put(R.id.btnVoiceRecording, 33);
    }

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final LinearLayout leftPanel;
    public final LinearLayout headerArea;
    public final TextView tvPageTitle;
    public final FrameLayout btnHistory;
    public final FrameLayout btnVoiceSettings;
    public final RecyclerView recyclerViewConversation;
    public final LinearLayout emptyStateContainer;
    public final ImageView emptyIconContainer;
    public final ImageView ivEmptyIcon;
    public final TextView tvEmptyTitle;
    public final TextView tvEmptyDesc;
    public final LinearLayout flAdContainer;
    public final ImageView divider;
    public final LinearLayout rightPanel;
    public final LinearLayout languageSelectorCard;
    public final LinearLayout layoutSourceLang;
    public final ImageView ivSourceFlag;
    public final TextView tvSourceLangName;
    public final TextView tvSourceLangLabel;
    public final ImageView btnSwapLanguage;
    public final LinearLayout layoutTargetLang;
    public final ImageView ivTargetFlag;
    public final TextView tvTargetLangName;
    public final TextView tvTargetLangLabel;
    public final LinearLayout inputAreaContainer;
    public final View compactInputArea;
    public final ImageView btnVoice;
    public final FrameLayout textInputWrapper;
    public final TextView tvTextInputHint;
    public final View recordingStateArea;
    public final LinearLayout waveAnimationContainer;
    public final ImageView btnCancelRecording;
    public final ImageView btnVoiceRecording;

    public ConversationV4Sw600Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewsWithIds));
    }

    private ConversationV4Sw600Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ConversationFragment casts to ItemViewBinding and reads these views under its names.
        super(bindingComponent, root, (ImageView) bindings[32], (FrameLayout) bindings[4], (ImageView) bindings[20],
                (ImageView) bindings[27], (ImageView) bindings[33], (FrameLayout) bindings[5], (LinearLayout) bindings[7],
                (LinearLayout) bindings[2], (ImageView) bindings[17], (ImageView) bindings[22], (LinearLayout) bindings[16],
                (LinearLayout) bindings[21], (RecyclerView) bindings[6], (FrameLayout) bindings[28], (TextView) bindings[18],
                (TextView) bindings[23]);
        this.leftPanel = (LinearLayout) bindings[1];
        this.headerArea = (LinearLayout) bindings[2];
        this.tvPageTitle = (TextView) bindings[3];
        this.btnHistory = (FrameLayout) bindings[4];
        this.btnVoiceSettings = (FrameLayout) bindings[5];
        this.recyclerViewConversation = (RecyclerView) bindings[6];
        this.emptyStateContainer = (LinearLayout) bindings[7];
        this.emptyIconContainer = (ImageView) bindings[8];
        this.ivEmptyIcon = (ImageView) bindings[9];
        this.tvEmptyTitle = (TextView) bindings[10];
        this.tvEmptyDesc = (TextView) bindings[11];
        this.flAdContainer = (LinearLayout) bindings[12];
        this.divider = (ImageView) bindings[13];
        this.rightPanel = (LinearLayout) bindings[14];
        this.languageSelectorCard = (LinearLayout) bindings[15];
        this.layoutSourceLang = (LinearLayout) bindings[16];
        this.ivSourceFlag = (ImageView) bindings[17];
        this.tvSourceLangName = (TextView) bindings[18];
        this.tvSourceLangLabel = (TextView) bindings[19];
        this.btnSwapLanguage = (ImageView) bindings[20];
        this.layoutTargetLang = (LinearLayout) bindings[21];
        this.ivTargetFlag = (ImageView) bindings[22];
        this.tvTargetLangName = (TextView) bindings[23];
        this.tvTargetLangLabel = (TextView) bindings[24];
        this.inputAreaContainer = (LinearLayout) bindings[25];
        this.compactInputArea = (View) bindings[26];
        this.btnVoice = (ImageView) bindings[27];
        this.textInputWrapper = (FrameLayout) bindings[28];
        this.tvTextInputHint = (TextView) bindings[29];
        this.recordingStateArea = (View) bindings[30];
        this.waveAnimationContainer = (LinearLayout) bindings[31];
        this.btnCancelRecording = (ImageView) bindings[32];
        this.btnVoiceRecording = (ImageView) bindings[33];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
