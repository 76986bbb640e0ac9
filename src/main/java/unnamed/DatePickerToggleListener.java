/*
 * Click handler that switches the held picker between its DAY and YEAR modes and then calls o with
 * the picker's view.
 */
package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.b calendar;

    public DatePickerToggleListener(com.google.android.material.datepicker.b calendar) {
        this.calendar = calendar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.datepicker.b calendar = this.calendar;
        com.google.android.material.datepicker.b.e current = calendar.g_2;
        com.google.android.material.datepicker.b.e day = com.google.android.material.datepicker.b.e.DAY;
        com.google.android.material.datepicker.b.e year = com.google.android.material.datepicker.b.e.YEAR;
        // YEAR switches to DAY and DAY switches to YEAR; any other mode is left as it is, but o
        // still runs.
        if (current == year) {
            calendar.n(day);
        } else if (current == day) {
            calendar.n(year);
        }
        calendar.o(calendar.getView());
    }
}
