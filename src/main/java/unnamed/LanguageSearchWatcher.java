package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mg.translation.language.LanguageVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search box watcher. kind 0 filters the language picker: an empty query shows the full list
 * again (with its recent section), otherwise the languages whose shown name or key contains the
 * query, ignoring case.
 */
public final class LanguageSearchWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public LanguageSearchWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0: {
                LanguagePickerDialog dialog = (LanguagePickerDialog) target;
                String query = editable == null ? "" : editable.toString().trim();
                if (TextUtils.isEmpty(query)) {
                    dialog.updateLanguageList(dialog.visibleLanguages);
                    return;
                }
                List<LanguageVO> all = dialog.allLanguages;
                ArrayList<LanguageVO> matches = new ArrayList<>();
                if (all != null) {
                    Context context = dialog.activityContext;
                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                    // A copy: another picker may be sorting the engine's list meanwhile.
                    for (LanguageVO language : new ArrayList<>(all)) {
                        String name = language.nameRes != 0 ? context.getString(language.nameRes) : "";
                        String key = language.key == null ? "" : language.key;
                        if (name.toLowerCase(Locale.ROOT).contains(lowerQuery)
                                || key.toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                            matches.add(language);
                        }
                    }
                }
                dialog.updateLanguageList(matches);
                return;
            }
            default:
                return;
        }
    }
}
