/*
 * Text-input hook for one end of a date range: it writes the parsed date, or null, into the range
 * selector's field e, then calls RangeDateSelector.a with both input layouts and the callback.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeTextWatcher extends com.google.android.material.datepicker.a {
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final DateValidatorCallback callback;
    public final RangeDateSelector selector;

    public RangeTextWatcher(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout startLayout, TextInputLayout endLayout, DateValidatorCallback callback) {
        // The first four arguments go to the superclass; the rest are kept for the call to
        // RangeDateSelector.a.
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = rangeDateSelector;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.callback = callback;
    }

    @Override // com.google.android.material.datepicker.a
    public final void a() {
        RangeDateSelector rangeDateSelector = this.selector;
        // Field e is cleared before the shared call, so that call sees the emptied value.
        rangeDateSelector.e = null;
        RangeDateSelector.a(rangeDateSelector, this.startLayout, this.endLayout, this.callback);
    }

    @Override // com.google.android.material.datepicker.a
    public final void b(Long l) {
        RangeDateSelector rangeDateSelector = this.selector;
        // Stores the given date, which may itself be null, in e before the same call.
        rangeDateSelector.e = l;
        RangeDateSelector.a(rangeDateSelector, this.startLayout, this.endLayout, this.callback);
    }
}
