package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;

/**
 * Binding of fragment_text_v4 (layout-sw720dp-land): its views, as the mapper finds them.
 */
public class TextV4Sw720LandBinding extends AbstractTranslationBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.leftPanel, 17);
        viewsWithIds.put(R.id.pageHeader, 18);
        viewsWithIds.put(R.id.headerCameraBtn, 19);
        viewsWithIds.put(R.id.headerVipBtn, 20);
        viewsWithIds.put(R.id.leftScrollView, 21);
        viewsWithIds.put(R.id.languageCard, 22);
        viewsWithIds.put(R.id.sourceLanguageBtn, 23);
        viewsWithIds.put(R.id.sourceLanguageFlag, 24);
        viewsWithIds.put(R.id.swapLanguageBtn, 25);
        viewsWithIds.put(R.id.targetLanguageBtn, 26);
        viewsWithIds.put(R.id.targetLanguageFlag, 27);
        viewsWithIds.put(R.id.inputCardWrapper, 28);
        viewsWithIds.put(R.id.inputCard, 29);
        viewsWithIds.put(R.id.inputEditText, 30);
        viewsWithIds.put(R.id.clearInputBtn, 31);
        viewsWithIds.put(R.id.engineSelector, 32);
        viewsWithIds.put(R.id.engineIcon, 33);
        viewsWithIds.put(R.id.copyInputBtn, 34);
        viewsWithIds.put(R.id.speakInputBtn, 35);
        viewsWithIds.put(R.id.imageInputBtn, 36);
        viewsWithIds.put(R.id.translateBtn, 37);
        viewsWithIds.put(R.id.inputCardFocusBorder, 38);
        viewsWithIds.put(R.id.divider, 39);
        viewsWithIds.put(R.id.rightPanel, 40);
        viewsWithIds.put(R.id.rightHeader, 41);
        viewsWithIds.put(R.id.aiToggleSwitch, 42);
        viewsWithIds.put(R.id.rightScrollView, 43);
        viewsWithIds.put(R.id.aiToggleCard, 44);
        viewsWithIds.put(R.id.unlockMoreBtn, 45);
        viewsWithIds.put(R.id.quickOptimizeBar, 46);
        viewsWithIds.put(R.id.outputCard, 47);
        viewsWithIds.put(R.id.alternativesFlexbox, 48);
        viewsWithIds.put(R.id.speakOutputBtn, 49);
        viewsWithIds.put(R.id.copyOutputBtn, 50);
        viewsWithIds.put(R.id.shareOutputBtn, 51);
        viewsWithIds.put(R.id.quickOptimizeCard, 52);
        viewsWithIds.put(R.id.optimizeFormalBtn, 53);
        viewsWithIds.put(R.id.optimizeCasualBtn, 54);
        viewsWithIds.put(R.id.optimizeShortBtn, 55);
        viewsWithIds.put(R.id.optimizeDetailBtn, 56);
        viewsWithIds.put(R.id.flAdContainer, 57);
        viewsWithIds.put(R.id.historyCard, 58);
        viewsWithIds.put(R.id.scrollView, 59);
    }

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final ProgressBar mboundView7;
    public final View mboundView8;
    public final LinearLayout mboundView9;
    public final LinearLayout mboundView10;
    public final TextView mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final LinearLayout leftPanel;
    public final LinearLayout pageHeader;
    public final FrameLayout headerCameraBtn;
    public final FrameLayout headerVipBtn;
    public final NestedScrollView leftScrollView;
    public final CardView languageCard;
    public final LinearLayout sourceLanguageBtn;
    public final ImageView sourceLanguageFlag;
    public final ImageView swapLanguageBtn;
    public final LinearLayout targetLanguageBtn;
    public final ImageView targetLanguageFlag;
    public final FrameLayout inputCardWrapper;
    public final CardView inputCard;
    public final TextInputEditText inputEditText;
    public final ImageView clearInputBtn;
    public final LinearLayout engineSelector;
    public final ImageView engineIcon;
    public final ImageView copyInputBtn;
    public final ImageView speakInputBtn;
    public final ImageView imageInputBtn;
    public final TextView translateBtn;
    public final LinearLayout inputCardFocusBorder;
    public final ImageView divider;
    public final LinearLayout rightPanel;
    public final LinearLayout rightHeader;
    public final SwitchCompat aiToggleSwitch;
    public final NestedScrollView rightScrollView;
    public final LinearLayout aiToggleCard;
    public final TextView unlockMoreBtn;
    public final LinearLayout quickOptimizeBar;
    public final CardView outputCard;
    public final FlexboxLayout alternativesFlexbox;
    public final ImageView speakOutputBtn;
    public final ImageView copyOutputBtn;
    public final ImageView shareOutputBtn;
    public final LinearLayout quickOptimizeCard;
    public final TextView optimizeFormalBtn;
    public final TextView optimizeCasualBtn;
    public final TextView optimizeShortBtn;
    public final TextView optimizeDetailBtn;
    public final FrameLayout flAdContainer;
    public final CardView historyCard;
    public final LinearLayout scrollView;

    public TextV4Sw720LandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, null, viewsWithIds));
    }

    private TextV4Sw720LandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shared fragment_text_v4 views, at the same slots as the land variant.
        super(bindingComponent, root, 0,
                (View) bindings[8],
                (LinearLayout) bindings[9],
                (View) bindings[44],
                (SwitchCompat) bindings[42],
                (TextView) bindings[5],
                (FlexboxLayout) bindings[48],
                (TextView) bindings[15],
                (LinearLayout) bindings[14],
                (TextView) bindings[3],
                (ImageView) bindings[31],
                (LinearLayout) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[34],
                (ImageView) bindings[50],
                (View) bindings[39],
                (ImageView) bindings[33],
                (TextView) bindings[4],
                (LinearLayout) bindings[32],
                (FrameLayout) bindings[57],
                (LinearLayout) bindings[10],
                (TextView) bindings[11],
                (FrameLayout) bindings[19],
                (FrameLayout) bindings[20],
                (CardView) bindings[58],
                (TextView) bindings[16],
                (CardView) bindings[29],
                (View) bindings[38],
                (TextInputEditText) bindings[30],
                (View) bindings[54],
                (View) bindings[56],
                (View) bindings[53],
                (View) bindings[55],
                (TextView) bindings[6],
                (LinearLayout) bindings[18],
                (View) bindings[46],
                (View) bindings[52],
                (View) bindings[59],
                (ImageView) bindings[51],
                (LinearLayout) bindings[23],
                (ImageView) bindings[24],
                (TextView) bindings[1],
                (ImageView) bindings[35],
                (ImageView) bindings[49],
                (ImageView) bindings[25],
                (LinearLayout) bindings[26],
                (ImageView) bindings[27],
                (TextView) bindings[2],
                (View) bindings[37],
                (View) bindings[45]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView8 = (View) bindings[8];
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView16 = (TextView) bindings[16];
        this.leftPanel = (LinearLayout) bindings[17];
        this.pageHeader = (LinearLayout) bindings[18];
        this.headerCameraBtn = (FrameLayout) bindings[19];
        this.headerVipBtn = (FrameLayout) bindings[20];
        this.leftScrollView = (NestedScrollView) bindings[21];
        this.languageCard = (CardView) bindings[22];
        this.sourceLanguageBtn = (LinearLayout) bindings[23];
        this.sourceLanguageFlag = (ImageView) bindings[24];
        this.swapLanguageBtn = (ImageView) bindings[25];
        this.targetLanguageBtn = (LinearLayout) bindings[26];
        this.targetLanguageFlag = (ImageView) bindings[27];
        this.inputCardWrapper = (FrameLayout) bindings[28];
        this.inputCard = (CardView) bindings[29];
        this.inputEditText = (TextInputEditText) bindings[30];
        this.clearInputBtn = (ImageView) bindings[31];
        this.engineSelector = (LinearLayout) bindings[32];
        this.engineIcon = (ImageView) bindings[33];
        this.copyInputBtn = (ImageView) bindings[34];
        this.speakInputBtn = (ImageView) bindings[35];
        this.imageInputBtn = (ImageView) bindings[36];
        this.translateBtn = (TextView) bindings[37];
        this.inputCardFocusBorder = (LinearLayout) bindings[38];
        this.divider = (ImageView) bindings[39];
        this.rightPanel = (LinearLayout) bindings[40];
        this.rightHeader = (LinearLayout) bindings[41];
        this.aiToggleSwitch = (SwitchCompat) bindings[42];
        this.rightScrollView = (NestedScrollView) bindings[43];
        this.aiToggleCard = (LinearLayout) bindings[44];
        this.unlockMoreBtn = (TextView) bindings[45];
        this.quickOptimizeBar = (LinearLayout) bindings[46];
        this.outputCard = (CardView) bindings[47];
        this.alternativesFlexbox = (FlexboxLayout) bindings[48];
        this.speakOutputBtn = (ImageView) bindings[49];
        this.copyOutputBtn = (ImageView) bindings[50];
        this.shareOutputBtn = (ImageView) bindings[51];
        this.quickOptimizeCard = (LinearLayout) bindings[52];
        this.optimizeFormalBtn = (TextView) bindings[53];
        this.optimizeCasualBtn = (TextView) bindings[54];
        this.optimizeShortBtn = (TextView) bindings[55];
        this.optimizeDetailBtn = (TextView) bindings[56];
        this.flAdContainer = (FrameLayout) bindings[57];
        this.historyCard = (CardView) bindings[58];
        this.scrollView = (LinearLayout) bindings[59];
        ((FrameLayout) bindings[0]).setTag(null);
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

    /** This variant binds no model value; the model is only kept. */
    @Override
    public void setViewModel(com.mg.yurao.module.text.TextTranslationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
