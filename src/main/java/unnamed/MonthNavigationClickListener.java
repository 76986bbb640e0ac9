/*
 * Click handler that reads the first visible adapter position of the RecyclerView in picker.j,
 * adds one, passes that position to months.u after setting months.k to 2, and hands the result to
 * picker.m.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class MonthNavigationClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.b picker;
    public final com.google.android.material.datepicker.j months;

    public MonthNavigationClickListener(com.google.android.material.datepicker.b picker, com.google.android.material.datepicker.j months) {
        this.picker = picker;
        this.months = months;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.datepicker.b picker = this.picker;
        // Assumes a LinearLayoutManager, since any other manager throws ClassCastException; with
        // nothing visible the position is -1, so this yields 0.
        int findFirstVisibleItemPosition = ((LinearLayoutManager) picker.j.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        com.google.android.material.datepicker.j months = this.months;
        months.k = 2;
        picker.m(months.u(findFirstVisibleItemPosition));
    }
}
