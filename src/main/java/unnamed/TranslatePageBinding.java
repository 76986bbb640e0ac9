/*
 * Binds the translate page layout: idToIndex gives each child view id a slot from 1 to 36, the
 * public constructor has BaseBinding.mapBindings fill a 37-slot array from the root, and the
 * private constructor casts chosen slots and hands them to the CardItemBinding2 constructor.
 * dirtyFlags, guarded by the instance lock, records pending bindings: markAllDirty sets it and
 * calls executeBindings, clearDirtyFlags zeroes it, and hasPendingBindings reports it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class TranslatePageBinding extends CardItemBinding2 {
    // Maps layout view ids to their index in the bound views array
    public static final android.util.SparseIntArray idToIndex;

    /**
     * Starts at -1 with every bit set, so bindings count as pending even before the constructor's
     * markAllDirty sets 1; only clearDirtyFlags brings it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is absent because the root view occupies it; a new view needs a fresh slot here,
        // a larger array size in the public constructor and, to reach the superclass, a cast in
        // the private one.
        idToIndex = new android.util.SparseIntArray();
        idToIndex.put(R.id.leftPanel, 1);
        idToIndex.put(R.id.pageHeader, 2);
        idToIndex.put(R.id.cloudTranslateBtn, 3);
        idToIndex.put(R.id.headerSettingsBtn, 4);
        idToIndex.put(R.id.languageCard, 5);
        idToIndex.put(R.id.sourceLanguageBtn, 6);
        idToIndex.put(R.id.sourceLanguageFlag, 7);
        idToIndex.put(R.id.sourceLanguageText, 8);
        idToIndex.put(R.id.swapLanguageBtn, 9);
        idToIndex.put(R.id.targetLanguageBtn, 10);
        idToIndex.put(R.id.targetLanguageFlag, 11);
        idToIndex.put(R.id.targetLanguageText, 12);
        idToIndex.put(R.id.fileSelectCard, 13);
        idToIndex.put(R.id.fileTypePdf, 14);
        idToIndex.put(R.id.fileTypeWord, 15);
        idToIndex.put(R.id.fileTypeImage, 16);
        idToIndex.put(R.id.fileTypeText, 17);
        idToIndex.put(R.id.selectFileBtn, 18);
        idToIndex.put(R.id.selectFileBtnNormal, 19);
        idToIndex.put(R.id.selectFileBtnLoading, 20);
        idToIndex.put(R.id.selectFileBtnLoadingText, 21);
        idToIndex.put(R.id.flAdContainer, 22);
        idToIndex.put(R.id.rightPanel, 23);
        idToIndex.put(R.id.rightHeader, 24);
        idToIndex.put(R.id.viewMoreHistoryBtn, 25);
        idToIndex.put(R.id.historyCard, 26);
        idToIndex.put(R.id.historyRecyclerView, 27);
        idToIndex.put(R.id.emptyStateLayout, 28);
        idToIndex.put(R.id.loadingOverlay, 29);
        idToIndex.put(R.id.progressSpinner, 30);
        idToIndex.put(R.id.progressTitle, 31);
        idToIndex.put(R.id.progressStage, 32);
        idToIndex.put(R.id.progressBar, 33);
        idToIndex.put(R.id.progressPercent, 34);
        idToIndex.put(R.id.progressPage, 35);
        idToIndex.put(R.id.progressCancelBtn, 36);
    }

    public TranslatePageBinding(final DataBindingComponent bindingComponent, final View root) {
        // The array is built inside the this(...) argument because a delegating constructor call
        // must come first; 37 covers slots 0 to 36.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 37, null, idToIndex));
    }

    private TranslatePageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Arguments follow the superclass parameter order, not slot order: historyRecyclerView
        // maps to 27, so views[27] becomes the RecyclerView argument. Slots such as 1, 2, 5 and 13
        // are mapped but never passed on.
        super(bindingComponent, root, null,
                (FrameLayout) views[3],
                null,
                (LinearLayout) views[28],
                (View) views[16],
                (View) views[14],
                (View) views[17],
                (View) views[15],
                (FrameLayout) views[4],
                (RecyclerView) views[27],
                (FrameLayout) views[29],
                (TextView) views[36],
                (TextView) views[34],
                (TextView) views[32],
                null,
                null,
                (FrameLayout) views[18],
                (LinearLayout) views[20],
                (LinearLayout) views[19],
                (LinearLayout) views[6],
                (ImageView) views[7],
                (TextView) views[8],
                (ImageView) views[9],
                (LinearLayout) views[10],
                (ImageView) views[11],
                (TextView) views[12],
                (TextView) views[25]);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        // Runs last, so executeBindings sees the superclass fields and the root tag already set.
        markAllDirty();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Reports no change for any field, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void markAllDirty() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
