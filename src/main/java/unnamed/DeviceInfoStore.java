package unnamed;

import android.content.Context;

/**
 * The device model that the Tencent SDK reports, kept in the "device_info_file" preferences under
 * "build_model". BasicApp.initSdks loads it, compares it with Build.MODEL and writes it back.
 */
public final class DeviceInfoStore {
    public String buildModel;

    /**
     * Reads the stored model into buildModel. A null context leaves buildModel as it is.
     */
    public final void load(Context context) {
        if (context == null) {
            return;
        }
        // Mode 4 is MODE_MULTI_PROCESS, the same mode initSdks writes with.
        buildModel = context.getSharedPreferences("device_info_file", 4).getString("build_model", buildModel);
    }

    public static final class Holder {
        public static final DeviceInfoStore INSTANCE = new DeviceInfoStore();
    }
}
