/*
 * Contract for producing a string that may depend on an Android Context.
 */
package unnamed;

import android.content.Context;

public interface TextResolver {
    String resolveText(Context context);
}
