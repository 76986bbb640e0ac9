/*
 * Static factory methods that construct Android platform objects: a ContentInfo.Builder from clip
 * data and an int, and a MultiResolutionStreamInfo from two ints and a string.
 */
package unnamed;

import android.content.ClipData;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.ContentInfo;

public final class AndroidApiFactory {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(int i, int i2, String str) {
        return new MultiResolutionStreamInfo(i, i2, str);
    }
}
