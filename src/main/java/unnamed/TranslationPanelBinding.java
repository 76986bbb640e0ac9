/*
 * Data-binding class for a translation panel with source input, target text, grammar and
 * alternatives sections, and usage and unlock controls. A static table gives each of the 20 view
 * ids its own index, and the constructor passes every view to the base class. The dirty-flag
 * handling is small: B clears the flags, E reports whether any flag is set, and G sets the flag to
 * 1 and then calls L. J reports no change for any field. In this class the flag field is read and
 * written only while holding the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;

public final class TranslationPanelBinding extends ProcessTextBindingBase {

    /**
     * Each of the 20 view ids maps to its own index from 1 to 20; the table is filled once, when
     * the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.cardContainer, 2);
        sViewsWithIds.put(R.id.tvSourceLang, 3);
        sViewsWithIds.put(R.id.btnSourceSpeak, 4);
        sViewsWithIds.put(R.id.btnSourceCopy, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.etSourceText, 7);
        sViewsWithIds.put(R.id.btnTranslate, 8);
        sViewsWithIds.put(R.id.translationSection, 9);
        sViewsWithIds.put(R.id.tvTargetLang, 10);
        sViewsWithIds.put(R.id.btnTargetSpeak, 11);
        sViewsWithIds.put(R.id.btnTargetCopy, 12);
        sViewsWithIds.put(R.id.tvTranslatedText, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.aiUsageText, 15);
        sViewsWithIds.put(R.id.unlockMoreBtn, 16);
        sViewsWithIds.put(R.id.grammarSection, 17);
        sViewsWithIds.put(R.id.tvGrammarContent, 18);
        sViewsWithIds.put(R.id.alternativesSection, 19);
        sViewsWithIds.put(R.id.tvAlternativesContent, 20);
    }

    /**
     * Pending-work bitmask: 0 means clean, and G sets it to 1.
     */
    public long mDirtyFlags;

    public TranslationPanelBinding(cq3 bindingComponent, View root, TextView aiUsageText, LinearLayout alternativesSection, ImageView btnClose, ImageView btnSourceCopy, ImageView btnSourceSpeak, ImageView btnTargetCopy, ImageView btnTargetSpeak, ImageView btnTranslate, LinearLayout cardContainer, TextInputEditText etSourceText, LinearLayout grammarSection, ProgressBar progressBar, FrameLayout scrollView, LinearLayout translationSection, TextView tvAlternativesContent, TextView tvGrammarContent, TextView tvSourceLang, TextView tvTargetLang, TextView tvTranslatedText, TextView unlockMoreBtn) {
        super(bindingComponent, root, aiUsageText, alternativesSection, btnClose, btnSourceCopy, btnSourceSpeak,
                btnTargetCopy, btnTargetSpeak, btnTranslate, cardContainer, etSourceText, grammarSection, progressBar,
                scrollView, translationSection, tvAlternativesContent, tvGrammarContent, tvSourceLang, tvTargetLang,
                tvTranslatedText, unlockMoreBtn);
    }

    @Override
    public final void B() {
        synchronized (this) {
            // The write happens under the lock, so E and G on other threads see the whole 64-bit
            // value and never half of it.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags were 0 at the time of the check.
        return false;
    }

    @Override
    public final void G() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // L is called after the lock is released, so it runs without holding this binding's
        // monitor, and it sees the flag already set.
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, so no field change is ever reported from here.
        return false;
    }
}
