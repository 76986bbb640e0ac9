/*
 * Message type built on ML Kit's internal zbuf base class. One shared default instance is created
 * and registered through zbD when the class loads, and zbb answers the base class's numbered
 * requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsMessage2 extends zbuf implements zbvn
{
    private static final TextOptionsMessage2 DEFAULT_INSTANCE;
    private int zbd;
    private long zbf;
    private zbun zbe;
    
    static {
        zbD(TextOptionsMessage2.class, DEFAULT_INSTANCE = new TextOptionsMessage2());
    }
    
    public TextOptionsMessage2() {
        this.zbe = zby();
    }
    
    @Override
    public final Object zbb(final int n, final Object o, final Object o2) {
        // The selector is shifted down by one. 1 returns the byte 1; 3 returns zbA applied to the
        // default instance and a three-entry array; 4 returns a fresh instance; 5 returns a new
        // TextOptionsMessage2Builder seeded with the default instance; 6 returns the default
        // instance itself. Any other value, including 2, returns null.
        switch (n - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object[] fields = new Object[] { "", "", "" };
                return zbA(TextOptionsMessage2.DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new TextOptionsMessage2();
            case 4:
                return new TextOptionsMessage2Builder(TextOptionsMessage2.DEFAULT_INSTANCE);
            case 5:
                return TextOptionsMessage2.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
