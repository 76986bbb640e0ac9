/*
 * Abstract data-binding holder for a panel of title, subtitle, message and action texts, a
 * progress bar, a scroll view and three plain views; subclasses supply the views, and the
 * constructor stores each in a final field.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ResultPanelBinding extends BaseBinding {
    public static final int FLAG_NONE = 0;
    public final TextView actionText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View view1;
    public final View view2;
    public final View view3;
    /** The three pulse dots (view1 to view3) as VoiceRecognitionDialog names them. */
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * Parameters are assigned by position, not by name: textView3 becomes messageText, and the
     * view2, view3 and view4 arguments fill view1, view2 and view3.
     */
    public ResultPanelBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, ProgressBar progressBar, ScrollView scrollView, TextView textView3, TextView textView4, View view2, View view3, View view4) {
        // The 0 is passed through unchanged to BaseBinding.
        super(view, 0, dataBindingComponent);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.messageText = textView3;
        this.actionText = textView4;
        this.view1 = view2;
        this.view2 = view3;
        this.view3 = view4;
        // The second set of names points at the same objects; both sets are final, so they can
        // never drift apart.
        this.firstView = this.view1;
        this.secondView = this.view2;
        this.thirdView = this.view3;
    }
}
