package unnamed;

/**
 * Background work of a picker dialog, chosen by mode. Mode 0: LanguagePickerDialog builds its
 * language lists off the main thread and posts TRUE to result when done, FALSE when loading failed.
 */
public final class PickerLoadTask implements Runnable {
    public final int mode;
    public final Object target;
    public final ObservedData<Boolean> result;

    public PickerLoadTask(Object target, ObservedData<Boolean> result, int mode) {
        this.mode = mode;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // Mode 0 is the only one in use.
        LanguagePickerDialog dialog = (LanguagePickerDialog) target;
        boolean loaded;
        try {
            dialog.loadLanguages();
            loaded = true;
        } catch (Exception e) {
            // The observer hides the list for anything but TRUE.
            loaded = false;
        }
        result.postValue(loaded);
    }
}
