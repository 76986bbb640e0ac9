/*
 * Wraps an EditText so that a text watcher is attached and the edit text builds its editable
 * content through one shared WatcherEditableFactory. The public constructor rejects null, then the
 * inner helper registers the watcher and installs the factory, creating the factory on first use.
 */
package unnamed;

import android.widget.EditText;

import androidx.core.util.Preconditions;

public final class EmojiEditTextHelper {
    public final WatcherEditTextHelper helper;

    public static class EditTextHelperBase {
    }

    public static final class WatcherEditTextHelper extends EditTextHelperBase {
        public final EditText editText;
        public final EditTextWatcher watcher;

        public WatcherEditTextHelper(EditText editText) {
            this.editText = editText;
            EditTextWatcher textWatcher = new EditTextWatcher(editText);
            this.watcher = textWatcher;
            editText.addTextChangedListener(textWatcher);
            // Create the shared editable factory once, under its lock.
            if (WatcherEditableFactory.instance == null) {
                synchronized (WatcherEditableFactory.lock) {
                    if (WatcherEditableFactory.instance == null) {
                        WatcherEditableFactory factory = new WatcherEditableFactory();
                        try {
                            // The class is looked up without running its static initializer. If
                            // the lookup throws, the error is swallowed and the factory is still
                            // stored and installed.
                            WatcherEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                        } catch (Throwable ignored) {
                        }
                        WatcherEditableFactory.instance = factory;
                    }
                }
            }
            editText.setEditableFactory(WatcherEditableFactory.instance);
        }
    }

    public EmojiEditTextHelper(EditText editText) {
        // A null argument throws NullPointerException with this message before any listener is
        // added.
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.helper = new WatcherEditTextHelper(editText);
    }
}
