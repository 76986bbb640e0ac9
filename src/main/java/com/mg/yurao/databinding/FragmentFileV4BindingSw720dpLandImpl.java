/*
 * Connects one layout variant's views to the fields of FragmentFileV4Binding. The static id table
 * tells mapBindings which view goes into which slot of a 38-entry array, and the private
 * constructor casts those slots into the base constructor's arguments. The layout has no binding
 * expressions, so the dirty-flag methods only track whether a rebind was asked for. The
 * constructor's invalidateAll sets the flag and schedules a rebind, and executeBindings just
 * clears it, so hasPendingBindings reports true from construction until that first executeBindings
 * runs.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

public class FragmentFileV4BindingSw720dpLandImpl extends FragmentFileV4Binding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices start at 1 because mapBindings keeps slot 0 for the root view; the highest
        // index, 37, is why the constructor asks for an array of 38.
        sViewsWithIds = new SparseIntArray();
        // Some ids, such as leftPanel, pageHeader, flAdContainer and progressBar, get a slot here,
        // but the constructor passes them to no base field, so no field of this binding holds
        // them.
        sViewsWithIds.put(R.id.leftPanel, 1);
        sViewsWithIds.put(R.id.pageHeader, 2);
        sViewsWithIds.put(R.id.cloudTranslateBtn, 3);
        sViewsWithIds.put(R.id.headerSettingsBtn, 4);
        sViewsWithIds.put(R.id.languageCard, 5);
        sViewsWithIds.put(R.id.sourceLanguageBtn, 6);
        sViewsWithIds.put(R.id.sourceLanguageFlag, 7);
        sViewsWithIds.put(R.id.sourceLanguageText, 8);
        sViewsWithIds.put(R.id.swapLanguageBtn, 9);
        sViewsWithIds.put(R.id.targetLanguageBtn, 10);
        sViewsWithIds.put(R.id.targetLanguageFlag, 11);
        sViewsWithIds.put(R.id.targetLanguageText, 12);
        sViewsWithIds.put(R.id.fileSelectCard, 13);
        sViewsWithIds.put(R.id.fileTypePdf, 14);
        sViewsWithIds.put(R.id.fileTypeWord, 15);
        sViewsWithIds.put(R.id.fileTypeImage, 16);
        sViewsWithIds.put(R.id.fileTypeText, 17);
        sViewsWithIds.put(R.id.selectFileBtn, 18);
        sViewsWithIds.put(R.id.selectFileBtnNormal, 19);
        sViewsWithIds.put(R.id.selectFileBtnLoading, 20);
        sViewsWithIds.put(R.id.selectFileBtnLoadingText, 21);
        sViewsWithIds.put(R.id.flAdContainer, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.rightPanel, 24);
        sViewsWithIds.put(R.id.rightHeader, 25);
        sViewsWithIds.put(R.id.viewMoreHistoryBtn, 26);
        sViewsWithIds.put(R.id.historyCard, 27);
        sViewsWithIds.put(R.id.historyRecyclerView, 28);
        sViewsWithIds.put(R.id.emptyStateLayout, 29);
        sViewsWithIds.put(R.id.loadingOverlay, 30);
        sViewsWithIds.put(R.id.progressSpinner, 31);
        sViewsWithIds.put(R.id.progressTitle, 32);
        sViewsWithIds.put(R.id.progressStage, 33);
        sViewsWithIds.put(R.id.progressBar, 34);
        sViewsWithIds.put(R.id.progressPercent, 35);
        sViewsWithIds.put(R.id.progressPage, 36);
        sViewsWithIds.put(R.id.progressCancelBtn, 37);
    }
    /**
     * Starts with every bit set, so a new instance counts as having pending bindings before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFileV4BindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root's view tree and stores each view whose id is in the table at its
        // mapped slot; a slot whose id is not found stays null, and the casts in the private
        // constructor pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private FragmentFileV4BindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and many share a type, so their order must match the base
        // constructor's parameter list exactly; the three null arguments leave those parameters
        // with no view in this variant.
        super(bindingComponent, root, null
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , null
            , null
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on root so the library can find the binding from the view; it runs
        // after bindings[0] has had its tag cleared.
        setRootTag(root);
        // Comes last, once every field is set, because it flags a rebind and schedules the pass
        // that reaches executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the instance lock is
        // the whole job, and it ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write with, since a
        // plain long field is not guaranteed to be read in one atomic step without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, the single flag this layout uses; requestRebind is then called
            // after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
