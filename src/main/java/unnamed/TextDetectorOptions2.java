/*
 * Message type holding a list of TextRecognitionOptions2 elements. The static block creates the
 * shared default instance and registers it with zbuf when the class is initialized. zbb dispatches
 * on the method code, and the builder case wraps the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextDetectorOptions2 extends zbuf implements zbvn {
  private static final TextDetectorOptions2 DEFAULT_INSTANCE;
  private zbun<TextRecognitionOptions2> elements = zby();

  static {
    TextDetectorOptions2 instance = new TextDetectorOptions2();
    DEFAULT_INSTANCE = instance;
    zbuf.zbD(TextDetectorOptions2.class, instance);
  }

  @Override
  public final Object zbb(int method, Object arg1, Object arg2) {
    // Codes are shifted by one: 1 returns byte 1, 3 schema info, 4 a new instance, 5 a builder, 6
    // the default; others return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[] {"", TextRecognitionOptions2.class});
      case 3:
        return new TextDetectorOptions2();
      case 4:
        return new TextDetectorOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    }
    return null;
  }

}
