/*
 * Comparator that delegates by kind. Kind 0 passes the stored IOComparator and both operands to
 * IOComparator.a; any other kind passes the stored Rect and both Size operands to VideoCapture.c.
 * The stored comparand must match the kind's cast.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.video.VideoCapture;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object comparand;

    public SwitchComparator(Object comparand, int i) {
        this.kind = i;
        this.comparand = comparand;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return IOComparator.a((IOComparator) this.comparand, left, right);
            default:
                return VideoCapture.c((Rect) this.comparand, (Size) left, (Size) right);
        }
    }
}
