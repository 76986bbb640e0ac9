/*
 * Holds typed references to the views of a web page layout: a progress bar, left and right
 * RelativeLayout areas, and an X5WebView. The constructor passes the root view, zero and the
 * binding component to BaseBinding, then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.web.base.X5WebView;

public abstract class FragmentWebBinding extends BaseBinding {
  public final ProgressBar progressBar;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final X5WebView webView;

  public FragmentWebBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, RelativeLayout leftLayout, RelativeLayout rightLayout,
      X5WebView webView) {
    super(_root,0, _bindingComponent);
    this.progressBar = progressBar;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.webView = webView;
  }
}
