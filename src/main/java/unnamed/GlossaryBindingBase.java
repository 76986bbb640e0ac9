/*
 * Data binding base for the glossary fragment layout that keeps its own final references to the
 * image, edit text, container and title views passed in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.databinding.FragmentGlossaryBinding;

/**
 * fragment_glossary binding under the names the unnamed glossary screens use; the same views are
 * also reachable under FragmentGlossaryBinding's names (recyclerView is shared).
 */
public abstract class GlossaryBindingBase extends FragmentGlossaryBinding {
    public final TextInputEditText editText;
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView titleView;

    /**
     * The same view objects go to the superclass and to these fields, so each view can be reached
     * under both names. Each field is final and set only here, so subclasses see the views bound
     * at construction.
     */
    public GlossaryBindingBase(DataBindingComponent bindingComponent, View view, ImageView imageView, TextInputEditText editText, LinearLayout container, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, view, imageView, editText, container, recyclerView, titleView);
        this.imageView = imageView;
        this.editText = editText;
        this.container = container;
        this.titleView = titleView;
    }
}
