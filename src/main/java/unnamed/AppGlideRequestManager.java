/*
 * Narrows a Glide request manager so that its request-building calls return ImageRequestBuilder,
 * and makes every options object stored through setRequestOptions an ImageOptions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class AppGlideRequestManager extends NetworkMonitoring {

    public AppGlideRequestManager(com.bumptech.glide.a glide,
               LifecycleObserverRegistry lifecycle,
               zk7 treeNode,
               Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final ImageRequest asDefault() {
        // The cast throws ClassCastException unless super returns an ImageRequestBuilder.
        return (ImageRequestBuilder) super.asDefault();
    }

    @Override
    public final ImageRequest asDrawable() {
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public final ImageRequest load(File file) {
        return (ImageRequestBuilder) super.load(file);
    }

    @Override
    public final ImageRequest as(Class cls) {
        // Each call builds a fresh builder from the inherited glide and context fields, with this
        // manager as the second argument and cls as the resource type.
        return new ImageRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public final void setRequestOptions(
            al7 requestOptions) {
        // Options of any other type are passed to applyBase on a new ImageOptions, and that result
        // is stored instead.
        if (requestOptions instanceof ImageOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(
                    new ImageOptions()
                            .applyBase(requestOptions));
        }
    }
}
