/*
 * Handles a date text field for a single-date selector: invalid input notifies the validator
 * callback, and a parsed date is stored on the selector and reported. The parent class receives
 * the first input layout, while the second one is kept so a can read its error.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateInputCallback extends com.google.android.material.datepicker.a {
    public final DateValidatorCallback callback;
    public final TextInputLayout inputLayout;
    public final SingleDateSelector selector;

    public SingleDateInputCallback(SingleDateSelector selector,
                            String str,
                            SimpleDateFormat dateFormat,
                            TextInputLayout textInputLayout,
                            CalendarConstraints calendarConstraints,
                            DateValidatorCallback callback, TextInputLayout textInputLayout2) {
        super(str, dateFormat, textInputLayout, calendarConstraints);
        this.selector = selector;
        this.callback = callback;
        this.inputLayout = textInputLayout2;
    }

    @Override
    public final void a() {
        this.inputLayout.getError();
        this.callback.onInvalid();
    }

    @Override
    public final void b(Long l) {
        // Both branches store the given value, so a null clears the selection and a date replaces
        // it; the callback then receives the value just stored.
        SingleDateSelector singleDateSelectionIndicator = this.selector;
        if (l == null) {
            singleDateSelectionIndicator.a = null;
        } else {
            singleDateSelectionIndicator.a = l;
        }
        this.callback.onDateSelected(singleDateSelectionIndicator.a);
    }
}
