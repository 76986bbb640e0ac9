/*
 * Binds a text-translation screen's views to the LiveData exposed by a TextTranslationViewModel.
 * Each of fifteen observed LiveData fields owns one bit of dirtyFlags. A change reaches
 * onFieldChange, which sets that bit and asks for a rebind; executeBindings later takes and clears
 * the bits under the object lock and refreshes only the views they cover. Setting the view model
 * raises a bit shared by every field, so all of them are re-read and re-registered against the new
 * model, and invalidateAll raises the full-rebind bit, which covers everything. The constructor
 * ends with invalidateAll so that the first pass fills every bound view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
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
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;
import com.mg.yurao.module.text.TextTranslationViewModel;

public final class TextTranslationBinding extends AbstractTranslationBinding {
    /**
     * Maps layout view ids to slots 17 to 59 of the array mapBindings fills, so those views are
     * found by id; slots 0 to 16 hold the root and the views located by their layout tags.
     */
    public static final SparseIntArray viewsWithIds;

    // Bits 0-14: observed LiveData fields, 0x8000: view model, 0x10000: full rebind
    public long dirtyFlags;

    /**
     * Kept in this class rather than passed to the superclass; taken from slot 7 and shown or
     * hidden by the isLoading field.
     */
    public final ProgressBar loadingProgress;

    /**
     * Collects the 60 views of the inflated layout into an array, indexed as laid out by
     * viewsWithIds, and hands it to the private constructor.
     */
    public TextTranslationBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 60, null, viewsWithIds));
    }

    private TextTranslationBinding(DataBindingComponent dataBindingComponent, View view, Object[] indices) {
        // 15 is the number of LiveData fields observed, matching ids 0 to 14 used by onFieldChange
        // and updateLiveDataRegistration; the arguments after it are the views the superclass
        // stores.
        super(dataBindingComponent, view, 15,
                (View) indices[8],
                (LinearLayout) indices[9],
                (View) indices[44],
                (SwitchCompat) indices[42],
                (TextView) indices[5],
                (FlexboxLayout) indices[48],
                (TextView) indices[15],
                (LinearLayout) indices[14],
                (TextView) indices[3],
                (ImageView) indices[31],
                (LinearLayout) indices[12],
                (TextView) indices[13],
                (ImageView) indices[34],
                (ImageView) indices[50],
                (View) indices[39],
                (ImageView) indices[33],
                (TextView) indices[4],
                (LinearLayout) indices[32],
                (FrameLayout) indices[57],
                (LinearLayout) indices[10],
                (TextView) indices[11],
                (FrameLayout) indices[19],
                (FrameLayout) indices[20],
                (CardView) indices[58],
                (TextView) indices[16],
                (CardView) indices[29],
                (View) indices[38],
                (TextInputEditText) indices[30],
                (View) indices[54],
                (View) indices[56],
                (View) indices[53],
                (View) indices[55],
                (TextView) indices[6],
                (LinearLayout) indices[18],
                (View) indices[46],
                (View) indices[52],
                (View) indices[59],
                (ImageView) indices[51],
                (LinearLayout) indices[23],
                (ImageView) indices[24],
                (TextView) indices[1],
                (ImageView) indices[35],
                (ImageView) indices[49],
                (ImageView) indices[25],
                (LinearLayout) indices[26],
                (ImageView) indices[27],
                (TextView) indices[2],
                (View) indices[37],
                (View) indices[45]);
        // Marks everything dirty while the rest of construction runs; invalidateAll below replaces
        // it with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tag each bound view carried in the layout, which was only needed for
        // mapBindings to locate it.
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
        ((FrameLayout) indices[0]).setTag(null);
        this.loadingProgress = (ProgressBar) indices[7];
        this.loadingProgress.setTag(null);
        this.outputText.setTag(null);
        this.sourceLanguageText.setTag(null);
        this.targetLanguageText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(view);
        // Sets the full-rebind bit and requests a pass, so the first executeBindings fills every
        // bound view.
        invalidateAll();
    }

    static {
        // Filled once when the class loads, before any constructor passes it to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.leftPanel, 17);

        sparseIntArray.put(R.id.pageHeader, 18);

        sparseIntArray.put(R.id.headerCameraBtn, 19);

        sparseIntArray.put(R.id.headerVipBtn, 20);

        sparseIntArray.put(R.id.leftScrollView, 21);

        sparseIntArray.put(R.id.languageCard, 22);

        sparseIntArray.put(R.id.sourceLanguageBtn, 23);

        sparseIntArray.put(R.id.sourceLanguageFlag, 24);

        sparseIntArray.put(R.id.swapLanguageBtn, 25);

        sparseIntArray.put(R.id.targetLanguageBtn, 26);

        sparseIntArray.put(R.id.targetLanguageFlag, 27);

        sparseIntArray.put(R.id.inputCardWrapper, 28);

        sparseIntArray.put(R.id.inputCard, 29);

        sparseIntArray.put(R.id.inputEditText, 30);

        sparseIntArray.put(R.id.clearInputBtn, 31);

        sparseIntArray.put(R.id.engineSelector, 32);

        sparseIntArray.put(R.id.engineIcon, 33);

        sparseIntArray.put(R.id.copyInputBtn, 34);

        sparseIntArray.put(R.id.speakInputBtn, 35);

        sparseIntArray.put(R.id.imageInputBtn, 36);

        sparseIntArray.put(R.id.translateBtn, 37);

        sparseIntArray.put(R.id.inputCardFocusBorder, 38);

        sparseIntArray.put(R.id.divider, 39);

        sparseIntArray.put(R.id.rightPanel, 40);

        sparseIntArray.put(R.id.rightHeader, 41);

        sparseIntArray.put(R.id.aiToggleSwitch, 42);

        sparseIntArray.put(R.id.rightScrollView, 43);

        sparseIntArray.put(R.id.aiToggleCard, 44);

        sparseIntArray.put(R.id.unlockMoreBtn, 45);

        sparseIntArray.put(R.id.quickOptimizeBar, 46);

        sparseIntArray.put(R.id.outputCard, 47);

        sparseIntArray.put(R.id.alternativesFlexbox, 48);

        sparseIntArray.put(R.id.speakOutputBtn, 49);

        sparseIntArray.put(R.id.copyOutputBtn, 50);

        sparseIntArray.put(R.id.shareOutputBtn, 51);

        sparseIntArray.put(R.id.quickOptimizeCard, 52);

        sparseIntArray.put(R.id.optimizeFormalBtn, 53);

        sparseIntArray.put(R.id.optimizeCasualBtn, 54);

        sparseIntArray.put(R.id.optimizeShortBtn, 55);

        sparseIntArray.put(R.id.optimizeDetailBtn, 56);

        sparseIntArray.put(R.id.flAdContainer, 57);

        sparseIntArray.put(R.id.historyCard, 58);

        sparseIntArray.put(R.id.scrollView, 59);
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock, so a change arriving mid-pass
     * sets a bit for the next pass instead of being lost. Each LiveData block runs when the
     * snapshot has that field's bit, the view-model bit 0x8000 or the full-rebind bit 0x10000; for
     * example, mask 98305 is 0x18001, field 0 plus those two. Reading and view updates use the
     * same masks, so with only bit 1 set, just the output text is re-read and set.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextTranslationViewModel textTranslationViewModel = this.viewModel;
        // Bits 0 to 16 (131071 is 0x1FFFF); if none is set, no value is read, and every later mask
        // test fails as well because each mask lies within these bits.
        long j3 = j & 131071;
        // Visibility results start at 0, View.VISIBLE, and are switched to 8, View.GONE, only when
        // the matching Boolean is false; text results start null.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        int i4 = 0;
        int i5 = 0;
        String str6 = null;
        int i6 = 0;
        String str7 = null;
        String str8 = null;
        int i7 = 0;
        String str9 = null;
        String str10 = null;
        if (j3 != 0) {
            // With no view model the LiveData is null, the registration for id 0 is dropped,
            // safeUnbox turns null into false and the section becomes GONE.
            if ((j & 98305) != 0) {
                LiveData<Boolean> alternativesSectionVisible = textTranslationViewModel != null ? textTranslationViewModel.getAlternativesSectionVisible() : null;
                updateLiveDataRegistration(0, alternativesSectionVisible);
                boolean value = safeUnbox(alternativesSectionVisible != null ? alternativesSectionVisible.getValue() : null);
                if ((j & 98305) != 0) {
                    // Records which branch the Boolean took, in a bit above the seventeen dirty
                    // bits.
                    j |= value ? 4194304L : 2097152L;
                }
                if (!value) {
                    i = 8;
                }
            }
            if ((j & 98306) != 0) {
                LiveData<String> outputText = textTranslationViewModel != null ? textTranslationViewModel.getOutputText() : null;
                // Registers the current LiveData under id 1 so its changes reach onFieldChange;
                // passing a different instance replaces the earlier registration.
                updateLiveDataRegistration(1, outputText);
                str2 = outputText != null ? outputText.getValue() : null;
            }
            if ((j & 98308) != 0) {
                LiveData<String> engineName = textTranslationViewModel != null ? textTranslationViewModel.getEngineName() : null;
                updateLiveDataRegistration(2, engineName);
                str4 = engineName != null ? engineName.getValue() : null;
            }
            if ((j & 98312) != 0) {
                LiveData<String> alternativesLabel = textTranslationViewModel != null ? textTranslationViewModel.getAlternativesLabel() : null;
                updateLiveDataRegistration(3, alternativesLabel);
                str8 = alternativesLabel != null ? alternativesLabel.getValue() : null;
            }
            if ((j & 98320) != 0) {
                LiveData<String> contextText = textTranslationViewModel != null ? textTranslationViewModel.getContextText() : null;
                updateLiveDataRegistration(4, contextText);
                str7 = contextText != null ? contextText.getValue() : null;
            }
            if ((j & 98336) != 0) {
                LiveData<String> sourceLanguage = textTranslationViewModel != null ? textTranslationViewModel.getSourceLanguage() : null;
                updateLiveDataRegistration(5, sourceLanguage);
                str10 = sourceLanguage != null ? sourceLanguage.getValue() : null;
            }
            if ((j & 98368) != 0) {
                LiveData<String> aiUsageText = textTranslationViewModel != null ? textTranslationViewModel.getAiUsageText() : null;
                updateLiveDataRegistration(6, aiUsageText);
                str3 = aiUsageText != null ? aiUsageText.getValue() : null;
            }
            if ((j & 98432) != 0) {
                LiveData<String> targetLanguage = textTranslationViewModel != null ? textTranslationViewModel.getTargetLanguage() : null;
                updateLiveDataRegistration(7, targetLanguage);
                str9 = targetLanguage != null ? targetLanguage.getValue() : null;
            }
            if ((j & 98560) != 0) {
                LiveData<Boolean> aiResultsVisible = textTranslationViewModel != null ? textTranslationViewModel.getAiResultsVisible() : null;
                updateLiveDataRegistration(8, aiResultsVisible);
                boolean value2 = safeUnbox(aiResultsVisible != null ? aiResultsVisible.getValue() : null);
                if ((j & 98560) != 0) {
                    j |= value2 ? 262144L : 131072L;
                }
                // This block picks the visibility directly instead of defaulting to 0, but the
                // outcome matches the others: true gives VISIBLE, and false or null gives GONE.
                i4 = value2 ? View.VISIBLE : View.GONE;
            }
            if ((j & 98816) != 0) {
                LiveData<Boolean> contextSectionVisible = textTranslationViewModel != null ? textTranslationViewModel.getContextSectionVisible() : null;
                updateLiveDataRegistration(9, contextSectionVisible);
                boolean value3 = safeUnbox(contextSectionVisible != null ? contextSectionVisible.getValue() : null);
                if ((j & 98816) != 0) {
                    j |= value3 ? 67108864L : 33554432L;
                }
                if (!value3) {
                    i5 = 8;
                }
            }
            if ((j & 99328) != 0) {
                LiveData<String> historyCountText = textTranslationViewModel != null ? textTranslationViewModel.getHistoryCountText() : null;
                updateLiveDataRegistration(10, historyCountText);
                str6 = historyCountText != null ? historyCountText.getValue() : null;
            }
            if ((j & 100352) != 0) {
                LiveData<Boolean> grammarFixVisible = textTranslationViewModel != null ? textTranslationViewModel.getGrammarFixVisible() : null;
                updateLiveDataRegistration(11, grammarFixVisible);
                boolean value4 = safeUnbox(grammarFixVisible != null ? grammarFixVisible.getValue() : null);
                if ((j & 100352) != 0) {
                    j |= value4 ? 16777216L : 8388608L;
                }
                if (!value4) {
                    i6 = 8;
                }
            }
            if ((j & 102400) != 0) {
                LiveData<String> charCountText = textTranslationViewModel != null ? textTranslationViewModel.getCharCountText() : null;
                updateLiveDataRegistration(12, charCountText);
                str5 = charCountText != null ? charCountText.getValue() : null;
            }
            if ((j & 106496) != 0) {
                LiveData<Boolean> isLoading = textTranslationViewModel != null ? textTranslationViewModel.getIsLoading() : null;
                updateLiveDataRegistration(13, isLoading);
                boolean value5 = safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((j & 106496) != 0) {
                    j |= value5 ? 1048576L : 524288L;
                }
                if (!value5) {
                    i7 = 8;
                }
            }
            if ((j & 114688) != 0) {
                LiveData<String> grammarFixText = textTranslationViewModel != null ? textTranslationViewModel.getGrammarFixText() : null;
                updateLiveDataRegistration(14, grammarFixText);
                // A null grammarFixText leaves str null, so the view is given null text.
                if (grammarFixText != null) {
                    str = grammarFixText.getValue();
                }
            }
        }
        // Both AI result views share one visibility value, taken from field 8.
        if ((j & 98560) != 0) {
            this.aiResultsView.setVisibility(i4);
            this.aiResultsPanel.setVisibility(i4);
        }
        if ((j & 98368) != 0) {
            // Setters run in view order, not field order; each is guarded by the same mask used to
            // read its value, so a view is never set from a value that was not read in this pass.
            TextViewBindingAdapter.setText(this.aiUsageText, str3);
        }
        if ((j & 98312) != 0) {
            TextViewBindingAdapter.setText(this.alternativesLabel, str8);
        }
        if ((j & 98305) != 0) {
            this.alternativesSection.setVisibility(i);
        }
        if ((j & 102400) != 0) {
            TextViewBindingAdapter.setText(this.charCountText, str5);
        }
        if ((j & 98816) != 0) {
            this.contextSection.setVisibility(i5);
        }
        if ((j & 98320) != 0) {
            TextViewBindingAdapter.setText(this.contextText, str7);
        }
        if ((j & 98308) != 0) {
            TextViewBindingAdapter.setText(this.engineNameText, str4);
        }
        if ((j & 100352) != 0) {
            this.grammarFixSection.setVisibility(i6);
        }
        if ((j & 114688) != 0) {
            TextViewBindingAdapter.setText(this.grammarFixText, str);
        }
        if ((j & 99328) != 0) {
            TextViewBindingAdapter.setText(this.historyCountText, str6);
        }
        if ((j & 106496) != 0) {
            this.loadingProgress.setVisibility(i7);
        }
        if ((j & 98306) != 0) {
            TextViewBindingAdapter.setText(this.outputText, str2);
        }
        if ((j & 98336) != 0) {
            TextViewBindingAdapter.setText(this.sourceLanguageText, str10);
        }
        if ((j & 98432) != 0) {
            TextViewBindingAdapter.setText(this.targetLanguageText, str9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the full-rebind bit left by invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone selects every block in
            // executeBindings, so earlier bits add nothing.
            this.dirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given to updateLiveDataRegistration, and i2 is the property id;
        // field n's handler sets bit 1 << n, so field 7, the target language, sets 128.
        switch (i) {
            case 0:
                return onChangeAlternativesSectionVisible((LiveData) obj, i2);
            case 1:
                return onChangeOutputText((LiveData) obj, i2);
            case 2:
                return onChangeEngineName((LiveData) obj, i2);
            case 3:
                return onChangeAlternativesLabel((LiveData) obj, i2);
            case 4:
                return onChangeContextText((LiveData) obj, i2);
            case 5:
                return onChangeSourceLanguage((LiveData) obj, i2);
            case 6:
                return onChangeAiUsageText((LiveData) obj, i2);
            case 7:
                return onChangeTargetLanguage((LiveData) obj, i2);
            case 8:
                return onChangeAiResultsVisible((LiveData) obj, i2);
            case 9:
                return onChangeContextSectionVisible((LiveData) obj, i2);
            case 10:
                return onChangeHistoryCountText((LiveData) obj, i2);
            case 11:
                return onChangeGrammarFixVisible((LiveData) obj, i2);
            case 12:
                return onChangeCharCountText((LiveData) obj, i2);
            case 13:
                return onChangeIsLoading((LiveData) obj, i2);
            case 14:
                return onChangeGrammarFixText((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeAlternativesSectionVisible(LiveData<Boolean> liveData, int i) {
        // Only property id 0, a change to the whole value, marks the field dirty; any other id is
        // ignored, and false reports that no rebind is needed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Field 1 sets bit 2, which is re-read by the block with mask 98306 (0x18002).
     */
    private boolean onChangeOutputText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeEngineName(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeTargetLanguage(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeContextText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeContextSectionVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeAlternativesLabel(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeSourceLanguage(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeAiUsageText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeAiResultsVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeHistoryCountText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeGrammarFixVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    private boolean onChangeCharCountText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        return true;
    }

    /**
     * Field 13 sets bit 8192 (0x2000), covered by mask 106496 (0x1A000), which toggles the
     * progress bar.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        return true;
    }

    /**
     * Field 14 sets bit 16384 (0x4000), the last of the fifteen per-field bits, just below the
     * view-model bit 0x8000.
     */
    private boolean onChangeGrammarFixText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        return true;
    }

    @Override
    public final void setViewModel(TextTranslationViewModel textTranslationViewModel) {
        // Stored before the lock is taken; the 0x8000 bit then makes every LiveData block re-fetch
        // its LiveData from this model and re-register it, dropping registrations to the old
        // model's fields.
        this.viewModel = textTranslationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        // 7 is the same variable id that setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    // The layout's one variable is the view model, under the id setViewModel notifies (7).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            setViewModel((TextTranslationViewModel) variable);
            return true;
        }
        // Any other id is not a variable of this layout, and false tells the caller that nothing
        // was set.
        return false;
    }
}
