/*
 * Filters language lists as the user types, doing all the work in onTextChanged, with mode
 * choosing the owner. In mode 0 it narrows a LanguagePickerDialog's full list and hands the result
 * to updateLanguageList. In mode 1 it narrows a BottomLanguageSelectView's list, writes the
 * matches straight into that view's adapter and calls notifyDataSetChanged. A language matches if
 * the query occurs in its localized name, its name label, or its SearchTextConverter form, which
 * is stored on the LanguageVO for later keystrokes. Other modes do nothing, and afterTextChanged
 * and beforeTextChanged do nothing in every mode.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.language.LanguageVO;

import java.util.ArrayList;
import java.util.Locale;

/**
 * In mode 0 the owner is a LanguagePickerDialog that filters while typing, in mode 1 the floating
 * BottomLanguageSelectView. In other modes it is a SearchScreen that searches after each edit.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Set at construction and never changed. It decides which owner type onTextChanged casts to.
     */
    public final int mode;
    /**
     * Must be a LanguagePickerDialog for mode 0 and a BottomLanguageSelectView for mode 1, or the
     * cast in onTextChanged throws ClassCastException.
     */
    public final Object owner;

    public SearchTextWatcher(Object object, int mode) {
        this.mode = mode;
        this.owner = object;
    }

    private void handleAfterText(Editable editable) {
    }

    private void handleBeforeText(int start, int count, int after, CharSequence charSequence) {
    }

    private void handleOnTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void handleTextChangedCount(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // No mode reacts after the edit. Filtering has already happened in onTextChanged.
        switch (this.mode) {
            case 0:
                break;
            default: {
                // The search screen of the other modes (keyword, clear view, search()) is in no
                // file and nothing builds this watcher for it, so there is nothing to search here.
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) this.owner;
                String text = charSequence.toString();
                // If any of these is unset, the keystroke is ignored and the list stays as it is.
                if (languagePickerDialog.allLanguages != null && languagePickerDialog.adapter != null && languagePickerDialog.binding != null) {
                    // Unlike mode 1, the text is not trimmed here, so a single space is a
                    // non-empty query that must occur literally.
                    if (TextUtils.isEmpty(text)) {
                        // An empty query shows visibleLanguages, not the full allLanguages list.
                        languagePickerDialog.updateLanguageList(languagePickerDialog.visibleLanguages);
                    } else {
                        String query = text.toLowerCase(Locale.ROOT);
                        ArrayList<LanguageVO> matches = new ArrayList<LanguageVO>();
                        // The checks run cheapest first and move on at the first hit, so each
                        // language is added at most once. For example, the query "eng" matches a
                        // language whose localized name is "English" on the first check.
                        for (LanguageVO languageVO : languagePickerDialog.allLanguages) {
                            Context context = languagePickerDialog.context;
                            int nameRes = languageVO.nameRes;
                            String label = languageVO.name;
                            String name = context.getString(nameRes);
                            Locale locale = Locale.ROOT;
                            if (name.toLowerCase(locale).contains(query)) {
                                matches.add(languageVO);
                                continue;
                            }
                            if (label != null && label.toLowerCase(locale).contains(query)) {
                                matches.add(languageVO);
                                continue;
                            }
                            // the converted label is computed once and cached on the item
                            String searchText = languageVO.searchText;
                            if (TextUtils.isEmpty(searchText)) {
                                // The conversion runs only for items that failed both name checks
                                // and have no stored searchText yet.
                                searchText = SearchTextConverter.convert(label);
                                languageVO.searchText = searchText;
                            }
                            // A null conversion result means the item cannot match on the third
                            // check.
                            if (searchText == null || !searchText.toLowerCase(locale).contains(query)) continue;
                            matches.add(languageVO);
                        }
                        // Matches keep the order of allLanguages.
                        languagePickerDialog.updateLanguageList(matches);
                    }
                }
                return;
            }
            case 1: {
                // The floating language picker (BottomLanguageSelectView): the same three checks
                // over its full list; an empty query shows its recent-and-all list again.
                BottomLanguageSelectView selectView = (BottomLanguageSelectView) this.owner;
                // Without a list or an adapter there is nothing to filter or refresh, so the edit
                // is ignored.
                if (selectView.languages == null || selectView.adapter == null) {
                    return;
                }
                // Leading and trailing spaces are dropped, so a query of "  " counts as empty.
                String text = charSequence.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // Points the adapter's list at displayList itself rather than at a filtered
                    // copy.
                    selectView.adapter.languages = selectView.displayList;
                } else {
                    String query = text.toLowerCase(Locale.ROOT);
                    ArrayList<LanguageVO> matches = new ArrayList<LanguageVO>();
                    for (LanguageVO languageVO : selectView.languages) {
                        // A nameRes of 0 gives an empty name. An empty name never contains a
                        // non-empty query, so such items can match only through their label or
                        // searchText.
                        String name = languageVO.nameRes != 0 ? selectView.context.getString(languageVO.nameRes) : "";
                        String label = languageVO.name;
                        // Unlike mode 0, the searchText is filled in for every item scanned,
                        // including items that already match by name.
                        if (TextUtils.isEmpty(languageVO.searchText)) {
                            languageVO.searchText = SearchTextConverter.convert(label);
                        }
                        // The third check converts the query too and compares without lowercasing,
                        // unlike the first two checks.
                        if (name.toLowerCase(Locale.ROOT).contains(query)
                                || (label != null && label.toLowerCase(Locale.ROOT).contains(query))
                                || (languageVO.searchText != null && languageVO.searchText.contains(SearchTextConverter.convert(query)))) {
                            matches.add(languageVO);
                        }
                    }
                    selectView.adapter.languages = matches;
                }
                // Both branches replace the adapter's list, so the refresh is needed in either
                // case.
                selectView.adapter.notifyDataSetChanged();
                return;
            }
            // Modes other than 0 and 1 ignore text changes.
            default:
                return;
        }
    }
}
