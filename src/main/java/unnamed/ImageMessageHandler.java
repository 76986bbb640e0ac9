/*
 * Handles messages for one image request on the given looper: code 101 passes a list of local
 * image paths to the request's listener, 102 reports arg1 through the request, and other codes go
 * to the default Handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class ImageMessageHandler extends Handler {
    public final oa7 request;

    public ImageMessageHandler(Looper looper, oa7 request) {
        super(looper);
        this.request = request;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        oa7 request = this.request;
        if (i == 101) {
            ArrayList arrayList = (ArrayList) message.obj;
            pa7 imageListener = request.f;
            hk5 taskCallback = request.d;
            Bundle bundle = request.a;
            // The list goes into the request's own bundle, so the listener gets it alongside
            // whatever the bundle already held.
            bundle.putStringArrayList("imageLocalUrlArray", arrayList);
            imageListener.g(request.e, bundle, taskCallback);
        } else if (i != 102) {
            super.handleMessage(message);
        } else {
            request.a(message.arg1, null);
        }
    }
}
