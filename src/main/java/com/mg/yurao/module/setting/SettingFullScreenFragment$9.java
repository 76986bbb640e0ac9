package com.mg.yurao.module.setting;

import android.view.View;
import android.widget.AdapterView;

import com.mg.base.MmkvUtils;
import com.mg.base.vo.SpeechQueueVO;

import java.util.ArrayList;

/**
 * Speech queue spinner listener. speedQueues must be the list backing the spinner so positions
 * line up.
 */
public class SettingFullScreenFragment$9 implements AdapterView.OnItemSelectedListener {
    public final ArrayList speedQueues;
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$9(SettingFullScreenFragment fragment, ArrayList speedQueues) {
        this.speedQueues = speedQueues;
        this.fragment = fragment;
    }

    /**
     * Callback method to be invoked when an item in this view has been selected. This callback is
     * invoked only when the newly selected position is different from the previously selected position or if
     * there was no selected item.
     *
     * @param parent The AdapterView where the selection happened
     * @param v      The view within the AdapterView that was clicked
     * @param pos    The position of the view in the adapter
     * @param id     The row id of the item that is selected
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        SpeechQueueVO queue = (SpeechQueueVO) speedQueues.get(pos);
        // Stores the queue's flag, not its position. The reset handler writes flag 0 and selects
        // position 0.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(queue.getFlag(), "SPEED_QUEUE_KEY");
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
