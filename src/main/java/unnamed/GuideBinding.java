/*
 * Abstract data-binding base that keeps final references to the views of one layout, supplied by a
 * subclass constructor. It passes the root view and 0 to BaseBinding and has no binding logic of
 * its own.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class GuideBinding extends BaseBinding {
    public final FrameLayout areaGuideContainer;
    public final View areaSelectionRect;
    public final ImageView guideCrossArrow;
    public final LinearLayout guideFloatBallContainer;
    public final LinearLayout guidePhoneContent;
    public final LinearLayout ocr;
    public final LinearLayout translate;
    public final ImageView areaGuideFloatBall;
    public final LinearLayout crossArrow;
    public final ImageView areaGuideFloatBallShadow;
    public final LinearLayout templateContainer;
    public final ImageView eye;
    public final TextView tvAreaOcrEngine;

    /**
     * Every view argument after the root is stored unchanged in one field, in parameter order.
     * view is the root passed to the base class, while view2 becomes areaSelectionRect. Callers
     * must keep this exact order, because several parameters share a type and a swap would still
     * compile.
     */
    public GuideBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, View view2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView2, LinearLayout linearLayout5, ImageView imageView3, LinearLayout linearLayout6, ImageView imageView4, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.areaGuideContainer = frameLayout;
        this.areaSelectionRect = view2;
        this.guideCrossArrow = imageView;
        this.guideFloatBallContainer = linearLayout;
        this.guidePhoneContent = linearLayout2;
        this.ocr = linearLayout3;
        this.translate = linearLayout4;
        this.areaGuideFloatBall = imageView2;
        this.crossArrow = linearLayout5;
        this.areaGuideFloatBallShadow = imageView3;
        this.templateContainer = linearLayout6;
        this.eye = imageView4;
        this.tvAreaOcrEngine = textView;
    }
}
