package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Serializable intent extras read through the typed API of Android 13 (TIRAMISU) and later, which
 * callers use from that version on.
 */
public final class SerializableExtras {

    private SerializableExtras() {
    }

    /** The "ocr_results" list of SmartRegionActivity; null when absent or not an ArrayList. */
    public static ArrayList getOcrResults(Intent intent) {
        return intent.getSerializableExtra("ocr_results", ArrayList.class);
    }
}
