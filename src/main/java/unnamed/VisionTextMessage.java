/*
 * Holds one shared default instance, made when the class loads and passed with the class to
 * zbuf.zbD, and answers operation requests through zbb by code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class VisionTextMessage extends zbuf implements zbvn {
    private static final VisionTextMessage DEFAULT_INSTANCE;
    private int bitFlags;
    private int schemaVersion;
    private zbafq formatInfo;
    private zbja pathInfo;
    private zbdy metadata;
    private TextOptions2 extraData;
    /**
     * Starts at 2; the default branch of zbb replaces it with 0 when o1 is null and 1 otherwise,
     * and returns null.
     */
    private byte memoizedInitialized = 2;

    static {
        VisionTextMessage defaultInstance = new VisionTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(VisionTextMessage.class, defaultInstance);
    }

    // The method code selects which generated-message operation is performed
    @Override
    public final Object zbb(int what, Object o1, Object o2) {
        // Subtracting 1 shifts the codes. A what of 1 returns the flag, 3 the zbA result, 4 a
        // fresh instance, 5 a TextRecognizerClient and 6 the default instance; 2 and every other
        // value reach default.
        switch (what - 1) {
            case 0:
                return memoizedInitialized;
            case 2:
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = ValidTypeVerifier.INSTANCE;
                objects[5] = "";
                objects[6] = "";
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VisionTextMessage();
            case 4:
                return new TextRecognizerClient(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedInitialized = o1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
