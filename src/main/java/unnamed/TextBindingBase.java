/*
 * Abstract data-binding base that keeps one TextView from the layout and an mInfo string, and
 * leaves setInfo for subclasses to implement.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class TextBindingBase extends BaseBinding {
    public static final int DEFAULT_VALUE;

    @FieldMethodMarker
    public String mInfo;

    public final TextView mboundView1;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBindingBase(DataBindingComponent bindingComponent, View view, TextView mboundView1) {
        super(view, 0, bindingComponent);
        this.mboundView1 = mboundView1;
    }

    public abstract void setInfo(String info);
}
