package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one record row for data binding. Every field is set once in the constructor
 * and never reassigned.
 */
public abstract class RecordViewHolder extends BaseViewHolder {
    public final LinearLayout firstLayout;
    public final TextView firstText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final LinearLayout secondLayout;
    public final TextView secondText;
    public final ImageView fourthImage;
    public final TextView thirdText;

    /**
     * Fields take the views in parameter order. first, second and third follow argument position,
     * not on-screen placement.
     */
    public RecordViewHolder(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, TextView textView2, ImageView imageView4, TextView textView3) {
        super(view, 0, dataBindingComponent);
        this.firstLayout = linearLayout;
        this.firstText = textView;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.secondLayout = linearLayout2;
        this.secondText = textView2;
        this.fourthImage = imageView4;
        this.thirdText = textView3;
    }
}
