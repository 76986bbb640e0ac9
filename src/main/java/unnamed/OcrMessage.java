/*
 * Message type whose single dispatcher, zbb, maps an operation number to one of several results: a
 * fresh instance, a builder seeded with the shared default, the default itself, the cached
 * initialization byte, or the result of zbA on the default. The static block creates that default
 * and passes it to zbD before any dispatch can return it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrMessage extends zbuf implements zbvn {
    private int bitField;
    private boolean flag;
    private zbbk secondOption;
    private zbbe firstOption;
    private OcrOptionMessage thirdOption;
    /**
     * Starts at 2; the default branch of zbb overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private static final OcrMessage DEFAULT_INSTANCE;

    @Override
    public final Object zbb(final int how, final Object object, final Object object2) {
        // how is shifted down by one, so how = 4 reaches case 3 and returns a new empty message.
        switch (how - 1) {
            case 3:
                return new OcrMessage();
            case 4:
                return new DefaultInstanceBuilder(OcrMessage.DEFAULT_INSTANCE);
            case 5:
                return OcrMessage.DEFAULT_INSTANCE;
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return zbA(OcrMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            default:
                // Every other operation stores 1 for a non-null object and 0 for null, and then
                // returns null.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
        }
    }

    static {
        final OcrMessage ocrMessage;
        zbD(OcrMessage.class, ocrMessage = new OcrMessage());
        DEFAULT_INSTANCE = ocrMessage;
    }
}
