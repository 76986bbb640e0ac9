/*
 * Abstract data-binding base that keeps references to the views of a text-processing screen with
 * an AI opinion panel. These are a summary text, recommendation container, input box, submit
 * spinner, progress frame, and six indicator images with six step labels. The constructor stores
 * each view passed in, so a subclass must supply them in the parameter order, which differs from
 * the field order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProcessTextBindingBase extends BaseBinding {
    public final LinearLayout actionRow;
    public final TextInputEditText aiOpinionInput;
    public final ImageView aiOpinionIndicator1;
    public final ImageView aiOpinionIndicator2;
    public final ImageView aiOpinionIndicator3;
    public final ImageView aiOpinionIndicator4;
    public final ImageView aiOpinionIndicator5;
    public final ImageView aiOpinionIndicator6;
    public final FrameLayout aiOpinionProgress;
    public final TextView aiOpinionStepLabel1;
    public final TextView aiOpinionStepLabel2;
    public final TextView aiOpinionStepLabel3;
    public final TextView aiOpinionStepLabel4;
    public final TextView aiOpinionStepLabel5;
    public final TextView aiOpinionStepLabel6;
    public final ProgressBar aiOpinionSubmitSpinner;
    public final TextView aiOpinionSummaryText;
    public final LinearLayout aiRecommendationContainer;
    public final LinearLayout footerRow;

    /**
     * Arguments are matched by position: the summary text comes third, and header sits between the
     * progress frame and the first step label. Swapping two arguments of the same view type
     * compiles but binds the wrong view.
     */
    public ProcessTextBindingBase(DataBindingComponent bindingComponent, View view, TextView aiOpinionSummaryText, LinearLayout aiRecommendationContainer, ImageView aiOpinionIndicator1, ImageView aiOpinionIndicator2, ImageView aiOpinionIndicator3, ImageView aiOpinionIndicator4, ImageView aiOpinionIndicator5, ImageView aiOpinionIndicator6, LinearLayout actionRow, TextInputEditText aiOpinionInput, LinearLayout footerRow, ProgressBar aiOpinionSubmitSpinner, FrameLayout aiOpinionProgress, LinearLayout header, TextView aiOpinionStepLabel1, TextView aiOpinionStepLabel2, TextView aiOpinionStepLabel3, TextView aiOpinionStepLabel4, TextView aiOpinionStepLabel5, TextView aiOpinionStepLabel6) {
        // The view and binding component go to the base class with 0 as the middle argument; the
        // fields are set only after that call returns.
        super(view, 0, bindingComponent);
        this.actionRow = actionRow;
        this.aiOpinionIndicator1 = aiOpinionIndicator1;
        this.aiOpinionIndicator2 = aiOpinionIndicator2;
        this.aiOpinionIndicator3 = aiOpinionIndicator3;
        this.aiOpinionIndicator4 = aiOpinionIndicator4;
        this.aiOpinionIndicator5 = aiOpinionIndicator5;
        this.aiOpinionIndicator6 = aiOpinionIndicator6;
        this.aiOpinionInput = aiOpinionInput;
        this.aiOpinionProgress = aiOpinionProgress;
        this.aiOpinionStepLabel1 = aiOpinionStepLabel1;
        this.aiOpinionStepLabel2 = aiOpinionStepLabel2;
        this.aiOpinionStepLabel3 = aiOpinionStepLabel3;
        this.aiOpinionStepLabel4 = aiOpinionStepLabel4;
        this.aiOpinionStepLabel5 = aiOpinionStepLabel5;
        this.aiOpinionStepLabel6 = aiOpinionStepLabel6;
        this.aiOpinionSubmitSpinner = aiOpinionSubmitSpinner;
        this.aiOpinionSummaryText = aiOpinionSummaryText;
        this.aiRecommendationContainer = aiRecommendationContainer;
        this.footerRow = footerRow;
        this.header = header;
    }

    /**
     * Declared after the constructor but still final and assigned there; Java allows this order,
     * so moving the line changes nothing.
     */
    public final LinearLayout header;
}
