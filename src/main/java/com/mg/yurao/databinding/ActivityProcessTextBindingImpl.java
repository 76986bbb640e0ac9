/*
 * Completes ActivityProcessTextBinding with flag-based rebind bookkeeping and a constructor that
 * forwards the twenty views it is given. The static map lists twenty ids in layout order, from
 * scrollView at 1 to tvAlternativesContent at 20. The dirty flag starts at 0 and only
 * invalidateAll sets it. executeBindings clears the flag without touching any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;

public class ActivityProcessTextBindingImpl extends ActivityProcessTextBinding {

    /**
     * Indices follow layout order and differ from the constructor's alphabetical order; for
     * example, aiUsageText is slot 15 but the first view argument.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    static {
        sViewIdIndexes.put(R.id.scrollView, 1);
        sViewIdIndexes.put(R.id.cardContainer, 2);
        sViewIdIndexes.put(R.id.tvSourceLang, 3);
        sViewIdIndexes.put(R.id.btnSourceSpeak, 4);
        sViewIdIndexes.put(R.id.btnSourceCopy, 5);
        sViewIdIndexes.put(R.id.btnClose, 6);
        sViewIdIndexes.put(R.id.etSourceText, 7);
        sViewIdIndexes.put(R.id.btnTranslate, 8);
        sViewIdIndexes.put(R.id.translationSection, 9);
        sViewIdIndexes.put(R.id.tvTargetLang, 10);
        sViewIdIndexes.put(R.id.btnTargetSpeak, 11);
        sViewIdIndexes.put(R.id.btnTargetCopy, 12);
        sViewIdIndexes.put(R.id.tvTranslatedText, 13);
        sViewIdIndexes.put(R.id.progressBar, 14);
        sViewIdIndexes.put(R.id.aiUsageText, 15);
        sViewIdIndexes.put(R.id.unlockMoreBtn, 16);
        sViewIdIndexes.put(R.id.grammarSection, 17);
        sViewIdIndexes.put(R.id.tvGrammarContent, 18);
        sViewIdIndexes.put(R.id.alternativesSection, 19);
        sViewIdIndexes.put(R.id.tvAlternativesContent, 20);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts any variable id while storing nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The twenty views are forwarded in the base constructor's order. Several adjacent parameters
     * share a type, so a swapped pair would compile and bind the wrong view.
     */
    public ActivityProcessTextBindingImpl(DataBindingComponent bindingComponent, View root, TextView aiUsageText,
            LinearLayout alternativesSection, ImageView btnClose, ImageView btnSourceCopy, ImageView btnSourceSpeak,
            ImageView btnTargetCopy, ImageView btnTargetSpeak, ImageView btnTranslate, LinearLayout cardContainer,
            TextInputEditText etSourceText, LinearLayout grammarSection, ProgressBar progressBar,
            FrameLayout scrollView, LinearLayout translationSection, TextView tvAlternativesContent,
            TextView tvGrammarContent, TextView tvSourceLang, TextView tvTargetLang, TextView tvTranslatedText,
            TextView unlockMoreBtn) {
        super(bindingComponent, root, aiUsageText, alternativesSection, btnClose, btnSourceCopy, btnSourceSpeak,
                btnTargetCopy, btnTargetSpeak, btnTranslate, cardContainer, etSourceText, grammarSection,
                progressBar, scrollView, translationSection, tvAlternativesContent, tvGrammarContent, tvSourceLang,
                tvTargetLang, tvTranslatedText, unlockMoreBtn);
    }
}
