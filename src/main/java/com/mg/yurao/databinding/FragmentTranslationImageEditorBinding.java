package com.mg.yurao.databinding;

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
import androidx.databinding.ViewDataBinding;
import com.mg.yurao.module.editor.ZoomableImageView;

/**
 * Base of the fragment_translation_image_editor binding: the views its users read, set once at construction.
 */
public abstract class FragmentTranslationImageEditorBinding extends unnamed.EditorPanelBinding {
    public final ImageButton imageButton1;
    public final ImageButton imageButton2;
    public final AppCompatButton appCompatButton1;
    public final AppCompatButton appCompatButton2;
    public final FrameLayout frameLayout;
    public final NestedScrollView nestedScrollView;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout linearLayout1;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ZoomableImageView zoomableImageView;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioGroup radioGroup;
    public final SeekBar seekBar;
    public final Spinner spinner;
    public final SwitchCompat switch1;
    public final SwitchCompat switch2;
    public final SwitchCompat switch3;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final View view1;
    public final View view2;

    public FragmentTranslationImageEditorBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton1, ImageButton imageButton2, AppCompatButton appCompatButton1, AppCompatButton appCompatButton2, FrameLayout frameLayout, NestedScrollView nestedScrollView, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout1, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ZoomableImageView zoomableImageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup, SeekBar seekBar, Spinner spinner, SwitchCompat switch1, SwitchCompat switch2, SwitchCompat switch3, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view1, View view2) {
        // ImageEditorFragment (BaseBindingFragment<EditorPanelBinding>) reads these views under
        // EditorPanelBinding's names (same types, same order).
        super(bindingComponent, root, imageButton1, imageButton2, appCompatButton1, appCompatButton2, frameLayout, nestedScrollView, coordinatorLayout, linearLayout1, imageView1, imageView2, imageView3, imageView4, zoomableImageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, radioButton1, radioButton2, radioButton3, radioButton4, radioGroup, seekBar, spinner, switch1, switch2, switch3, textView1, textView2, textView3, textView4, textView5, textView6, view1, view2);
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.appCompatButton1 = appCompatButton1;
        this.appCompatButton2 = appCompatButton2;
        this.frameLayout = frameLayout;
        this.nestedScrollView = nestedScrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout1 = linearLayout1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.zoomableImageView = zoomableImageView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioGroup = radioGroup;
        this.seekBar = seekBar;
        this.spinner = spinner;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.view1 = view1;
        this.view2 = view2;
    }
}
