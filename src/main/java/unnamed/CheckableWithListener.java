package unnamed;

import android.widget.Checkable;

/**
 * A {@link Checkable} view with an id that reports checked state changes to an internal listener.
 */
public interface CheckableWithListener<T extends CheckableWithListener<T>> extends Checkable {

    interface OnCheckedChangeListener<T> {

        /**
         * Called when the checked state of Checkable has changed.
         *
         * @param button The button view whose state has changed.
         * @param isChecked The new checked state of button.
         */
        void onCheckedChanged(T button, boolean isChecked);
    }

    int getId();

    /**
     * The listener is typed on T, the implementer's own type by the bound, so callbacks receive
     * the concrete view without a cast.
     */
    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> listener);
}
