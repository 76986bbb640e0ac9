/*
 * Binds the text translation screen's views to a TextTranslationViewModel. The constructor maps 60
 * views out of the layout into the superclass fields and this class's progress bar, then marks
 * everything dirty. LiveData values reach the views through the shared dirtyFlags bit set:
 * onFieldChange and setViewModel set bits, and executeBindings takes and clears them, re-reads
 * only the affected LiveData, registers them again and writes only the matching views. Each access
 * to dirtyFlags synchronizes on this, so bits set while executeBindings runs are kept for the next
 * pass.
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

public final class TranslationScreenBinding extends AbstractTranslationBinding {
    /**
     * Maps each view resource id to its slot in the array built by mapBindings; slots 17 to 59
     * come from here, while slots 0 to 16 hold the views the constructor reads that have no entry
     * here.
     */
    public static final SparseIntArray viewsWithIds;
    // Bits 0-14 track the view model's LiveData fields, bit 15 the view model, bit 16 a full rebind.
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.leftPanel, 17);
        sparseArray.put(R.id.pageHeader, 18);
        sparseArray.put(R.id.headerCameraBtn, 19);
        sparseArray.put(R.id.headerVipBtn, 20);
        sparseArray.put(R.id.leftScrollView, 21);
        sparseArray.put(R.id.languageCard, 22);
        sparseArray.put(R.id.sourceLanguageBtn, 23);
        sparseArray.put(R.id.sourceLanguageFlag, 24);
        sparseArray.put(R.id.swapLanguageBtn, 25);
        sparseArray.put(R.id.targetLanguageBtn, 26);
        sparseArray.put(R.id.targetLanguageFlag, 27);
        sparseArray.put(R.id.inputCardWrapper, 28);
        sparseArray.put(R.id.inputCard, 29);
        sparseArray.put(R.id.inputEditText, 30);
        sparseArray.put(R.id.clearInputBtn, 31);
        sparseArray.put(R.id.engineSelector, 32);
        sparseArray.put(R.id.engineIcon, 33);
        sparseArray.put(R.id.copyInputBtn, 34);
        sparseArray.put(R.id.speakInputBtn, 35);
        sparseArray.put(R.id.imageInputBtn, 36);
        // For example R.id.translateBtn goes to slot 37, and views[37] is the next-to-last view
        // handed to the superclass.
        sparseArray.put(R.id.translateBtn, 37);
        sparseArray.put(R.id.inputCardFocusBorder, 38);
        sparseArray.put(R.id.divider, 39);
        sparseArray.put(R.id.rightPanel, 40);
        sparseArray.put(R.id.rightHeader, 41);
        sparseArray.put(R.id.aiToggleSwitch, 42);
        sparseArray.put(R.id.rightScrollView, 43);
        sparseArray.put(R.id.aiToggleCard, 44);
        sparseArray.put(R.id.unlockMoreBtn, 45);
        sparseArray.put(R.id.quickOptimizeBar, 46);
        sparseArray.put(R.id.outputCard, 47);
        sparseArray.put(R.id.alternativesFlexbox, 48);
        sparseArray.put(R.id.speakOutputBtn, 49);
        sparseArray.put(R.id.copyOutputBtn, 50);
        sparseArray.put(R.id.shareOutputBtn, 51);
        sparseArray.put(R.id.quickOptimizeCard, 52);
        sparseArray.put(R.id.optimizeFormalBtn, 53);
        sparseArray.put(R.id.optimizeCasualBtn, 54);
        sparseArray.put(R.id.optimizeShortBtn, 55);
        sparseArray.put(R.id.optimizeDetailBtn, 56);
        sparseArray.put(R.id.flAdContainer, 57);
        sparseArray.put(R.id.historyCard, 58);
        sparseArray.put(R.id.scrollView, 59);
    }

    public TranslationScreenBinding(DataBindingComponent component, View rootView) {
        // The array has 60 slots, 0 to 59. Every index read below and every value in
        // viewsWithIds must fit inside it.
        this(component, rootView, mapBindings(component, rootView, 60, null, viewsWithIds));
    }

    /**
     * Receives the mapBindings array and hands its views to the superclass in the order that
     * constructor takes them; each cast throws ClassCastException if the layout puts another
     * widget type in that slot. The 15 matches the local field ids 0 to 14 that executeBindings
     * registers and onFieldChange handles.
     */
    private TranslationScreenBinding(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView, 15,
                (View) views[8],
                (LinearLayout) views[9],
                (View) views[44],
                (SwitchCompat) views[42],
                (TextView) views[5],
                (FlexboxLayout) views[48],
                (TextView) views[15],
                (LinearLayout) views[14],
                (TextView) views[3],
                (ImageView) views[31],
                (LinearLayout) views[12],
                (TextView) views[13],
                (ImageView) views[34],
                (ImageView) views[50],
                (View) views[39],
                (ImageView) views[33],
                (TextView) views[4],
                (LinearLayout) views[32],
                (FrameLayout) views[57],
                (LinearLayout) views[10],
                (TextView) views[11],
                (FrameLayout) views[19],
                (FrameLayout) views[20],
                (CardView) views[58],
                (TextView) views[16],
                (CardView) views[29],
                (View) views[38],
                (TextInputEditText) views[30],
                (View) views[54],
                (View) views[56],
                (View) views[53],
                (View) views[55],
                (TextView) views[6],
                (LinearLayout) views[18],
                (View) views[46],
                (View) views[52],
                (View) views[59],
                (ImageView) views[51],
                (LinearLayout) views[23],
                (ImageView) views[24],
                (TextView) views[1],
                (ImageView) views[35],
                (ImageView) views[49],
                (ImageView) views[25],
                (LinearLayout) views[26],
                (ImageView) views[27],
                (TextView) views[2],
                (View) views[37],
                (View) views[45]);
        // Clears each bound view's tag now that the view sits in the array.
        this.aiResultsView.setTag(null);
        this.aiResultsPanel.setTag(null);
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
        // Slot 0 holds the root FrameLayout; it gets no field here, only its tag is cleared.
        FrameLayout frameLayout = (FrameLayout) views[0];
        frameLayout.setTag(null);
        // The progress bar at slot 7 is not passed to the superclass, so this class keeps it in
        // its own field for executeBindings to show or hide.
        ProgressBar progressBar = (ProgressBar) views[7];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.outputText.setTag(null);
        this.sourceLanguageText.setTag(null);
        this.targetLanguageText.setTag(null);
        this.setRootTag(rootView);
        // Overwrites the field's initial -1 with bit 16 alone, which is part of every mask in
        // executeBindings, so the first pass reads every LiveData and writes every view.
        this.invalidateAll();
    }

    /**
     * Works in two phases: first each LiveData whose own bit, or bit 15 or 16, is set is fetched
     * from the model, registered under its local field id and read; then each view whose mask
     * matches is written with the value just computed. Every mask is 98304 (bits 15 and 16) plus
     * one field bit, for example 98305 for field 0 and 114688 for field 14, so a new view model or
     * invalidateAll refreshes everything while one LiveData change touches only its own views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags; String contextText; String alternativesLabel;
        int alternativesVisibility; String outputText; String grammarFixText;
        int grammarVisibility; String historyCountText; String charCountText;
        String sourceLang; String aiUsageText; String targetLang; String engineName;
        int aiResultsVisibility; int contextVisibility; int loadingVisibility;
        // Snapshots the flags and clears the field in one locked step; a change reported during
        // the rest of this method sets a fresh bit in the field and is kept for the next pass
        // instead of being lost.
        synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L; }
        TextTranslationViewModel model = this.viewModel;
        // These defaults stay for any value whose block does not run; 0 equals View.VISIBLE, so
        // each view write below must use the same mask as the block that computes its value.
        contextText = null; alternativesLabel = null; alternativesVisibility = 0;
        outputText = null; grammarFixText = null; grammarVisibility = 0;
        historyCountText = null; charCountText = null; sourceLang = null;
        aiUsageText = null; targetLang = null; engineName = null;
        aiResultsVisibility = 0; contextVisibility = 0; loadingVisibility = 0;
        // 131071 covers bits 0 to 16, so the whole fetch phase is skipped when no field, model or
        // full-rebind bit is set.
        if ((131071 & dirtyFlags) != 0) {
            androidx.lifecycle.LiveData<Boolean> alternativesSectionVisibleLiveData = null;
            if ((dirtyFlags & 98305) != 0) {
                // A null model leaves the LiveData null, and that null is still registered, so
                // slot 0 follows only the current model's LiveData.
                if (model != null) {
                    alternativesSectionVisibleLiveData = model.getAlternativesSectionVisible();
                }
                // Registering under local field id 0 makes a later change of this LiveData arrive
                // in onFieldChange as case 0, which sets flag 1 and brings this block back on the
                // next pass.
                this.updateLiveDataRegistration(0, alternativesSectionVisibleLiveData);
                boolean alternativesVisible = BaseBinding.safeUnbox(alternativesSectionVisibleLiveData != null ? alternativesSectionVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 98305) != 0) {
                    dirtyFlags |= alternativesVisible ? 4194304L : 2097152L;
                }
                // With GONE a hidden section takes no layout space.
                alternativesVisibility = alternativesVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 98306) != 0) {
                androidx.lifecycle.LiveData<String> outputTextLiveData = null;
                if (model != null) {
                    outputTextLiveData = model.getOutputText();
                }
                // Id 1 pairs with flag 2 in onFieldChange and with mask 98306; a null LiveData or
                // a null value leaves outputText null.
                this.updateLiveDataRegistration(1, outputTextLiveData);
                if (outputTextLiveData != null) {
                    outputText = outputTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98308) != 0) {
                androidx.lifecycle.LiveData<String> engineNameLiveData = null;
                if (model != null) {
                    engineNameLiveData = model.getEngineName();
                }
                this.updateLiveDataRegistration(2, engineNameLiveData);
                // The engine name goes only to engineNameText, under the same mask 98308 in the
                // write phase.
                if (engineNameLiveData != null) {
                    engineName = engineNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98312) != 0) {
                androidx.lifecycle.LiveData<String> alternativesLabelLiveData = null;
                if (model != null) {
                    alternativesLabelLiveData = model.getAlternativesLabel();
                }
                this.updateLiveDataRegistration(3, alternativesLabelLiveData);
                if (alternativesLabelLiveData != null) {
                    alternativesLabel = alternativesLabelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98320) != 0) {
                androidx.lifecycle.LiveData<String> contextTextLiveData = null;
                if (model != null) {
                    contextTextLiveData = model.getContextText();
                }
                this.updateLiveDataRegistration(4, contextTextLiveData);
                if (contextTextLiveData != null) {
                    contextText = contextTextLiveData.getValue();
                }
            }
            // Worked case: a change to the source language LiveData reaches onFieldChange as id 5
            // and sets flag 32; 32 & 98336 is nonzero but 32 & every other field's mask is zero,
            // so only this block and the sourceLanguageText write run.
            if ((dirtyFlags & 98336) != 0) {
                androidx.lifecycle.LiveData<String> sourceLangLiveData = null;
                if (model != null) {
                    sourceLangLiveData = model.getSourceLanguage();
                }
                this.updateLiveDataRegistration(5, sourceLangLiveData);
                if (sourceLangLiveData != null) {
                    sourceLang = sourceLangLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98368) != 0) {
                androidx.lifecycle.LiveData<String> aiUsageLiveData = null;
                if (model != null) {
                    aiUsageLiveData = model.getAiUsageText();
                }
                this.updateLiveDataRegistration(6, aiUsageLiveData);
                if (aiUsageLiveData != null) {
                    aiUsageText = aiUsageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98432) != 0) {
                androidx.lifecycle.LiveData<String> targetLangLiveData = null;
                if (model != null) {
                    targetLangLiveData = model.getTargetLanguage();
                }
                this.updateLiveDataRegistration(7, targetLangLiveData);
                if (targetLangLiveData != null) {
                    targetLang = targetLangLiveData.getValue();
                }
            }
            if ((dirtyFlags & 98560) != 0) {
                androidx.lifecycle.LiveData<Boolean> aiResultsVisibleLiveData = null;
                if (model != null) {
                    aiResultsVisibleLiveData = model.getAiResultsVisible();
                }
                this.updateLiveDataRegistration(8, aiResultsVisibleLiveData);
                boolean aiResultsVisible = BaseBinding.safeUnbox(aiResultsVisibleLiveData != null ? aiResultsVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 98560) != 0) {
                    dirtyFlags |= aiResultsVisible ? 262144L : 131072L;
                }
                aiResultsVisibility = aiResultsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 98816) != 0) {
                androidx.lifecycle.LiveData<Boolean> contextSectionVisibleLiveData = null;
                if (model != null) {
                    contextSectionVisibleLiveData = model.getContextSectionVisible();
                }
                this.updateLiveDataRegistration(9, contextSectionVisibleLiveData);
                // Each section's visibility and its text come from separate LiveData (ids 9 and 4
                // for context, 11 and 14 for the grammarFix pair), so either can change without
                // the other being read again.
                boolean contextSectionVisible = BaseBinding.safeUnbox(contextSectionVisibleLiveData != null ? contextSectionVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 98816) != 0) {
                    dirtyFlags |= contextSectionVisible ? 67108864L : 33554432L;
                }
                contextVisibility = contextSectionVisible ? View.VISIBLE : View.GONE;
            }
            // Ids 10 to 14 use masks 99328, 100352, 102400, 106496 and 114688, which are 98304
            // plus 1024, 2048, 4096, 8192 and 16384.
            if ((dirtyFlags & 99328) != 0) {
                androidx.lifecycle.LiveData<String> historyCountTextLiveData = null;
                if (model != null) {
                    historyCountTextLiveData = model.getHistoryCountText();
                }
                this.updateLiveDataRegistration(10, historyCountTextLiveData);
                if (historyCountTextLiveData != null) {
                    historyCountText = historyCountTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 100352) != 0) {
                androidx.lifecycle.LiveData<Boolean> grammarFixVisibleLiveData = null;
                if (model != null) {
                    grammarFixVisibleLiveData = model.getGrammarFixVisible();
                }
                this.updateLiveDataRegistration(11, grammarFixVisibleLiveData);
                boolean grammarFixVisible = BaseBinding.safeUnbox(grammarFixVisibleLiveData != null ? grammarFixVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 100352) != 0) {
                    dirtyFlags |= grammarFixVisible ? 16777216L : 8388608L;
                }
                grammarVisibility = grammarFixVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 102400) != 0) {
                androidx.lifecycle.LiveData<String> charCountTextLiveData = null;
                if (model != null) {
                    charCountTextLiveData = model.getCharCountText();
                }
                this.updateLiveDataRegistration(12, charCountTextLiveData);
                if (charCountTextLiveData != null) {
                    charCountText = charCountTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 106496) != 0) {
                androidx.lifecycle.LiveData<Boolean> isLoadingLiveData = null;
                if (model != null) {
                    isLoadingLiveData = model.getIsLoading();
                }
                this.updateLiveDataRegistration(13, isLoadingLiveData);
                // isLoading decides only the progress bar; its mask 106496 is bit 13 plus bits 15
                // and 16.
                boolean isLoading = BaseBinding.safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
                if ((dirtyFlags & 106496) != 0) {
                    dirtyFlags |= isLoading ? 1048576L : 524288L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 114688) != 0) {
                androidx.lifecycle.LiveData<String> grammarFixLiveData = null;
                if (model != null) {
                    grammarFixLiveData = model.getGrammarFixText();
                }
                this.updateLiveDataRegistration(14, grammarFixLiveData);
                if (grammarFixLiveData != null) {
                    grammarFixText = grammarFixLiveData.getValue();
                }
            }
        }
        // aiResultsVisibility drives both the results view and its panel under one mask, so the
        // two always switch together.
        if ((dirtyFlags & 98560) != 0) {
            this.aiResultsView.setVisibility(aiResultsVisibility);
            this.aiResultsPanel.setVisibility(aiResultsVisibility);
        }
        // Text writes pass the value read in this pass to TextViewHelper.setTextIfChanged, and
        // that value is null when the model or its LiveData is null.
        if ((dirtyFlags & 98368) != 0) TextViewHelper.setTextIfChanged(this.aiUsageText, aiUsageText);
        if ((dirtyFlags & 98312) != 0) TextViewHelper.setTextIfChanged(this.alternativesLabel, alternativesLabel);
        if ((dirtyFlags & 98305) != 0) this.alternativesSection.setVisibility(alternativesVisibility);
        if ((dirtyFlags & 102400) != 0) TextViewHelper.setTextIfChanged(this.charCountText, charCountText);
        if ((dirtyFlags & 98816) != 0) this.contextSection.setVisibility(contextVisibility);
        if ((dirtyFlags & 98320) != 0) TextViewHelper.setTextIfChanged(this.contextText, contextText);
        if ((dirtyFlags & 98308) != 0) TextViewHelper.setTextIfChanged(this.engineNameText, engineName);
        if ((dirtyFlags & 100352) != 0) this.grammarFixSection.setVisibility(grammarVisibility);
        if ((dirtyFlags & 114688) != 0) TextViewHelper.setTextIfChanged(this.grammarFixText, grammarFixText);
        if ((dirtyFlags & 99328) != 0) TextViewHelper.setTextIfChanged(this.historyCountText, historyCountText);
        // This progressBar is the class's own field, assigned in the constructor before
        // invalidateAll requests the first pass.
        if ((dirtyFlags & 106496) != 0) this.progressBar.setVisibility(loadingVisibility);
        if ((dirtyFlags & 98306) != 0) TextViewHelper.setTextIfChanged(this.outputText, outputText);
        if ((dirtyFlags & 98336) != 0) TextViewHelper.setTextIfChanged(this.sourceLanguageText, sourceLang);
        if ((dirtyFlags & 98432) != 0) TextViewHelper.setTextIfChanged(this.targetLanguageText, targetLang);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits that onFieldChange sets while
        // executeBindings is running.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: bit 16 alone is enough because every mask in executeBindings
        // includes it, and it also replaces the initial -1 from the field initializer.
        synchronized (this) { this.dirtyFlags = 65536L; }
        this.requestRebind();
    }

    /**
     * Maps local field id n from 0 to 14 to flag 1 << n, but only when fieldId is 0; any other
     * fieldId or local id returns false and leaves dirtyFlags alone. For example id 12 sets 4096,
     * which only mask 102400 matches, so only the character count text is fetched and written
     * again. Returning true tells the caller that the flags changed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 1L; } return true; }
                break;
            }
            case 1: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 2L; } return true; }
                break;
            }
            case 2: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 4L; } return true; }
                break;
            }
            case 3: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 8L; } return true; }
                break;
            }
            case 4: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 16L; } return true; }
                break;
            }
            case 5: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 32L; } return true; }
                break;
            }
            case 6: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 64L; } return true; }
                break;
            }
            case 7: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 128L; } return true; }
                break;
            }
            case 8: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 256L; } return true; }
                break;
            }
            case 9: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 512L; } return true; }
                break;
            }
            case 10: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 1024L; } return true; }
                break;
            }
            case 11: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 2048L; } return true; }
                break;
            }
            case 12: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 4096L; } return true; }
                break;
            }
            case 13: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 8192L; } return true; }
                break;
            }
            case 14: {
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 16384L; } return true; }
                break;
            }
        }
        return false;
    }

    /**
     * Flag 32768 is bit 15, present in every mask, so a new model makes executeBindings fetch and
     * register all fifteen LiveData again against that model; a null model is accepted and leaves
     * every slot registered to null. Property id 7 is the same id setVariable accepts.
     */
    @Override
    public final void setViewModel(TextTranslationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) { this.dirtyFlags |= 32768L; }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    // The layout's one variable is the view model, under the id setViewModel notifies (7).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            // A variable of another type under id 7 fails this cast with ClassCastException; any
            // other id returns false without touching the binding.
            setViewModel((TextTranslationViewModel) variable);
            return true;
        }
        return false;
    }
}
