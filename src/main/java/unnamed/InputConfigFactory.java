/*
 * Static helpers that build a ContentInfo.Builder from an existing ContentInfo and an
 * InputConfiguration from a list and an int, by calling those platform constructors directly.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.view.ContentInfo;

import java.util.ArrayList;

public final class InputConfigFactory {

    public static ContentInfo.Builder newContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static InputConfiguration newInputConfiguration(ArrayList list, int i) {
        return new InputConfiguration(list, i);
    }
}
