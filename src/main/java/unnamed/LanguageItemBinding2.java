package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.databinding.ItemVoskLanguageBinding;

/**
 * item_vosk_language row (a Vosk model language) under the names its binding uses: the radio
 * icon, the language name, the model size and the downloaded tag. The row's state is kept as a
 * RequestKey (code, name resource, size in bytes, selected, downloaded).
 */
public abstract class LanguageItemBinding2 extends ItemVoskLanguageBinding {
    public final TextView tagText;
    public final ImageView radioIcon;
    public final TextView nameText;
    public final TextView sizeText;
    public RequestKey fileInfo;

    public LanguageItemBinding2(DataBindingComponent bindingComponent, View root, TextView tagText,
            ImageView radioIcon, TextView nameText, TextView sizeText) {
        super(bindingComponent, root, tagText, radioIcon, nameText, sizeText);
        this.tagText = tagText;
        this.radioIcon = radioIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    public abstract void setFileInfo(RequestKey fileInfo);
}
