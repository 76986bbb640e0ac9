/*
 * Abstract data binding for a layout with a ViewPager2, a toolbar and two text views. It keeps
 * direct references to those four views for callers and passes the root and the binding component
 * to the base binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends BaseBinding {
    public final ViewPager2 viewPager;

    public final TextView statusText;
    public final Toolbar toolbar;
    public final TextView footerText;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager, TextView statusText, Toolbar toolbar, TextView footerText) {
        super(root, 0, bindingComponent);
        this.viewPager = viewPager;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

}
