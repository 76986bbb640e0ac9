package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that a background load posts its outcome to and that a dialog observes for as long
 * as it shows (LanguagePickerDialog's language list load).
 */
public class ObservedData<T> extends MutableLiveData<T> {
}
