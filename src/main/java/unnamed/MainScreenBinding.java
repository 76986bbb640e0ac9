/*
 * Binds the main screen layout. A static table assigns 37 view ids to slots 1 to 37. The public
 * constructor passes the table and a slot count of 38 to BaseBinding.mapBindings. The private
 * constructor hands chosen slots, cast to widget types, to the superclass in a fixed parameter
 * order. With no variables or observed fields, the only state is a dirty word: invalidate sets it
 * to 1 and schedules a rebind, resetDirtyFlags clears it, and hasDirtyFlags reports whether it is
 * nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class MainScreenBinding extends CardItemBinding2 {

  // static interface
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // dirty flags
  public long dirtyFlags = -1L;

  static {
    // Each number is the array slot that the private constructor reads for that view, so
    // renumbering an id requires the same change in the super call.
    VIEW_IDS.put(R.id.leftPanel, 1);
    VIEW_IDS.put(R.id.pageHeader, 2);
    VIEW_IDS.put(R.id.cloudTranslateBtn, 3);
    VIEW_IDS.put(R.id.headerSettingsBtn, 4);
    VIEW_IDS.put(R.id.languageCard, 5);
    VIEW_IDS.put(R.id.sourceLanguageBtn, 6);
    VIEW_IDS.put(R.id.sourceLanguageFlag, 7);
    VIEW_IDS.put(R.id.sourceLanguageText, 8);
    VIEW_IDS.put(R.id.swapLanguageBtn, 9);
    VIEW_IDS.put(R.id.targetLanguageBtn, 10);
    VIEW_IDS.put(R.id.targetLanguageFlag, 11);
    VIEW_IDS.put(R.id.targetLanguageText, 12);
    VIEW_IDS.put(R.id.fileSelectCard, 13);
    VIEW_IDS.put(R.id.fileTypePdf, 14);
    VIEW_IDS.put(R.id.fileTypeWord, 15);
    VIEW_IDS.put(R.id.fileTypeImage, 16);
    VIEW_IDS.put(R.id.fileTypeText, 17);
    VIEW_IDS.put(R.id.selectFileBtn, 18);
    VIEW_IDS.put(R.id.selectFileBtnNormal, 19);
    VIEW_IDS.put(R.id.selectFileBtnLoading, 20);
    VIEW_IDS.put(R.id.selectFileBtnLoadingText, 21);
    VIEW_IDS.put(R.id.flAdContainer, 22);
    VIEW_IDS.put(R.id.divider, 23);
    VIEW_IDS.put(R.id.rightPanel, 24);
    VIEW_IDS.put(R.id.rightHeader, 25);
    VIEW_IDS.put(R.id.viewMoreHistoryBtn, 26);
    VIEW_IDS.put(R.id.historyCard, 27);
    VIEW_IDS.put(R.id.historyRecyclerView, 28);
    VIEW_IDS.put(R.id.emptyStateLayout, 29);
    VIEW_IDS.put(R.id.loadingOverlay, 30);
    VIEW_IDS.put(R.id.progressSpinner, 31);
    VIEW_IDS.put(R.id.progressTitle, 32);
    VIEW_IDS.put(R.id.progressStage, 33);
    VIEW_IDS.put(R.id.progressBar, 34);
    VIEW_IDS.put(R.id.progressPercent, 35);
    VIEW_IDS.put(R.id.progressPage, 36);
    VIEW_IDS.put(R.id.progressCancelBtn, 37);
  }

  public MainScreenBinding(cq3 _bindingComponent, View _root) {
    // 38 is the root's slot 0 plus the 37 mapped ids.
    this(_bindingComponent, _root, BaseBinding.mapBindings(_bindingComponent, _root, 38, null, VIEW_IDS));
  }

  private MainScreenBinding(cq3 _bindingComponent, View _root, Object[] bindings) {
    // Arguments are positional. For example, slot 3 (cloudTranslateBtn) is passed as a
    // FrameLayout, slot 29 (emptyStateLayout) as a LinearLayout, and slot 9 (swapLanguageBtn) as
    // an ImageView. Four nulls are passed where no slot is given. Mapped slots such as 1, 2, 5 and
    // 13 are never passed.
    super(_bindingComponent, _root, null, (FrameLayout) bindings[3], null, (LinearLayout) bindings[29], (View) bindings[16], (View) bindings[14], (View) bindings[17], (View) bindings[15], (FrameLayout) bindings[4], (RecyclerView) bindings[28], (FrameLayout) bindings[30], (TextView) bindings[37], (TextView) bindings[35], (TextView) bindings[33], null, null, (FrameLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[19], (LinearLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[26]);
    ((FrameLayout) bindings[0]).setTag(null);
    attachRoot(_root);
    // Replaces the initial -1 with 1 and schedules the first rebind.
    invalidate();
  }

  // Clears all dirty flags.
  @Override
  public final void resetDirtyFlags() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasDirtyFlags() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as dirty.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks the binding dirty and schedules a rebind.
  @Override
  public final void invalidate() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    scheduleRebind();
  }

  // No observed fields to react to.
  @Override
  public final boolean onChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
