/*
 * Static one-line wrappers for two Android calls: reading the "fromService" extra as a CaptureVO
 * and setting an ImageReader.Builder's image limit.
 */
package unnamed;

import android.content.Intent;
import android.media.ImageReader;

import com.mg.translation.vo.CaptureVO;

import java.io.Serializable;

public final class CaptureUtils {

  public static Serializable getFromService(Intent intent) {
    return intent.getSerializableExtra("fromService", CaptureVO.class);
  }

  public static void setMaxImages(ImageReader.Builder builder, int maxImages) {
    builder.setMaxImages(maxImages);
  }
}
