/*
 * Persists a spinner choice: each selection looks up the chosen SpeechQueueVO by position and
 * stores its flag as an int under SPEED_QUEUE_KEY in the fragment's preference store.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mg.base.vo.SpeechQueueVO;

import java.util.ArrayList;

public final class SpeedQueueSelectionListener implements AdapterView.OnItemSelectedListener {

    public final ArrayList<SpeechQueueVO> queueItems;
    public final FullScreenSettingFragment fragment;

    public SpeedQueueSelectionListener(FullScreenSettingFragment fragment, ArrayList<SpeechQueueVO> queueItems) {
        this.queueItems = queueItems;
        this.fragment = fragment;
    }


    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes queueItems directly, so the list must be in adapter order; a longer
        // adapter would cause IndexOutOfBoundsException.
        SpeechQueueVO voItem = queueItems.get(position);

        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(fragment.requireContext());
        preferenceStore.putInt(voItem.getFlag(), "SPEED_QUEUE_KEY");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
