/*
 * Detector settings with preset field defaults. A single shared default instance is built at class
 * load and registered, and zbb returns that instance, fresh instances or related objects depending
 * on the request code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorOptions extends zbuf implements zbvn {
  private static final DetectorOptions DEFAULT_INSTANCE;
  private int modelType_;
  private int maxResults_ = -1;
  private float minScore_ = 0.3F;
  private int maxDetections_ = 5;
  private float iouThreshold_ = 0.5F;
  private int level_ = 1;
  private boolean enabled_ = true;
  private float confidenceThreshold_ = 0.85F;
  private float scale_;
  private boolean trackingEnabled_ = true;

  static {
    DetectorOptions defaultInstance = new DetectorOptions();
    DEFAULT_INSTANCE = defaultInstance;
    zbD(DetectorOptions.class, defaultInstance);
  }

  @Override
  public final Object zbb(int i, Object obj, Object obj2) {
    // Codes start at 1: i=4 gives case 3 and a new DetectorOptions, i=6 gives the shared default,
    // and codes outside 1 to 6 give null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return zbA(DEFAULT_INSTANCE, "", (Object[]) new Object[] {"", "", "", "", "", "", ModelType.ENUM_VERIFIER, "", "", "", ""});
      case 3:
        return new DetectorOptions();
      case 4:
        return new TextRecognizerImpl(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

}
