/*
 * Binds a TextTranslationViewModel's LiveData to the views of a text translation layout through
 * Android data binding. The constructor maps the layout's views into a 59-slot array, hands most
 * of them to the superclass and leaves a full bind pending. Each LiveData change reaches
 * onFieldChange, which sets one bit in dirtyFlags, while setViewModel and invalidateAll set bits
 * that every update test includes. executeBindings takes and clears the flags under the object's
 * lock, reads and re-registers each LiveData whose bit is set, then writes text or visibility only
 * to the matching views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;
import com.mg.yurao.module.text.TextTranslationViewModel;

/**
 * 文本翻译页面 DataBinding
 */
public final class FragmentTextV4BindingSw600dpImpl extends AbstractTranslationBinding {
    /**
     * Held here because the superclass constructor is never given slot 7; the constructor assigns
     * it after super returns.
     */
    public final ProgressBar progressBar;
    /**
     * Pending-change bits, one per source in the flag mapping below, changed only inside
     * synchronized(this). It starts with every bit set, and the constructor's invalidateAll then
     * replaces that with 0x10000.
     */
    public long dirtyFlags = -1;

    /**
     * View id to bindings-slot map passed to mapBindings. Slots 17 to 58 are filled through it;
     * the constructor also reads slots 0 to 16, taking 0 as the root FrameLayout and 7 as the
     * progress bar.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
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
        viewsWithIds.put(R.id.aiToggleCard, 39);
        viewsWithIds.put(R.id.unlockMoreBtn, 40);
        viewsWithIds.put(R.id.aiToggleSwitch, 41);
        viewsWithIds.put(R.id.divider, 42);
        viewsWithIds.put(R.id.rightPanel, 43);
        viewsWithIds.put(R.id.quickOptimizeBar, 44);
        viewsWithIds.put(R.id.optimizeFormalBtn, 45);
        viewsWithIds.put(R.id.optimizeCasualBtn, 46);
        viewsWithIds.put(R.id.optimizeShortBtn, 47);
        viewsWithIds.put(R.id.optimizeDetailBtn, 48);
        viewsWithIds.put(R.id.rightScrollView, 49);
        viewsWithIds.put(R.id.outputCard, 50);
        viewsWithIds.put(R.id.alternativesFlexbox, 51);
        viewsWithIds.put(R.id.speakOutputBtn, 52);
        viewsWithIds.put(R.id.copyOutputBtn, 53);
        viewsWithIds.put(R.id.shareOutputBtn, 54);
        viewsWithIds.put(R.id.quickOptimizeCard, 55);
        viewsWithIds.put(R.id.historyCard, 56);
        viewsWithIds.put(R.id.flAdContainer, 57);
        viewsWithIds.put(R.id.scrollView, 58);
    }

    public FragmentTextV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 59 is the bindings array length. It must stay above every index in viewsWithIds, the
        // highest being 58.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 59,
                null, viewsWithIds));
    }

    // The views have to be looked up before the super constructor runs
    private FragmentTextV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the count of local field ids, 0 to 14, that updateLiveDataRegistration and
        // onFieldChange use. The slot arguments follow the superclass parameter order, not slot
        // order, so a change to the layout or to that signature needs these indices and casts
        // changed together; a wrong cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 15,
                (View) bindings[8],
                (LinearLayout) bindings[9],
                (View) bindings[39],
                (SwitchCompat) bindings[41],
                (TextView) bindings[5],
                (FlexboxLayout) bindings[51],
                (TextView) bindings[15],
                (LinearLayout) bindings[14],
                (TextView) bindings[3],
                (ImageView) bindings[31],
                (LinearLayout) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[34],
                (ImageView) bindings[53],
                (View) bindings[42],
                (ImageView) bindings[33],
                (TextView) bindings[4],
                (LinearLayout) bindings[32],
                (FrameLayout) bindings[57],
                (LinearLayout) bindings[10],
                (TextView) bindings[11],
                (FrameLayout) bindings[19],
                (FrameLayout) bindings[20],
                (CardView) bindings[56],
                (TextView) bindings[16],
                (CardView) bindings[29],
                (View) bindings[38],
                (TextInputEditText) bindings[30],
                (View) bindings[46],
                (View) bindings[48],
                (View) bindings[45],
                (View) bindings[47],
                (TextView) bindings[6],
                (LinearLayout) bindings[18],
                (View) bindings[44],
                (View) bindings[55],
                (View) bindings[58],
                (ImageView) bindings[54],
                (LinearLayout) bindings[23],
                (ImageView) bindings[24],
                (TextView) bindings[1],
                (ImageView) bindings[35],
                (ImageView) bindings[52],
                (ImageView) bindings[25],
                (LinearLayout) bindings[26],
                (ImageView) bindings[27],
                (TextView) bindings[2],
                (View) bindings[37],
                (View) bindings[40]);
        // Clears the tag on each view that executeBindings later writes to, after mapBindings has
        // already located it.
        this.aiResultsPanel.setTag(null);
        this.aiResultsView.setTag(null);
        this.aiUsageText.setTag(null);
        this.alternativesLabel.setTag(null);
        this.alternativesSection.setTag(null);
        this.charCountText.setTag(null);
        this.contextSection.setTag(null);
        this.contextText.setTag(null);
        this.engineNameText.setTag(null);
        this.grammarFixSection.setTag(null);
        this.grammarFixText.setTag(null);
        this.historyCountText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        // Must be assigned before invalidateAll below, since the write phase sets this bar's
        // visibility.
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.outputText.setTag(null);
        this.sourceLanguageText.setTag(null);
        this.targetLanguageText.setTag(null);

        // invalidateAll comes last so that any pass it schedules finds every field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: bit 16 alone is enough, because every mask in executeBindings
        // includes 0x10000. For example 0x10000 & 0x18002 is nonzero, so every LiveData is re-read
        // and every view rewritten.
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x8000 and 0x10000, which only setViewModel and
            // invalidateAll set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object objectVariable, final int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings, so each of
        // ids 0 to 14 maps to one handler and one bit; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelAlternativesSectionVisible((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 1: {
                return onChangeViewModelOutputText((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 2: {
                return onChangeViewModelEngineName((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 3: {
                return onChangeViewModelAlternativesLabel((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 4: {
                return onChangeViewModelContextText((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 5: {
                return onChangeViewModelSourceLanguage((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 6: {
                return onChangeViewModelAiUsageText((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 7: {
                return onChangeViewModelTargetLanguage((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 8: {
                return onChangeViewModelAiResultsVisible((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 9: {
                return onChangeViewModelContextSectionVisible((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 10: {
                return onChangeViewModelHistoryCountText((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 11: {
                return onChangeViewModelGrammarFixVisible((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 12: {
                return onChangeViewModelCharCountText((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 13: {
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
            case 14: {
                return onChangeViewModelGrammarFixText((androidx.lifecycle.LiveData) objectVariable, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks a change: it sets bit 0 (0x1), which executeBindings tests with 0x18001
     * to re-read alternativesSectionVisible and reset alternativesSection's visibility. Returning
     * true reports the change as handled; other field ids return false.
     */
    private boolean onChangeViewModelAlternativesSectionVisible(androidx.lifecycle.LiveData ViewModelAlternativesSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 1 (0x2); tested with 0x18002, it refreshes outputText's text.
     */
    private boolean onChangeViewModelOutputText(androidx.lifecycle.LiveData ViewModelOutputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (0x4), tested with 0x18004, refreshes engineNameText.
     */
    private boolean onChangeViewModelEngineName(androidx.lifecycle.LiveData ViewModelEngineName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x8), tested with 0x18008, refreshes alternativesLabel.
     */
    private boolean onChangeViewModelAlternativesLabel(androidx.lifecycle.LiveData ViewModelAlternativesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (0x10), tested with 0x18010, refreshes contextText.
     */
    private boolean onChangeViewModelContextText(androidx.lifecycle.LiveData ViewModelContextText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20), tested with 0x18020, refreshes sourceLanguageText.
     */
    private boolean onChangeViewModelSourceLanguage(androidx.lifecycle.LiveData ViewModelSourceLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (0x40), tested with 0x18040, refreshes aiUsageText.
     */
    private boolean onChangeViewModelAiUsageText(androidx.lifecycle.LiveData ViewModelAiUsageText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80), tested with 0x18080, refreshes targetLanguageText.
     */
    private boolean onChangeViewModelTargetLanguage(androidx.lifecycle.LiveData ViewModelTargetLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (0x100), tested with 0x18100, resets the visibility of both aiResultsPanel and
     * aiResultsView.
     */
    private boolean onChangeViewModelAiResultsVisible(androidx.lifecycle.LiveData ViewModelAiResultsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (0x200), tested with 0x18200, resets contextSection's visibility.
     */
    private boolean onChangeViewModelContextSectionVisible(androidx.lifecycle.LiveData ViewModelContextSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (0x400), tested with 0x18400, refreshes historyCountText.
     */
    private boolean onChangeViewModelHistoryCountText(androidx.lifecycle.LiveData ViewModelHistoryCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (0x800), tested with 0x18800, resets grammarFixSection's visibility.
     */
    private boolean onChangeViewModelGrammarFixVisible(androidx.lifecycle.LiveData ViewModelGrammarFixVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (0x1000), tested with 0x19000 (0x10000 | 0x8000 | 0x1000), refreshes charCountText.
     */
    private boolean onChangeViewModelCharCountText(androidx.lifecycle.LiveData ViewModelCharCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (0x2000), tested with 0x1a000, sets the progress bar's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (0x4000), tested with 0x1c000, refreshes grammarFixText.
     */
    private boolean onChangeViewModelGrammarFixText(androidx.lifecycle.LiveData ViewModelGrammarFixText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TextTranslationViewModel viewModel) {
        // The field is written outside the lock; the bit set next, 0x8000, is in every mask in
        // executeBindings, so a new view model, or null, makes the next pass re-read and
        // re-register all 15 LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // 7 is the variable id that setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Works in two phases: it first reads each LiveData whose mask meets the taken flags, then
        // writes only the views behind those same masks.
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change marked during the
        // pass leaves a fresh bit in this.dirtyFlags rather than being cleared with the rest.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value starts as null or 0; a read block skipped by its mask leaves it so, and the
        // write phase tests the same mask, so that view is not touched.
        java.lang.String viewModelCharCountTextGetValue = null;
        int viewModelAiResultsVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = 0;
        java.lang.String viewModelOutputTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSourceLanguage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContextSectionVisible = null;
        java.lang.String viewModelAlternativesLabelGetValue = null;
        int viewModelAlternativesSectionVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlternativesSectionVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGrammarFixText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTargetLanguage = null;
        java.lang.String viewModelSourceLanguageGetValue = null;
        java.lang.String viewModelHistoryCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGrammarFixVisible = null;
        java.lang.String viewModelGrammarFixTextGetValue = null;
        java.lang.String viewModelContextTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCharCountText = null;
        // Read once, so the whole pass binds a single view model even if setViewModel runs
        // meanwhile.
        TextTranslationViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContextText = null;
        java.lang.String viewModelAiUsageTextGetValue = null;
        int viewModelContextSectionVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEngineName = null;
        int viewModelGrammarFixVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHistoryCountText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAlternativesLabel = null;
        int viewModelIsLoadingViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAiResultsVisible = null;
        java.lang.String viewModelEngineNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAiUsageText = null;
        java.lang.String viewModelTargetLanguageGetValue = null;

        // 0x1ffff covers bits 0 to 16, every flag in the mapping; with none set nothing is read,
        // and every write test below fails too.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask joins the source's own bit with 0x8000 (view model set) and 0x10000
            // (invalidateAll): 0x18001 = 0x10000 | 0x8000 | 0x1, so a new
            // alternativesSectionVisible value, a new view model or a full invalidate each re-read
            // it.
            if ((dirtyFlags & 0x18001L) != 0) {
                    // With no view model the LiveData stays null, and the read below treats it as
                    // missing.
                    if (viewModel != null) {
                        // read viewModel.alternativesSectionVisible
                        viewModelAlternativesSectionVisible = viewModel.getAlternativesSectionVisible();
                    }
                    // Registers the current LiveData, possibly null, under local id 0, so its
                    // later changes come back through onFieldChange case 0 and set bit 0.
                    updateLiveDataRegistration(0, viewModelAlternativesSectionVisible);


                    // read viewModel.alternativesSectionVisible.getValue(), a missing value counts as false
                    boolean viewModelAlternativesSectionVisibleGetValue = BaseBinding.safeUnbox(viewModelAlternativesSectionVisible != null ? viewModelAlternativesSectionVisible.getValue() : null);
                    if ((dirtyFlags & 0x18001L) != 0) {
                        dirtyFlags |= viewModelAlternativesSectionVisibleGetValue ? 0x400000L : 0x200000L;
                    }
                    // false, including the value from a missing LiveData, maps to GONE, which
                    // takes the section out of layout; true maps to VISIBLE.
                    viewModelAlternativesSectionVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = viewModelAlternativesSectionVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.outputText
                        viewModelOutputText = viewModel.getOutputText();
                    }
                    // Local id 1 matches onFieldChange case 1 and bit 0x2; the same id-to-bit
                    // pairing holds for ids 2 to 14 below.
                    updateLiveDataRegistration(1, viewModelOutputText);


                    // Without a LiveData the text stays null, and that null is what the write
                    // phase passes on.
                    if (viewModelOutputText != null) {
                        // read viewModel.outputText.getValue()
                        viewModelOutputTextGetValue = viewModelOutputText.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelOutputText = null;
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.engineName
                        viewModelEngineName = viewModel.getEngineName();
                    }
                    updateLiveDataRegistration(2, viewModelEngineName);


                    if (viewModelEngineName != null) {
                        // read viewModel.engineName.getValue()
                        viewModelEngineNameGetValue = viewModelEngineName.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelEngineName = null;
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alternativesLabel
                        viewModelAlternativesLabel = viewModel.getAlternativesLabel();
                    }
                    updateLiveDataRegistration(3, viewModelAlternativesLabel);


                    if (viewModelAlternativesLabel != null) {
                        // read viewModel.alternativesLabel.getValue()
                        viewModelAlternativesLabelGetValue = viewModelAlternativesLabel.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelAlternativesLabel = null;
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contextText
                        viewModelContextText = viewModel.getContextText();
                    }
                    updateLiveDataRegistration(4, viewModelContextText);


                    if (viewModelContextText != null) {
                        // read viewModel.contextText.getValue()
                        viewModelContextTextGetValue = viewModelContextText.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelContextText = null;
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sourceLanguage
                        viewModelSourceLanguage = viewModel.getSourceLanguage();
                    }
                    updateLiveDataRegistration(5, viewModelSourceLanguage);


                    if (viewModelSourceLanguage != null) {
                        // read viewModel.sourceLanguage.getValue()
                        viewModelSourceLanguageGetValue = viewModelSourceLanguage.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelSourceLanguage = null;
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aiUsageText
                        viewModelAiUsageText = viewModel.getAiUsageText();
                    }
                    updateLiveDataRegistration(6, viewModelAiUsageText);


                    if (viewModelAiUsageText != null) {
                        // read viewModel.aiUsageText.getValue()
                        viewModelAiUsageTextGetValue = viewModelAiUsageText.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelAiUsageText = null;
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.targetLanguage
                        viewModelTargetLanguage = viewModel.getTargetLanguage();
                    }
                    updateLiveDataRegistration(7, viewModelTargetLanguage);


                    if (viewModelTargetLanguage != null) {
                        // read viewModel.targetLanguage.getValue()
                        viewModelTargetLanguageGetValue = viewModelTargetLanguage.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelTargetLanguage = null;
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aiResultsVisible
                        viewModelAiResultsVisible = viewModel.getAiResultsVisible();
                    }
                    // Id 8's value feeds two views, so a change here updates both AI result views
                    // at once.
                    updateLiveDataRegistration(8, viewModelAiResultsVisible);


                    // read viewModel.aiResultsVisible.getValue(), a missing value counts as false
                    boolean viewModelAiResultsVisibleGetValue = BaseBinding.safeUnbox(viewModelAiResultsVisible != null ? viewModelAiResultsVisible.getValue() : null);
                    if ((dirtyFlags & 0x18100L) != 0) {
                        dirtyFlags |= viewModelAiResultsVisibleGetValue ? 0x40000L : 0x20000L;
                    }
                    // One visibility value serves both aiResultsPanel and aiResultsView in the
                    // write phase.
                    viewModelAiResultsVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = viewModelAiResultsVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contextSectionVisible
                        viewModelContextSectionVisible = viewModel.getContextSectionVisible();
                    }
                    updateLiveDataRegistration(9, viewModelContextSectionVisible);


                    // read viewModel.contextSectionVisible.getValue(), a missing value counts as false
                    boolean viewModelContextSectionVisibleGetValue = BaseBinding.safeUnbox(viewModelContextSectionVisible != null ? viewModelContextSectionVisible.getValue() : null);
                    if ((dirtyFlags & 0x18200L) != 0) {
                        dirtyFlags |= viewModelContextSectionVisibleGetValue ? 0x4000000L : 0x2000000L;
                    }
                    viewModelContextSectionVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = viewModelContextSectionVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.historyCountText
                        viewModelHistoryCountText = viewModel.getHistoryCountText();
                    }
                    updateLiveDataRegistration(10, viewModelHistoryCountText);


                    if (viewModelHistoryCountText != null) {
                        // read viewModel.historyCountText.getValue()
                        viewModelHistoryCountTextGetValue = viewModelHistoryCountText.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelHistoryCountText = null;
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.grammarFixVisible
                        viewModelGrammarFixVisible = viewModel.getGrammarFixVisible();
                    }
                    updateLiveDataRegistration(11, viewModelGrammarFixVisible);


                    // read viewModel.grammarFixVisible.getValue(), a missing value counts as false
                    boolean viewModelGrammarFixVisibleGetValue = BaseBinding.safeUnbox(viewModelGrammarFixVisible != null ? viewModelGrammarFixVisible.getValue() : null);
                    if ((dirtyFlags & 0x18800L) != 0) {
                        dirtyFlags |= viewModelGrammarFixVisibleGetValue ? 0x1000000L : 0x800000L;
                    }
                    viewModelGrammarFixVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = viewModelGrammarFixVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.charCountText
                        viewModelCharCountText = viewModel.getCharCountText();
                    }
                    updateLiveDataRegistration(12, viewModelCharCountText);


                    if (viewModelCharCountText != null) {
                        // read viewModel.charCountText.getValue()
                        viewModelCharCountTextGetValue = viewModelCharCountText.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelCharCountText = null;
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Local id 13 pairs with bit 0x2000 and mask 0x1a000, which drives the
                    // progress bar.
                    updateLiveDataRegistration(13, viewModelIsLoading);


                    // read viewModel.isLoading.getValue(), a missing value counts as false
                    boolean viewModelIsLoadingGetValue = BaseBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    if ((dirtyFlags & 0x1a000L) != 0) {
                        dirtyFlags |= viewModelIsLoadingGetValue ? 0x100000L : 0x80000L;
                    }
                    // While loading the bar is VISIBLE; a false or missing isLoading hides it with
                    // GONE.
                    viewModelIsLoadingViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.grammarFixText
                        viewModelGrammarFixText = viewModel.getGrammarFixText();
                    }
                    // Local id 14 is the last one, matching the 15 passed to the superclass
                    // constructor.
                    updateLiveDataRegistration(14, viewModelGrammarFixText);


                    if (viewModelGrammarFixText != null) {
                        // read viewModel.grammarFixText.getValue()
                        viewModelGrammarFixTextGetValue = viewModelGrammarFixText.getValue();
                    }
                    else {
                        // is null, so declare it null
                        viewModelGrammarFixText = null;
                    }
            }
        }
        // Each test here repeats its read block's mask, so every value used was computed in this
        // same pass.
        if ((dirtyFlags & 0x18100L) != 0) {

            this.aiResultsPanel.setVisibility(viewModelAiResultsVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE);
            this.aiResultsView.setVisibility(viewModelAiResultsVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Text writes go through TextViewHelper.setTextIfChanged with the value read above,
            // which is null when the view model or its LiveData is missing.
            TextViewHelper.setTextIfChanged(this.aiUsageText, viewModelAiUsageTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewHelper.setTextIfChanged(this.alternativesLabel, viewModelAlternativesLabelGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Visibility is VISIBLE or GONE as decided in the read phase.
            this.alternativesSection.setVisibility(viewModelAlternativesSectionVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewHelper.setTextIfChanged(this.charCountText, viewModelCharCountTextGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.contextSection.setVisibility(viewModelContextSectionVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewHelper.setTextIfChanged(this.contextText, viewModelContextTextGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            TextViewHelper.setTextIfChanged(this.engineNameText, viewModelEngineNameGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.grammarFixSection.setVisibility(viewModelGrammarFixVisibleViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            TextViewHelper.setTextIfChanged(this.grammarFixText, viewModelGrammarFixTextGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            TextViewHelper.setTextIfChanged(this.historyCountText, viewModelHistoryCountTextGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // progressBar is this class's own field, taken from slot 7 in the constructor.
            this.progressBar.setVisibility(viewModelIsLoadingViewBindingAdapterViewVISIBLEViewBindingAdapterViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Written only when bit 1, 0x8000 or 0x10000 was among the taken flags.
            TextViewHelper.setTextIfChanged(this.outputText, viewModelOutputTextGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewHelper.setTextIfChanged(this.sourceLanguageText, viewModelSourceLanguageGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewHelper.setTextIfChanged(this.targetLanguageText, viewModelTargetLanguageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.alternativesSectionVisible
        flag 1 (0x2L): viewModel.outputText
        flag 2 (0x4L): viewModel.engineName
        flag 3 (0x8L): viewModel.alternativesLabel
        flag 4 (0x10L): viewModel.contextText
        flag 5 (0x20L): viewModel.sourceLanguage
        flag 6 (0x40L): viewModel.aiUsageText
        flag 7 (0x80L): viewModel.targetLanguage
        flag 8 (0x100L): viewModel.aiResultsVisible
        flag 9 (0x200L): viewModel.contextSectionVisible
        flag 10 (0x400L): viewModel.historyCountText
        flag 11 (0x800L): viewModel.grammarFixVisible
        flag 12 (0x1000L): viewModel.charCountText
        flag 13 (0x2000L): viewModel.isLoading
        flag 14 (0x4000L): viewModel.grammarFixText
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/

    // The layout's one variable is the view model, under the id setViewModel notifies (7).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable and
        // nothing was set; a value that is not a TextTranslationViewModel throws
        // ClassCastException.
        if (variableId == 7) {
            setViewModel((TextTranslationViewModel) variable);
            return true;
        }
        return false;
    }
}
