/*
 * Abstract binding that holds fixed references to fifteen views of a translation layout: three
 * ImageViews, a LinearLayout, two TextViews, six Chips, a RecyclerView, a ProgressBar and a
 * TextInputEditText. The constructor forwards the root and component to BaseBinding with 0 as its
 * middle argument and stores each view as given, so subclasses decide where the views come from.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

public abstract class TranslationBinding extends BaseBinding {
   /**
    * Every view field is final and set only in the constructor, so a binding keeps the views it
    * was built with; none of them is checked for null.
    */
   public final ImageView leadingImage;
   public final LinearLayout headerLayout;
   public final TextView titleText;
   public final ImageView trailingImage;
   public final Chip firstChip;
   public final Chip secondChip;
   public final Chip thirdChip;
   public final Chip fourthChip;
   public final Chip fifthChip;
   public final Chip sixthChip;
   public final RecyclerView recyclerView;
   public final ProgressBar progressBar;
   public final TextView messageText;
   public final TextInputEditText inputText;
   public final ImageView endImage;

   public TranslationBinding(DataBindingComponent component, View root, ImageView leadingImage, LinearLayout headerLayout, TextView titleText, ImageView trailingImage, Chip firstChip, Chip secondChip, Chip thirdChip, Chip fourthChip, Chip fifthChip, Chip sixthChip, RecyclerView recyclerView, ProgressBar progressBar, TextView messageText, TextInputEditText inputText, ImageView endImage) {
      // BaseBinding takes the root first and the component last, the reverse of this constructor's
      // order.
      super(root, 0, component);
      this.leadingImage = leadingImage;
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.trailingImage = trailingImage;
      this.firstChip = firstChip;
      this.secondChip = secondChip;
      this.thirdChip = thirdChip;
      this.fourthChip = fourthChip;
      this.fifthChip = fifthChip;
      this.sixthChip = sixthChip;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.messageText = messageText;
      this.inputText = inputText;
      this.endImage = endImage;
   }
}
