/*
 * Binds a translation screen's layout to a TextTranslationViewModel by copying thirteen LiveData
 * values into the text and visibility of views. The constructor finds the views through
 * mapBindings and the sViewsWithIds table, then calls invalidateAll so that the first
 * executeBindings pass covers everything. A 64-bit dirty mask, guarded by this object's lock,
 * drives every update: onFieldChange sets bits 0 to 12 when the matching LiveData changes,
 * setViewModel sets 0x2000 and invalidateAll sets 0x4000. executeBindings snapshots and clears
 * that mask, re-reads only the LiveData whose own bit or a whole-model bit is set, re-registers
 * observers on them and then writes the results to the views.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;
import com.mg.yurao.module.text.TextTranslationViewModel;

/**
 * Fills the view fields of the abstract FragmentTextV4Binding from the mapped array and holds the
 * mask-driven update logic for the single view model variable.
 */
public class FragmentTextV4BindingImpl extends FragmentTextV4Binding  {

    /**
     * Gives each view that has a layout id a fixed slot from 15 to 52 in the array that
     * mapBindings fills, so the constructor can cast each slot to its field type; slots 0 to 14
     * are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pageHeader, 15);
        sViewsWithIds.put(R.id.headerCameraBtn, 16);
        sViewsWithIds.put(R.id.headerVipBtn, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.languageCard, 19);
        sViewsWithIds.put(R.id.sourceLanguageBtn, 20);
        sViewsWithIds.put(R.id.sourceLanguageFlag, 21);
        sViewsWithIds.put(R.id.sourceLanguageText, 22);
        sViewsWithIds.put(R.id.swapLanguageBtn, 23);
        sViewsWithIds.put(R.id.targetLanguageBtn, 24);
        sViewsWithIds.put(R.id.targetLanguageFlag, 25);
        sViewsWithIds.put(R.id.targetLanguageText, 26);
        sViewsWithIds.put(R.id.inputCardWrapper, 27);
        sViewsWithIds.put(R.id.inputCard, 28);
        sViewsWithIds.put(R.id.inputEditText, 29);
        sViewsWithIds.put(R.id.clearInputBtn, 30);
        sViewsWithIds.put(R.id.engineSelector, 31);
        sViewsWithIds.put(R.id.engineIcon, 32);
        sViewsWithIds.put(R.id.copyInputBtn, 33);
        sViewsWithIds.put(R.id.speakInputBtn, 34);
        sViewsWithIds.put(R.id.imageInputBtn, 35);
        sViewsWithIds.put(R.id.translateBtn, 36);
        sViewsWithIds.put(R.id.inputCardFocusBorder, 37);
        sViewsWithIds.put(R.id.aiToggleCard, 38);
        sViewsWithIds.put(R.id.unlockMoreBtn, 39);
        sViewsWithIds.put(R.id.aiToggleSwitch, 40);
        sViewsWithIds.put(R.id.outputCard, 41);
        sViewsWithIds.put(R.id.alternativesFlexbox, 42);
        sViewsWithIds.put(R.id.speakOutputBtn, 43);
        sViewsWithIds.put(R.id.copyOutputBtn, 44);
        sViewsWithIds.put(R.id.shareOutputBtn, 45);
        sViewsWithIds.put(R.id.quickOptimizeCard, 46);
        sViewsWithIds.put(R.id.optimizeFormalBtn, 47);
        sViewsWithIds.put(R.id.optimizeCasualBtn, 48);
        sViewsWithIds.put(R.id.optimizeShortBtn, 49);
        sViewsWithIds.put(R.id.optimizeDetailBtn, 50);
        sViewsWithIds.put(R.id.flAdContainer, 51);
        sViewsWithIds.put(R.id.historyCard, 52);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final ProgressBar translationLoading;

    public FragmentTextV4BindingImpl(DataBindingComponent component, View view) {
        // Walks the inflated view tree into a 53-slot array, indices 0 to 52, where 52 is the
        // highest slot named in sViewsWithIds, and hands that array to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 53, null, sViewsWithIds));
    }

    /**
     * The 13 passed to the superclass is the count of local field ids, 0 to 12, that
     * executeBindings registers with updateLiveDataRegistration and onFieldChange receives.
     */
    private FragmentTextV4BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast in the order of the superclass constructor's parameters, so a slot
        // placed in the wrong position binds a field to the wrong view or fails the cast at
        // runtime; two parameters receive null because they have no slot.
        super(component, view, 13, (View) bindings[6], (LinearLayout) bindings[7], (View) bindings[38],
                (SwitchCompat) bindings[40], (TextView) bindings[3], (FlexboxLayout) bindings[42],
                (TextView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[1],
                (ImageView) bindings[30], (LinearLayout) bindings[10], (TextView) bindings[11],
                (ImageView) bindings[33], (ImageView) bindings[44], null, (ImageView) bindings[32],
                (TextView) bindings[2], (LinearLayout) bindings[31], (FrameLayout) bindings[51],
                (LinearLayout) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[16],
                (FrameLayout) bindings[17], (CardView) bindings[52], (TextView) bindings[14],
                (CardView) bindings[28], (View) bindings[37], (TextInputEditText) bindings[29],
                (View) bindings[48], (View) bindings[50], (View) bindings[47], (View) bindings[49],
                (TextView) bindings[4], (LinearLayout) bindings[15], null, (View) bindings[46],
                (View) bindings[18], (ImageView) bindings[45], (LinearLayout) bindings[20],
                (ImageView) bindings[21], (TextView) bindings[22], (ImageView) bindings[34],
                (ImageView) bindings[43], (ImageView) bindings[23], (LinearLayout) bindings[24],
                (ImageView) bindings[25], (TextView) bindings[26], (View) bindings[36], (View) bindings[39]);
        // Clears the tag that each view with a binding expression carried so mapBindings could
        // find it; from here on the fields themselves identify these views.
        aiResultsPanel.setTag(null);
        aiResultsView.setTag(null);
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
        ((LinearLayout) bindings[0]).setTag(null);
        // translationLoading is declared in this class rather than the superclass, so it is taken
        // from slot 5 here before its tag is cleared; it is the view whose visibility follows
        // isTranslating.
        translationLoading = (ProgressBar) bindings[5];
        translationLoading.setTag(null);
        outputText.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(view);
        // Must come last, once all fields are set: it replaces the all-ones initial mask with
        // 0x4000 alone and requests a rebind. Every read and write mask in executeBindings
        // contains 0x4000, so the first pass reads all thirteen LiveData and writes every bound
        // view.
        invalidateAll();
    }

    // runs on UI thread
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that onFieldChange reports
        // while this pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so that every block in this pass reads the same model; a null
        // model makes every LiveData below null.
        TextTranslationViewModel textViewModel = viewModel;
        int isAiEnabledVisibility;
        String detectedLanguageValue;
        String placeholderColorValue;
        String sourceLanguageHintValue;
        int sourceLanguageHintColorVisibility;
        String targetLanguageBackgroundValue;
        int showExtraInfoVisibility;
        String targetLanguageNameValue;
        String inputHintValue;
        String inputTextColorValue;
        int showAlternativesVisibility;
        String translationResultValue;
        int isTranslatingVisibility;

        // 0x7fff covers bits 0 to 14. For example, after invalidateAll the snapshot is 0x4000,
        // which meets 0x6001, 0x6002 and every other block mask up to 0x7000, so all thirteen
        // blocks run. After only isTranslating changes the snapshot is 0x800, which meets only
        // 0x6800, so only translationLoading is touched.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Each block's mask is its own LiveData bit plus 0x2000 and 0x4000: 0x6001 is bit 0
            // for isAiEnabled, so this block runs when isAiEnabled changed, when the model was
            // replaced, or when everything was invalidated.
            long isAiEnabledFlags = dirtyFlags & 0x6001L;
            if (isAiEnabledFlags != 0L) {
                MutableLiveData textViewModelIsAiEnabled;
                if (textViewModel != null) {
                    textViewModelIsAiEnabled = textViewModel.isAiEnabled;
                } else {
                    textViewModelIsAiEnabled = null;
                }
                // Registers local field 0 on the current model's isAiEnabled, so later changes
                // arrive in onFieldChange as id 0; repeating this on each pass keeps the observer
                // on the LiveData of whichever model is current.
                updateLiveDataRegistration(0, textViewModelIsAiEnabled);
                // safeUnbox turns a null Boolean into false, whether it comes from a null model, a
                // null LiveData or an unset value, so the section starts out hidden.
                boolean aiEnabled = ViewDataBinding.safeUnbox(textViewModelIsAiEnabled != null ? (Boolean) textViewModelIsAiEnabled.getValue() : null);
                if (isAiEnabledFlags != 0L) {
                    dirtyFlags |= aiEnabled ? 1048576L : 524288L;
                }
                // False yields GONE rather than INVISIBLE, so a hidden alternativesSection takes
                // no space in the layout.
                if (!aiEnabled) {
                    isAiEnabledVisibility = View.GONE;
                } else {
                    isAiEnabledVisibility = View.VISIBLE;
                }
            } else {
                // 0 equals View.VISIBLE, but no view ever receives it: the write to
                // alternativesSection uses the same 0x6001 test, which is zero whenever this
                // branch is taken.
                isAiEnabledVisibility = 0;
            }
            // String LiveData are read as they are; a null model, a null LiveData or an unset
            // value passes null on to TextViewBindingAdapter.setText for outputText.
            if ((dirtyFlags & 0x6002L) != 0L) {
                MutableLiveData textViewModelInputHint;
                if (textViewModel != null) {
                    textViewModelInputHint = textViewModel.inputHint;
                } else {
                    textViewModelInputHint = null;
                }
                updateLiveDataRegistration(1, textViewModelInputHint);
                if (textViewModelInputHint != null) {
                    inputHintValue = (String) textViewModelInputHint.getValue();
                } else {
                    inputHintValue = null;
                }
            } else {
                inputHintValue = null;
            }
            // Bit 0x4; this string ends up as the text of engineNameText in the write section
            // below.
            if ((dirtyFlags & 0x6004L) != 0L) {
                MutableLiveData textViewModelInputTextColor;
                if (textViewModel != null) {
                    textViewModelInputTextColor = textViewModel.inputTextColor;
                } else {
                    textViewModelInputTextColor = null;
                }
                updateLiveDataRegistration(2, textViewModelInputTextColor);
                if (textViewModelInputTextColor != null) {
                    inputTextColorValue = (String) textViewModelInputTextColor.getValue();
                } else {
                    inputTextColorValue = null;
                }
            } else {
                inputTextColorValue = null;
            }
            // Bit 0x8; the string read here becomes the text of alternativesLabel.
            if ((dirtyFlags & 0x6008L) != 0L) {
                MutableLiveData textViewModelDetectedLanguage;
                if (textViewModel != null) {
                    textViewModelDetectedLanguage = textViewModel.detectedLanguage;
                } else {
                    textViewModelDetectedLanguage = null;
                }
                updateLiveDataRegistration(3, textViewModelDetectedLanguage);
                if (textViewModelDetectedLanguage != null) {
                    detectedLanguageValue = (String) textViewModelDetectedLanguage.getValue();
                } else {
                    detectedLanguageValue = null;
                }
            } else {
                detectedLanguageValue = null;
            }
            // Bit 0x10; this string is written as the text of contextText.
            if ((dirtyFlags & 0x6010L) != 0L) {
                MutableLiveData textViewModelPlaceholderColor;
                if (textViewModel != null) {
                    textViewModelPlaceholderColor = textViewModel.placeholderColor;
                } else {
                    textViewModelPlaceholderColor = null;
                }
                updateLiveDataRegistration(4, textViewModelPlaceholderColor);
                if (textViewModelPlaceholderColor != null) {
                    placeholderColorValue = (String) textViewModelPlaceholderColor.getValue();
                } else {
                    placeholderColorValue = null;
                }
            } else {
                placeholderColorValue = null;
            }
            // Bit 0x20; the string read here becomes the text of aiUsageText.
            if ((dirtyFlags & 0x6020L) != 0L) {
                MutableLiveData textViewModelSourceLanguageHint;
                if (textViewModel != null) {
                    textViewModelSourceLanguageHint = textViewModel.sourceLanguageHint;
                } else {
                    textViewModelSourceLanguageHint = null;
                }
                updateLiveDataRegistration(5, textViewModelSourceLanguageHint);
                if (textViewModelSourceLanguageHint != null) {
                    sourceLanguageHintValue = (String) textViewModelSourceLanguageHint.getValue();
                } else {
                    sourceLanguageHintValue = null;
                }
            } else {
                sourceLanguageHintValue = null;
            }
            // Works like the isAiEnabled block but uses bit 0x40; the one visibility it yields is
            // applied to both aiResultsPanel and aiResultsView.
            long showAlternativesFlags = dirtyFlags & 0x6040L;
            if (showAlternativesFlags != 0L) {
                MutableLiveData textViewModelShowAlternatives;
                if (textViewModel != null) {
                    textViewModelShowAlternatives = textViewModel.showAlternatives;
                } else {
                    textViewModelShowAlternatives = null;
                }
                updateLiveDataRegistration(6, textViewModelShowAlternatives);
                boolean showAlternatives = ViewDataBinding.safeUnbox(textViewModelShowAlternatives != null ? (Boolean) textViewModelShowAlternatives.getValue() : null);
                if (showAlternativesFlags != 0L) {
                    dirtyFlags |= showAlternatives ? 65536L : 32768L;
                }
                if (!showAlternatives) {
                    showAlternativesVisibility = View.GONE;
                } else {
                    showAlternativesVisibility = View.VISIBLE;
                }
            } else {
                showAlternativesVisibility = 0;
            }
            // Bit 0x80; sourceLanguageHintColor is read as a Boolean, and it only decides whether
            // contextSection is shown.
            long sourceLanguageHintColorFlags = dirtyFlags & 0x6080L;
            if (sourceLanguageHintColorFlags != 0L) {
                MutableLiveData textViewModelSourceLanguageHintColor;
                if (textViewModel != null) {
                    textViewModelSourceLanguageHintColor = textViewModel.sourceLanguageHintColor;
                } else {
                    textViewModelSourceLanguageHintColor = null;
                }
                updateLiveDataRegistration(7, textViewModelSourceLanguageHintColor);
                boolean sourceLanguageHintColor = ViewDataBinding.safeUnbox(textViewModelSourceLanguageHintColor != null ? (Boolean) textViewModelSourceLanguageHintColor.getValue() : null);
                if (sourceLanguageHintColorFlags != 0L) {
                    dirtyFlags |= sourceLanguageHintColor ? 16777216L : 8388608L;
                }
                if (!sourceLanguageHintColor) {
                    sourceLanguageHintColorVisibility = View.GONE;
                } else {
                    sourceLanguageHintColorVisibility = View.VISIBLE;
                }
            } else {
                sourceLanguageHintColorVisibility = 0;
            }
            // Bit 0x100; this string is written as the text of historyCountText.
            if ((dirtyFlags & 0x6100L) != 0L) {
                MutableLiveData textViewModelTargetLanguageBackground;
                if (textViewModel != null) {
                    textViewModelTargetLanguageBackground = textViewModel.targetLanguageBackground;
                } else {
                    textViewModelTargetLanguageBackground = null;
                }
                updateLiveDataRegistration(8, textViewModelTargetLanguageBackground);
                if (textViewModelTargetLanguageBackground != null) {
                    targetLanguageBackgroundValue = (String) textViewModelTargetLanguageBackground.getValue();
                } else {
                    targetLanguageBackgroundValue = null;
                }
            } else {
                targetLanguageBackgroundValue = null;
            }
            // Bit 0x200; true shows grammarFixSection, while false or null hides it with GONE.
            long showExtraInfoFlags = dirtyFlags & 0x6200L;
            if (showExtraInfoFlags != 0L) {
                MutableLiveData textViewModelShowExtraInfo;
                if (textViewModel != null) {
                    textViewModelShowExtraInfo = textViewModel.showExtraInfo;
                } else {
                    textViewModelShowExtraInfo = null;
                }
                updateLiveDataRegistration(9, textViewModelShowExtraInfo);
                boolean showExtraInfo = ViewDataBinding.safeUnbox(textViewModelShowExtraInfo != null ? (Boolean) textViewModelShowExtraInfo.getValue() : null);
                if (showExtraInfoFlags != 0L) {
                    dirtyFlags |= showExtraInfo ? 4194304L : 2097152L;
                }
                if (!showExtraInfo) {
                    showExtraInfoVisibility = View.GONE;
                } else {
                    showExtraInfoVisibility = View.VISIBLE;
                }
            } else {
                showExtraInfoVisibility = 0;
            }
            // Bit 0x400; the string read here becomes the text of charCountText.
            if ((dirtyFlags & 0x6400L) != 0L) {
                MutableLiveData textViewModelTargetLanguageName;
                if (textViewModel != null) {
                    textViewModelTargetLanguageName = textViewModel.targetLanguageName;
                } else {
                    textViewModelTargetLanguageName = null;
                }
                updateLiveDataRegistration(10, textViewModelTargetLanguageName);
                if (textViewModelTargetLanguageName != null) {
                    targetLanguageNameValue = (String) textViewModelTargetLanguageName.getValue();
                } else {
                    targetLanguageNameValue = null;
                }
            } else {
                targetLanguageNameValue = null;
            }
            // Bit 0x800; the progress bar is shown only while isTranslating holds true, and a null
            // model or value hides it.
            long isTranslatingFlags = dirtyFlags & 0x6800L;
            if (isTranslatingFlags != 0L) {
                MutableLiveData textViewModelIsTranslating;
                if (textViewModel != null) {
                    textViewModelIsTranslating = textViewModel.isTranslating;
                } else {
                    textViewModelIsTranslating = null;
                }
                updateLiveDataRegistration(11, textViewModelIsTranslating);
                boolean translating = ViewDataBinding.safeUnbox(textViewModelIsTranslating != null ? (Boolean) textViewModelIsTranslating.getValue() : null);
                dirtyFlags = isTranslatingFlags != 0L ? dirtyFlags | (translating ? 262144L : 131072L) : dirtyFlags;
                if (translating) {
                    isTranslatingVisibility = View.VISIBLE;
                } else {
                    isTranslatingVisibility = View.GONE;
                }
            } else {
                isTranslatingVisibility = 0;
            }
            // Mask 0x7000 is bit 12 (0x1000) plus the two whole-model bits; the string from
            // translationResult is written into grammarFixText.
            if ((dirtyFlags & 0x7000L) != 0L) {
                MutableLiveData textViewModelTranslationResult;
                if (textViewModel != null) {
                    textViewModelTranslationResult = textViewModel.translationResult;
                } else {
                    textViewModelTranslationResult = null;
                }
                updateLiveDataRegistration(12, textViewModelTranslationResult);
                if (textViewModelTranslationResult != null) {
                    translationResultValue = (String) textViewModelTranslationResult.getValue();
                } else {
                    translationResultValue = null;
                }
            } else {
                translationResultValue = null;
            }
        } else {
            // None of these placeholders reaches a view, because every write below is gated by a
            // mask inside bits 0 to 14, and no such bit is set here.
            isTranslatingVisibility = 0;
            showAlternativesVisibility = 0;
            showExtraInfoVisibility = 0;
            isAiEnabledVisibility = 0;
            inputTextColorValue = null;
            detectedLanguageValue = null;
            placeholderColorValue = null;
            sourceLanguageHintValue = null;
            translationResultValue = null;
            sourceLanguageHintColorVisibility = 0;
            targetLanguageBackgroundValue = null;
            targetLanguageNameValue = null;
            inputHintValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6040L) != 0L) {
            // Writes begin only once every value is computed, and each write repeats the mask of
            // its read block, so a view is touched only when its own source or the whole model is
            // dirty.
            this.aiResultsPanel.setVisibility(showAlternativesVisibility);
            this.aiResultsView.setVisibility(showAlternativesVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.aiUsageText, sourceLanguageHintValue);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(this.alternativesLabel, detectedLanguageValue);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            // Only alternativesSection follows isAiEnabled; bit 0x1 drives no other write.
            this.alternativesSection.setVisibility(isAiEnabledVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(this.charCountText, targetLanguageNameValue);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // contextSection's visibility comes from the Boolean sourceLanguageHintColor, which is
            // separate from the contextText string written just below.
            this.contextSection.setVisibility(sourceLanguageHintColorVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.contextText, placeholderColorValue);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.engineNameText, inputTextColorValue);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // grammarFixSection follows showExtraInfo, while grammarFixText's text comes from
            // translationResult under a different bit.
            this.grammarFixSection.setVisibility(showExtraInfoVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.grammarFixText, translationResultValue);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.historyCountText, targetLanguageBackgroundValue);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            // Writes to the ProgressBar field that this class holds itself, not to a field of the
            // superclass.
            this.translationLoading.setVisibility(isTranslatingVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.outputText, inputHintValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the writers use; any set bit counts as pending,
            // including 0x2000 from setViewModel and 0x4000 from invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 alone is enough, because every read and write block
            // tests it, so dropping the other bits loses nothing.
            mDirtyFlags = 16384L;
        }
        // Asks the framework to schedule executeBindings; the views are not updated inside this
        // call.
        requestRebind();
    }

    // marks the flag of the changed LiveData as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId N maps to dirty bit 1<<N, the same bits that are tested in
        // executeBindings. For example, 12 sets 0x1000, which only grammarFixText reads.
        switch (localFieldId) {
            case 0:
                {
                    LiveData data = (LiveData) object;
                    // Only fieldId 0 sets the bit and returns true; any other fieldId falls
                    // through to return false and leaves the mask as it was.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            case 12:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            // Ids above 12 have no LiveData registered by executeBindings, so they are ignored.
            default:
                break;
        }
        // Returning false tells the caller that nothing was marked dirty, so no rebind follows
        // from this call.
        return false;
    }

    @Override
    public final void setViewModel(TextTranslationViewModel model) {
        // A pass that is already running keeps the model it copied at its start; the 0x2000 bit
        // set below makes the next pass re-read every LiveData from this new model.
        viewModel = model;
        synchronized (this) {
            // 0x2000 is part of all thirteen masks, so replacing the model refreshes every bound
            // view and re-registers each observer against the new model's LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // Lets listeners on this binding know that the model variable changed.
        notifyPropertyChanged(7);
        // Schedules the pass that applies the new model; the views keep their old values until it
        // runs.
        requestRebind();
    }

    // The layout's one variable is the view model, under the id setViewModel notifies (7).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variableId returns false, telling the caller that this layout has no such
        // variable; a value of another type passed under id 7 fails the cast with a
        // ClassCastException.
        if (variableId == 7) {
            setViewModel((TextTranslationViewModel) variable);
            return true;
        }
        return false;
    }
}
