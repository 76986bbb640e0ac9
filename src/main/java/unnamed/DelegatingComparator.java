/*
 * Comparator that passes both arguments together with target to one of two static helpers chosen
 * by kind: kind 0 casts target to AudioConfigInvoker for AudioConfigUtil.a, any other kind casts
 * it to IOComparator for IOStream.z. The helper's result is returned unchanged.
 */
package unnamed;

import androidx.camera.video.internal.config.AudioConfigUtil;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOStream;

public final class DelegatingComparator implements Comparator {

    public final int kind;
    public final Object target;

    public DelegatingComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                return AudioConfigUtil.a((AudioConfigInvoker) obj3, obj, obj2);
            default:
                return IOStream.z((IOComparator) obj3, obj, obj2);
        }
    }
}
