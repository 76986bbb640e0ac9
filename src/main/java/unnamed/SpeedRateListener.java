/*
 * Spinner selection listener that saves the chosen playback speed. The selected position indexes
 * FullScreenSettingFragment.SPEED_RATES, and the matching Float is written to PreferenceStore2
 * under SPEED_RATE_KEY. The spinner's entries must therefore stay in the same order as
 * SPEED_RATES.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpeedRateListener implements AdapterView.OnItemSelectedListener {
    public final FullScreenSettingFragment fragment;

    public SpeedRateListener(FullScreenSettingFragment fullScreenSettingFragment) {
        this.fragment = fullScreenSettingFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final Float key = FullScreenSettingFragment.SPEED_RATES.get(position);
        final FullScreenSettingFragment fragment = this.fragment;

        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the selection arrives.
        PreferenceStore2.getInstance(fragment.requireContext()).putFloat("SPEED_RATE_KEY", key);
        PreferenceStore2.getInstance(fragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0F);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
