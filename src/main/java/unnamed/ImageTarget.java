/*
 * Contract for the destination of an image load: it is asked for its size through a request, holds
 * the current load request, receives drawables for the started, failed and cleared states, and
 * takes the finished resource of type R.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends VisibilityCallbacks {
    void getSize(FullRequest fullRequest);

    LoadRequest getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(R resource, MarkerContainer<? super R> markerContainer);

    void removeCallback(FullRequest fullRequest);

    void setRequest(LoadRequest request);
}
