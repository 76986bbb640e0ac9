/*
 * Handles the two-choice dialog for a translation history item: choice 0 shares the item's
 * screenshot file by path, choice 1 shares the history item itself, and any other which value does
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

public final class ScreenshotDialogClickListener implements android.content.DialogInterface.OnClickListener {

	public final TranslationHistoryFragment myInstance;
	public final TranslationHistoryItem item;
	
	public ScreenshotDialogClickListener(final TranslationHistoryFragment myinstance, final TranslationHistoryItem item) {
		this.myInstance = myinstance;
		this.item = item;
	}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TranslationHistoryFragment fragment = this.myInstance;
        TranslationHistoryItem item = this.item;
        switch(which) {
            case 0: {
                String filePath = item.getFilePath();
                // TextUtils.isEmpty is true for null or empty input, so a missing path, or a file
                // that RecordFactory10.fileExists rejects, shows a not-found toast and nothing is
                // shared.
                if(TextUtils.isEmpty(((CharSequence) filePath)) || !RecordFactory10.fileExists(filePath)) {
                    fragment.showToast(fragment.getString(R.string.screenshot_not_found));
                    return;
                }

                fragment.shareFileByPath(filePath);
                return;
            }
            case 1: {
                fragment.shareHistoryItem(item);
                return;
            }
        }
    }
}
