package unnamed;

import android.content.Context;

/**
 * Transforms a resource to a requested output size.
 *
 * @param <T> The type of data that the transformation outputs.
 */
public interface ImageTransformation<T> extends CacheKey2 {
   /**
    * Apply the transformation.
    *
    * @param context     Any {@link android.content.Context}.
    * @param resource    The resource to transform.
    * @param outWidth    The output width.
    * @param outHeight   The output height.
    * @return The resource of type <T> containing the transformed data.
    */
   ValueHolder6<T> transform(Context context, ValueHolder6<T> resource, int outWidth, int outHeight);
}
