/*
 * Keeps the views of a text-translation screen in step with a TextTranslationViewModel's LiveData.
 * The constructor places each layout view into a slot, clears tags and calls invalidateAll. After
 * that, onFieldChange marks the bit of whichever observed LiveData changed, and setViewModel marks
 * the view-model bit and requests a rebind. executeBindings takes and clears pendingFlags,
 * re-reads and re-registers each LiveData whose mask matches, then writes texts and visibilities
 * to the views under the same masks. After construction, every read and write of pendingFlags
 * happens inside synchronized (this).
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;
import com.mg.yurao.module.text.TextTranslationViewModel;

public final class TranslateScreenBinding extends AbstractTranslationBinding {
    /**
     * Maps layout view ids to slots 17 through 58 of the array that mapBindings fills. Slots 0 to
     * 16 do not appear in this table, though the constructor reads them as well.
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

    /**
     * The loading indicator, taken from slot 7; the isLoading LiveData, tracked under bit 13,
     * shows or hides it.
     */
    public final ProgressBar progressBar;
    // Dirty bits: 0..14 observed LiveData fields, 15 the view model, 16 full rebind
    public long pendingFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending field bits are dropped. Nothing is
            // lost, because bit 16 (0x10000) is part of every mask in executeBindings and all
            // fifteen LiveData are re-read. For example, 0x10000 & 0x18002 is non-zero, so the
            // output text is fetched.
            pendingFlags = 0x00010000L;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, a lone view-model bit included, so a change is reported as
            // pending until executeBindings clears the flags.
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, final int index) {
        // Only a change of the observed value itself (index 0) marks the field dirty
        switch (localFieldId) {
            // Each id n from 0 to 14 sets bit 1 << n, the same id that executeBindings passes to
            // updateLiveDataRegistration for that LiveData. For example, a change to the history
            // count text (id 10) sets 0x400. Ids outside 0 to 14 return false and leave the flags
            // alone.
            case 0:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000001L; }
                return true;
            case 1:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000002L; }
                return true;
            case 2:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000004L; }
                return true;
            case 3:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000008L; }
                return true;
            case 4:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000010L; }
                return true;
            case 5:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000020L; }
                return true;
            case 6:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000040L; }
                return true;
            case 7:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000080L; }
                return true;
            case 8:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000100L; }
                return true;
            case 9:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000200L; }
                return true;
            case 10:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000400L; }
                return true;
            case 11:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00000800L; }
                return true;
            case 12:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00001000L; }
                return true;
            case 13:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00002000L; }
                return true;
            case 14:
                if (index != 0) return false;
                synchronized (this) { pendingFlags |= 0x00004000L; }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TextTranslationViewModel viewModel) {
        // The field is set before the bit, so a rebind reads the new model. Bit 15 (0x8000) is in
        // every per-field mask, so each LiveData is fetched from the new model and registered
        // again under its id. With a null model every bound text becomes null and every
        // visibility-bound view becomes GONE.
        this.viewModel = viewModel;
        synchronized (this) { pendingFlags |= 0x00008000L; }
        // Property id 7 is the same id that setVariable accepts.
        notifyPropertyChanged(7);
        requestRebind();
    }

    public TranslateScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 59 is the total slot count, one more than the largest index in viewsWithIds, which is
        // 58.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 59, null, viewsWithIds));
    }

    private TranslateScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 15 is the number of observed LiveData fields, ids 0 to 14 in onFieldChange. The other
        // arguments are positional, and each slot is cast to the view type the superclass takes,
        // so a layout view of a different type at one of these slots fails here with a
        // ClassCastException.
        super(bindingComponent, view, 15,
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
        // These fields are assigned by the super call above, which must finish before their tags
        // can be cleared.
        aiResultsView.setTag(null);
        aiResultsPanel.setTag(null);
        aiUsageText.setTag(null);
        alternativesLabel.setTag(null);
        alternativesSection.setTag(null);
        charCountText.setTag(null);
        contextSection.setTag(null);
        contextText.setTag(null);
        engineNameText.setTag(null);
        grammarFixSection.setTag(null);
        grammarFixText.setTag(null);
        historyCountText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[7];
        progressBar.setTag(null);
        outputText.setTag(null);
        sourceLanguageText.setTag(null);
        targetLanguageText.setTag(null);
        setRootTag(view);
        // Runs last, after every field including progressBar is set, because it marks and requests
        // a full rebind, and that pass writes to all of these views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A change that lands while the views
        // are being written sets its bit again in pendingFlags and leads to another pass, so it is
        // not wiped by a later clear.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Locals default to null text and 0, which equals View.VISIBLE. Each is written to its
        // view only under the same mask that fetched it, so a default never reaches a view whose
        // value was not read.
        int alternativesVisibility = 0;
        java.lang.String outputValue = null;
        int aiResultsVisibility = 0;
        java.lang.String engineNameValue = null;
        java.lang.String alternativesText = null;
        java.lang.String contextValue = null;
        java.lang.String sourceValue = null;
        java.lang.String aiUsageValue = null;
        java.lang.String targetValue = null;
        int contextVisibility = 0;
        java.lang.String historyCount = null;
        int grammarVisibility = 0;
        java.lang.String charCount = null;
        int loadingVisibility = 0;
        java.lang.String grammarValue = null;
        // The field is read once, so the whole pass works against a single model even if
        // setViewModel runs meanwhile.
        com.mg.yurao.module.text.TextTranslationViewModel ViewModel = viewModel;

        // 0x1ffff covers bits 0 to 16; with none set, no LiveData is fetched or registered again
        // in this pass.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Mask 0x18001 is the field's own bit 0 plus the view-model bit 15 and the full-rebind
            // bit 16. The same pattern, with each field's own bit swapped in, guards every block
            // below.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> alternativesVisible = null;
                if (ViewModel != null) {
                    alternativesVisible = ViewModel.getAlternativesSectionVisible();
                }
                // Registering under id 0 keeps this LiveData observed, so its next change comes
                // back as onFieldChange with id 0 and index 0. A null LiveData is registered too,
                // as happens when the model is null.
                updateLiveDataRegistration(0, alternativesVisible);
                // safeUnbox turns a null model, a null LiveData or a null value into false, so the
                // section ends up GONE.
                boolean isVisible = safeUnbox(alternativesVisible != null ? alternativesVisible.getValue() : null);
                // Marks the chosen branch on the local copy only: bits 22 and 21 here, then 18/17,
                // 26/25, 24/23 and 20/19 in the blocks below, visible first in each pair.
                // pendingFlags is not touched, and the apply phase tests only bits 0 to 16.
                if ((dirtyFlags & 0x18001L) != 0) dirtyFlags |= isVisible ? 0x400000L : 0x200000L;
                if (!isVisible) alternativesVisibility = android.view.View.GONE;
                else alternativesVisibility = android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> outputLive = null;
                if (ViewModel != null) {
                    outputLive = ViewModel.getOutputText();
                }
                updateLiveDataRegistration(1, outputLive);
                // A null model or an unset value leaves the string null, and that null is passed
                // to setText below.
                outputValue = outputLive != null ? outputLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> engineNameLive = null;
                if (ViewModel != null) {
                    engineNameLive = ViewModel.getEngineName();
                }
                updateLiveDataRegistration(2, engineNameLive);
                engineNameValue = engineNameLive != null ? engineNameLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> alternativesLive = null;
                if (ViewModel != null) {
                    alternativesLive = ViewModel.getAlternativesLabel();
                }
                updateLiveDataRegistration(3, alternativesLive);
                alternativesText = alternativesLive != null ? alternativesLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> contextLive = null;
                if (ViewModel != null) {
                    contextLive = ViewModel.getContextText();
                }
                updateLiveDataRegistration(4, contextLive);
                contextValue = contextLive != null ? contextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> sourceLive = null;
                if (ViewModel != null) {
                    sourceLive = ViewModel.getSourceLanguage();
                }
                updateLiveDataRegistration(5, sourceLive);
                sourceValue = sourceLive != null ? sourceLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> aiUsageLive = null;
                if (ViewModel != null) {
                    aiUsageLive = ViewModel.getAiUsageText();
                }
                updateLiveDataRegistration(6, aiUsageLive);
                aiUsageValue = aiUsageLive != null ? aiUsageLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> targetLive = null;
                if (ViewModel != null) {
                    targetLive = ViewModel.getTargetLanguage();
                }
                updateLiveDataRegistration(7, targetLive);
                targetValue = targetLive != null ? targetLive.getValue() : null;
            }
            // This one flag drives two views, aiResultsView and aiResultsPanel, through a single
            // visibility value.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> aiVisible = null;
                if (ViewModel != null) {
                    aiVisible = ViewModel.getAiResultsVisible();
                }
                updateLiveDataRegistration(8, aiVisible);
                boolean isVisible = safeUnbox(aiVisible != null ? aiVisible.getValue() : null);
                if ((dirtyFlags & 0x18100L) != 0) dirtyFlags |= isVisible ? 0x40000L : 0x20000L;
                if (!isVisible) aiResultsVisibility = android.view.View.GONE;
                else aiResultsVisibility = android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> contextVisible = null;
                if (ViewModel != null) {
                    contextVisible = ViewModel.getContextSectionVisible();
                }
                updateLiveDataRegistration(9, contextVisible);
                boolean isVisible = safeUnbox(contextVisible != null ? contextVisible.getValue() : null);
                if ((dirtyFlags & 0x18200L) != 0) dirtyFlags |= isVisible ? 0x4000000L : 0x2000000L;
                if (!isVisible) contextVisibility = android.view.View.GONE;
                else contextVisibility = android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> historyLive = null;
                if (ViewModel != null) {
                    historyLive = ViewModel.getHistoryCountText();
                }
                updateLiveDataRegistration(10, historyLive);
                historyCount = historyLive != null ? historyLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> grammarVisible = null;
                if (ViewModel != null) {
                    grammarVisible = ViewModel.getGrammarFixVisible();
                }
                updateLiveDataRegistration(11, grammarVisible);
                boolean isVisible = safeUnbox(grammarVisible != null ? grammarVisible.getValue() : null);
                if ((dirtyFlags & 0x18800L) != 0) dirtyFlags |= isVisible ? 0x1000000L : 0x800000L;
                if (!isVisible) grammarVisibility = android.view.View.GONE;
                else grammarVisibility = android.view.View.VISIBLE;
            }
            // 0x19000 is 0x1000 (bit 12) plus 0x18000; the masks for ids 13 and 14, 0x1a000 and
            // 0x1c000, are built the same way.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> charCountLive = null;
                if (ViewModel != null) {
                    charCountLive = ViewModel.getCharCountText();
                }
                updateLiveDataRegistration(12, charCountLive);
                charCount = charCountLive != null ? charCountLive.getValue() : null;
            }
            // Only the progress bar depends on this: true shows it, and false, null or a missing
            // model hides it.
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> loadingLive = null;
                if (ViewModel != null) {
                    loadingLive = ViewModel.getIsLoading();
                }
                updateLiveDataRegistration(13, loadingLive);
                boolean isLoading = safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                if ((dirtyFlags & 0x1a000L) != 0) dirtyFlags |= isLoading ? 0x100000L : 0x80000L;
                if (!isLoading) loadingVisibility = android.view.View.GONE;
                else loadingVisibility = android.view.View.VISIBLE;
            }
            // The grammar text uses bit 14 while its section's visibility uses bit 11, so each can
            // refresh without the other.
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> grammarLive = null;
                if (ViewModel != null) {
                    grammarLive = ViewModel.getGrammarFixText();
                }
                updateLiveDataRegistration(14, grammarLive);
                grammarValue = grammarLive != null ? grammarLive.getValue() : null;
            }
        }

        // Apply phase: each view is touched only when its own field was dirty or on a model change
        // or full rebind.
        if ((dirtyFlags & 0x18100L) != 0) {
            aiResultsView.setVisibility(aiResultsVisibility);
            aiResultsPanel.setVisibility(aiResultsVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(aiUsageText, aiUsageValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(alternativesLabel, alternativesText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            alternativesSection.setVisibility(alternativesVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(charCountText, charCount);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            contextSection.setVisibility(contextVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(contextText, contextValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(engineNameText, engineNameValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            grammarFixSection.setVisibility(grammarVisibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(grammarFixText, grammarValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(historyCountText, historyCount);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(outputText, outputValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(sourceLanguageText, sourceValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(targetLanguageText, targetValue);
        }
    }

    // The layout's one variable is the view model, under the id setViewModel notifies (7).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding unchanged, telling the caller that
        // this layout has no such variable.
        if (variableId == 7) {
            setViewModel((TextTranslationViewModel) variable);
            return true;
        }
        return false;
    }
}
