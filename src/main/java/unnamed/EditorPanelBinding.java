/*
 * Holds final references to the views of one layout, handed in all at once through a single
 * constructor: buttons, image views including a zoomable one, layouts, radio controls, a seek bar,
 * a spinner, switches and text views. Each child reference is copied into its field unchanged. The
 * class is abstract, so only a subclass can be created, and callers read the public fields
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.module.editor.ZoomableImageView;

public abstract class EditorPanelBinding extends BaseBinding {
    /**
     * Every field is public and final: set once in the constructor and never reassigned, so
     * replacing a view means building a new binding.
     */
    public final ImageButton primaryImageButton;

    public final ImageButton secondaryImageButton;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final FrameLayout contentFrame;

    public final NestedScrollView scrollView;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout rootLayout;

    /**
     * Four plain ImageViews of the same type in a row; only the constructor's argument order
     * decides which view each name refers to.
     */
    public final ImageView thumbnailImage;

    public final ImageView previewImage;

    public final ImageView overlayImage;

    public final ImageView iconImage;

    /**
     * The only field typed with the app's own ZoomableImageView, so its extra methods are
     * reachable without a cast.
     */
    public final ZoomableImageView zoomImage;

    /**
     * The six LinearLayouts are named by position only; rootLayout above is a separate, seventh
     * LinearLayout.
     */
    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    /**
     * Four RadioButtons and one RadioGroup are kept as separate fields; nothing here links the
     * buttons to the group.
     */
    public final RadioButton firstRadioButton;

    public final RadioButton secondRadioButton;

    public final RadioButton thirdRadioButton;

    public final RadioButton fourthRadioButton;

    public final RadioGroup optionGroup;

    public final SeekBar seekBar;

    public final Spinner spinner;

    public final SwitchCompat firstSwitch;

    public final SwitchCompat secondSwitch;

    public final SwitchCompat thirdSwitch;

    /**
     * Six TextViews, again told apart only by ordinal name and argument position.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    /**
     * Typed as plain View, so only View methods are available on these two without a cast.
     */
    public final View firstView;

    public final View secondView;

    /**
     * Takes every child view positionally; many neighbouring parameters share a type, so passing
     * two of them in the wrong order still compiles and binds the wrong views.
     */
    public EditorPanelBinding(
            DataBindingComponent bindingComponent,
            View root,
            ImageButton primaryImageButton,
            ImageButton secondaryImageButton,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            FrameLayout contentFrame,
            NestedScrollView scrollView,
            CoordinatorLayout coordinatorLayout,
            LinearLayout rootLayout,
            ImageView thumbnailImage,
            ImageView previewImage,
            ImageView overlayImage,
            ImageView iconImage,
            ZoomableImageView zoomImage,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            LinearLayout thirdLayout,
            LinearLayout fourthLayout,
            LinearLayout fifthLayout,
            LinearLayout sixthLayout,
            RadioButton firstRadioButton,
            RadioButton secondRadioButton,
            RadioButton thirdRadioButton,
            RadioButton fourthRadioButton,
            RadioGroup optionGroup,
            SeekBar seekBar,
            Spinner spinner,
            SwitchCompat firstSwitch,
            SwitchCompat secondSwitch,
            SwitchCompat thirdSwitch,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView,
            TextView fourthTextView,
            TextView fifthTextView,
            TextView sixthTextView,
            View firstView,
            View secondView
    ) {
        // The root view and binding component go to BaseBinding before any field is assigned.
        // The child views are only kept here as references.
        super(root, 0, bindingComponent);
        // Each assignment follows the parameter order one to one; no argument is checked, so a
        // null view is stored as null and only fails when that field is used.
        this.primaryImageButton = primaryImageButton;
        this.secondaryImageButton = secondaryImageButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.previewImage = previewImage;
        this.overlayImage = overlayImage;
        this.iconImage = iconImage;
        this.zoomImage = zoomImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        this.optionGroup = optionGroup;
        this.seekBar = seekBar;
        this.spinner = spinner;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
