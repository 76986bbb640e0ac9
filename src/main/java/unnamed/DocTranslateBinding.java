package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.databinding.FragmentDocTranslateBinding;

/**
 * Views of the document translate tab: the list of documents. The name that
 * DocTranslateFragment and RecyclerItemBinding use for FragmentDocTranslateBinding.
 */
public abstract class DocTranslateBinding extends FragmentDocTranslateBinding {

    public DocTranslateBinding(Object bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
