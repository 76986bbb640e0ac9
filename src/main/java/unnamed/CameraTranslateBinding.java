/*
 * Abstract view binding for a camera translate screen that holds final references to the preview,
 * focus indicator, translation overlay, buttons and texts of one layout, all handed over by a
 * subclass constructor. It adds no behaviour of its own, and callers read the public fields
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.yurao.module.camera.FocusImageView;

public abstract class CameraTranslateBinding extends BaseBinding {
    public final ImageView backButton;
    public final ImageView captureButton;
    public final ImageView closeIcon;
    public final ImageView doneIcon;
    public final ImageView flashButton;
    public final ImageView galleryButton;
    public final ImageView hintIcon;
    public final FocusImageView focusView;
    public final FullTranslationView translationView;
    public final PreviewView previewView;
    public final RelativeLayout overlayLayout;
    public final ImageView switchButton;
    public final TextView hintText;
    public final TextView statusText;
    public final ImageView torchButton;

    public CameraTranslateBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, FocusImageView focusImageView, FullTranslationView fullTranslationView, ImageView imageView2, ImageView imageView3, ImageView imageView4, PreviewView previewView, ImageView imageView5, ImageView imageView6, RelativeLayout relativeLayout, ImageView imageView7, ImageView imageView8, ImageView imageView9, TextView textView, TextView textView2) {
        // The base constructor gets a fixed 0 for its int argument, unlike ItemTranslationBinding,
        // which forwards the value it is given.
        super(view, 0, bindingComponent);
        // Parameters are matched by position and mostly share the ImageView type: imageView is
        // back, imageView2 flash, imageView3 gallery, imageView4 capture, imageView5 switch,
        // imageView6 torch, imageView7 to 9 hint, done and close, textView is status and textView2
        // is hint text, so swapping two of them still compiles but wires the wrong view.
        this.backButton = imageView;
        this.focusView = focusImageView;
        this.translationView = fullTranslationView;
        this.flashButton = imageView2;
        this.galleryButton = imageView3;
        this.captureButton = imageView4;
        this.previewView = previewView;
        this.switchButton = imageView5;
        this.torchButton = imageView6;
        this.overlayLayout = relativeLayout;
        this.hintIcon = imageView7;
        this.doneIcon = imageView8;
        this.closeIcon = imageView9;
        this.statusText = textView;
        this.hintText = textView2;
    }
}
