/*
 * Click handler that takes the last visible position from the RecyclerView in the picker's j
 * field, sets the adapter's k to 1, and passes the adapter's u result for the position one before
 * that to the picker's m.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DatePickerPrevClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.b datePicker;
    public final com.google.android.material.datepicker.j monthAdapter;

    public DatePickerPrevClickListener(com.google.android.material.datepicker.b datePicker,
            com.google.android.material.datepicker.j monthAdapter) {
        this.datePicker = datePicker;
        this.monthAdapter = monthAdapter;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.b picker = this.datePicker;
        RecyclerView.LayoutManager layoutManager = picker.j.getLayoutManager();
        // The cast needs a LinearLayoutManager or a subclass. If no item is visible this returns
        // -1, so u receives -2.
        int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // k is set before u and m run, so both calls already see the value 1.
        monthAdapter.k = 1;
        picker.m(monthAdapter.u(position - 1));
    }
}
