/*
 * Reads the fromService extra of an Intent as a Serializable, requesting the platform's typed
 * lookup for CaptureVO.
 */
package unnamed;

import android.content.Intent;

import com.mg.translation.vo.CaptureVO;

import java.io.Serializable;

public final class IntentExtrasHelper {
    public static Serializable getCaptureExtra(Intent intent) {
        return intent.getSerializableExtra("fromService", CaptureVO.class);
    }
}
