package com.mg.yurao.module.setting.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.mg.yurao.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * J13 offline models: the offline model screen lists the ML Kit language models, and a download
 * that ML Kit cannot complete (no model to fetch here) leaves the row usable and nothing recorded.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OfflineModelDownloadTest {

    @Test
    public void failedModelDownloadLeavesTheRowUsableAndNothingRecorded() throws Exception {
        // Android starts the manifest's ML Kit provider with the app; Robolectric leaves it to the test
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.mg.yurao.mlkitinitprovider");
        OfflineModelManagerActivity activity =
                Robolectric.buildActivity(OfflineModelManagerActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        OfflineModelManagerFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OfflineModelManagerFragment) fragment = (OfflineModelManagerFragment) f;
        }
        assertNotNull(fragment);
        int total = OfflineModelManagerFragment.LANGUAGE_CODES.length;
        assertEquals(total, fragment.adapter.getItemCount());
        assertEquals("0 / " + total, fragment.binding.tvDownloadedCount.getText().toString());

        // the user taps "download" on the Spanish row
        int position = Arrays.asList(OfflineModelManagerFragment.LANGUAGE_CODES).indexOf("es");
        RecyclerView list = fragment.binding.rvDownloadedModels;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        TextView action = holder.itemView.findViewById(R.id.btnAction);
        assertEquals(activity.getString(R.string.offline_download), action.getText().toString());
        action.performClick();
        OfflineModelItem item = fragment.adapter.items.get(position);
        assertEquals("es", item.languageCode);
        assertTrue(item.downloading);

        // ML Kit reports the model can't be had: the row is usable again, the user told, nothing stored
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(item.downloading);
        assertFalse(item.ready);
        assertEquals(activity.getString(R.string.offline_download_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.modelManager.getDownloadedModels().isEmpty());
        assertEquals("0 / " + total, fragment.binding.tvDownloadedCount.getText().toString());
        holder = list.findViewHolderForAdapterPosition(position);
        action = holder.itemView.findViewById(R.id.btnAction);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals(activity.getString(R.string.offline_download), action.getText().toString());
    }
}
