/*
 * Reacts to an observed value in one of four ways picked by mode, each with its own target type.
 * Mode 0 refreshes a conversation fragment's translate language, 1 reloads a result view's source
 * language, and 2 rewrites the area-setting title from the stored show type. Any other mode
 * rebuilds the history fragment's item list from the emitted list. The target passed to the
 * constructor must match the mode, or the cast throws.
 */
package unnamed;

import android.widget.TextView;

import com.mg.translation.floatview.ConversationResultView;
import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryObserver implements ValueObserver {
    public final int mode;
    public final Object target;

    public HistoryObserver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int viewCount = this.mode;
        boolean matched;
        Object target = this.target;
        switch (viewCount) {
            case 0:
                ConversationFragment conversationFragment = (ConversationFragment) target;
                String changedLanguage = (String) obj;
                conversationFragment.restoreTranslateLanguage();
                return;
            case 1:
                ConversationResultView conversationResultView = (ConversationResultView) target;
                String changedValue = (String) obj;
                int resultFlag = ConversationResultView.DEFAULT_FLAG;
                conversationResultView.loadSourceLanguage();
                return;
            case 2:
                AreaSettingFragment areaSettingFragment = (AreaSettingFragment) target;
                String changedType = (String) obj;
                TextView resultView = areaSettingFragment.mViewDataBinding.settingTranslateTypeTitleview;
                // Show type 0 selects the on-screen label and 1 the dialog label; any other value,
                // such as 2, leaves the title empty.
                int areaShowType = AppHelper.getAreaShowType(areaSettingFragment.requireContext());
                String showTypeText;
                if (areaShowType == 0) {
                    showTypeText = areaSettingFragment.getString(R.string.show_result_screen_str);
                } else if (areaShowType != 1) {
                    showTypeText = "";
                } else {
                    showTypeText = areaSettingFragment.getString(R.string.show_result_dialog_str);
                }
                resultView.setText(showTypeText);
                return;
            default:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) target;
                List list = (List) obj;
                ArrayList filter = translationHistoryFragment.allItems;
                // Clearing first makes each emission replace the list instead of appending to it,
                // so a null emission leaves the list empty.
                filter.clear();
                if (list != null) {
                    Iterator it;
                    TranslationHistoryItem translationHistoryItem;
                    String fileType;
                    // fileOnly is checked first, so when both flags are set only the file filter
                    // applies.
                    if (translationHistoryFragment.fileOnly) {
                        it = list.iterator();
                        while (it.hasNext()) {
                            translationHistoryItem = (TranslationHistoryItem) it.next();
                            if (translationHistoryItem != null) {
                                fileType = translationHistoryItem.getFileType();
                                matched = "TEXT_INPUT".equals(fileType);
                                // Keeps every non-null item whose type is not TEXT_INPUT,
                                // CONVERSATION or TEXT, including items with a null type. For
                                // [TEXT, CONVERSATION, an item of another type], only the last one
                                // survives.
                                if (!(matched || "CONVERSATION".equals(fileType) || "TEXT".equals(fileType))) {
                                    filter.add(translationHistoryItem);
                                }
                            }
                        }
                    } else {
                        matched = translationHistoryFragment.textInputOnly;
                        if (matched) {
                            it = list.iterator();
                            while (it.hasNext()) {
                                translationHistoryItem = (TranslationHistoryItem) it.next();
                                if (translationHistoryItem != null) {
                                    fileType = translationHistoryItem.getFileType();
                                    // The opposite filter: only TEXT_INPUT and TEXT items stay, so
                                    // the same three-item example keeps just the TEXT item.
                                    matched = "TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType);
                                    if (matched) {
                                        filter.add(translationHistoryItem);
                                    }
                                }
                            }
                        } else {
                            // With neither flag set, the list is copied whole, null entries
                            // included.
                            filter.addAll(list);
                        }
                    }
                }
                // Runs even for a null emission, so the view shows the now empty list.
                translationHistoryFragment.refreshList();
                return;
        }
    }
}
