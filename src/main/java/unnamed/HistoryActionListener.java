/*
 * Handles the option picked in a translation history item's dialog. Option 0 shares the translated
 * file. Option 1 queues an ImageSaveTask on the disk executor with the source and translated
 * paths. Option 2 shares the history item itself, and any other option does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

public final class HistoryActionListener implements DialogInterface.OnClickListener {
  public final TranslationHistoryFragment fragment;
  public final TranslationHistoryItem item;

  public HistoryActionListener(TranslationHistoryFragment translationHistoryFragment, TranslationHistoryItem translationHistoryItem) {
    this.fragment = translationHistoryFragment;
    this.item = translationHistoryItem;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    final TranslationHistoryFragment fragment = this.fragment;
    TranslationHistoryItem item = this.item;
    if (i != 0) {
      if (i == 1) {
        // A detached fragment cannot resolve strings or show toasts, so the action stops without
        // feedback.
        if (!fragment.isAdded()) {
          return;
        }
        String sourcePath = item.getFilePath();
        String translatedPath = item.getResultFilePath();

        // if either image is missing, bail
        if (TextUtils.isEmpty(sourcePath)
                || TextUtils.isEmpty(translatedPath)) {
          fragment.showToast(fragment.getString(R.string.no_comparison_image_available));
          return;
        }

        Context appCtx = fragment.getContext();
        if (appCtx == null) {
          fragment.showToast(fragment.getString(R.string.create_comparison_failed));
          return;
        }
        // The background task gets the application context, not the fragment's context.
        appCtx = appCtx.getApplicationContext();

        ThreadPoolHolder.getInstance().diskExecutor.execute(
                new ImageSaveTask(fragment, sourcePath, translatedPath, appCtx)
        );
        return;
      } else if (i == 2) {
        fragment.shareHistoryItem(item);
        return;
      } else {
        return;
      }
    }
    if (!fragment.isAdded()) {
      return;
    }
    // Sharing needs only the translated file, so a missing source path does not block this option.
    String finalPath = item.getResultFilePath();
    if (TextUtils.isEmpty(finalPath)) {
      fragment.showToast(fragment.getString(R.string.no_translated_image));
      return;
    }
    fragment.shareFileByPath(finalPath);
  }
}
