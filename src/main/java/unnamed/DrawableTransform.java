/*
 * Serves two roles chosen by the constructor. Kind 0 is a node in a linked stack of classes, and
 * toString prints that stack; kind 1 turns a drawable resource into a transcoded result. The
 * shared fields hold different types for each kind, so transform works only on kind 1 and the
 * stack form of toString only on kind 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class DrawableTransform implements DrawableTransformer {
    public final int kind;
    public final Object next;
    public final Object type;
    /**
     * Not final because only the kind 1 constructor sets it; for kind 0 the constructor leaves it
     * null, which toString reports as 0 self-refs.
     */
    public Object selfRefs;

    @Override // unnamed.DrawableTransformer
    public ValueHolder6 transform(ValueHolder6 resource, DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapJpegTranscoder transcoder = (BitmapJpegTranscoder) this.type;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A plain bitmap is wrapped with the pool and sent to the transcoder; animated
            // drawables go to the DeviceUtils delegate, and any other drawable yields null.
            return transcoder.transcode(BitmapUtils.wrapBitmap((BitmapPool) this.next, bitmap), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((DeviceUtils) this.selfRefs).transform(resource, options);
        }
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder("[ClassStack (self-refs: ");
                ArrayList arrayList = (ArrayList) this.selfRefs;
                builder.append(arrayList == null ? "0" : String.valueOf(arrayList.size()));
                builder.append(')');
                // Walks from this node along next, e.g. a list of 2 with nodes for String then
                // Object prints "[ClassStack (self-refs: 2) java.lang.String java.lang.Object]".
                for (DrawableTransform drawableTransform = this; drawableTransform != null; drawableTransform = (DrawableTransform) drawableTransform.next) {
                    builder.append(' ');
                    builder.append(((Class) drawableTransform.type).getName());
                }
                builder.append(']');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public DrawableTransform(DrawableTransform drawableTransform, Class cls) {
        this.kind = 0;
        this.next = drawableTransform;
        this.type = cls;
    }

    public DrawableTransform(BitmapPool bitmapPool, BitmapJpegTranscoder bitmapJpegTranscoder, DeviceUtils deviceUtils) {
        this.kind = 1;
        this.next = bitmapPool;
        this.type = bitmapJpegTranscoder;
        this.selfRefs = deviceUtils;
    }
}
