/*
 * Handles the outcome of image recognition for a TranslationController. When onText is called and
 * the controller's last service type was not 5, the same bitmap, cache key and options are sent to
 * the engine created for type 5. In that case ResultCallback2 receives the outcome. When the last
 * service type was already 5, the text goes to the listener's onError. Results forward text and
 * language only when both are non-empty, then always report the result state through onSuccess.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

public final class ImageRequestCallback implements ImageRecognizer.ResultListener {

    public final TranslationCallback listener;
    public final Bitmap bitmap;
    public final String cacheKey;
    public final ImageConvertHolder.ContentFocus loadOptions;
    public final TranslationController request;

    public ImageRequestCallback(TranslationController request,TranslationCallback listener,Bitmap bitmap,String cacheKey,ImageConvertHolder.ContentFocus loadOptions) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.cacheKey = cacheKey;
        this.loadOptions = loadOptions;
        this.request = request;
    }

    @Override
    public void onText(String text) {
        if(request.lastServiceType!=5){
            ImageConverter converter = TranslationEngineFactory.createModel(5, request.context);
            converter.translateImage(bitmap,cacheKey,loadOptions,
                    new ResultCallback2(this,listener,converter)
            );
        }else{
            listener.onError(text);
        }
    }

    @Override
    public void onResult(TranslationOutcome result) {
        TranslationController.TranslationResult translationState = result.getResult();

        if (!TextUtils.isEmpty(result.text) && !TextUtils.isEmpty(result.language)) {
            listener.onResult(result.text, result.language);
        }
        listener.onSuccess(translationState);
    }
}
