/*
 * Abstract data-binding base for a conversation screen layout, holding final references to the
 * views the layout exposes and three Boolean variables: recordingState, textInputState and
 * emptyState. The constructor receives every view already resolved and only stores it, passing the
 * component and root view to ViewDataBinding. The three Boolean fields carry @Bindable, and each
 * has an abstract setter that a concrete binding implements.
 */
package unnamed;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ConversationBaseBinding extends ViewDataBinding {
   /**
    * This is always 0, but it is assigned in the static initializer rather than inline, so it is
    * not a compile-time constant copied into callers.
    */
   public static final int DEFAULT_FLAGS;
   public final TextView actionText;
   public final FrameLayout adContainer;
   public final ShapeableImageView avatarImage;
   public final CardView cardPrimary;
   public final CardView cardSecondary;
   public final LinearLayout contentLayout;
   public final TextView descText;
   public final LinearLayout emptyIconContainer;
   public final FrameLayout frameContainer;
   public final LinearLayout footerLayout;
   public final TextView footerText;
   public final ProgressBar progressBar;
   public final View leftPanel;
   public final LinearLayout layoutSourceLang;
   public final LinearLayout layoutTargetLang;
   public final LinearLayout inputAreaContainer;
   public final TextView nameText;
   @Bindable
   public Boolean recordingState;
   @Bindable
   public Boolean textInputState;
   public final RecyclerView recyclerView;
   @Bindable
   public Boolean emptyState;
   public final View rightPanel;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * The parameter order differs from the field declaration order, and many parameters share a
    * type, so swapping two views of the same type would still compile. Callers must follow this
    * signature, for example leftPanel, then rightPanel, then recyclerView.
    */
   public ConversationBaseBinding(DataBindingComponent component, View view, View leftPanel, View rightPanel, RecyclerView recyclerView, LinearLayout layoutSourceLang, LinearLayout layoutTargetLang, LinearLayout inputAreaContainer, ProgressBar progressBar, TextView titleText, TextView subtitleText, FrameLayout adContainer, LinearLayout emptyIconContainer, ShapeableImageView avatarImage, TextView nameText, CardView cardPrimary, LinearLayout contentLayout, TextView descText, FrameLayout frameContainer, CardView cardSecondary, LinearLayout footerLayout, TextView footerText, TextView actionText) {
      // The trailing 0 is the number of local observable fields ViewDataBinding tracks for this
      // binding.
      super(component, view, 0);
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.recyclerView = recyclerView;
      this.layoutSourceLang = layoutSourceLang;
      this.layoutTargetLang = layoutTargetLang;
      this.inputAreaContainer = inputAreaContainer;
      this.progressBar = progressBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.adContainer = adContainer;
      this.emptyIconContainer = emptyIconContainer;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.cardPrimary = cardPrimary;
      this.contentLayout = contentLayout;
      this.descText = descText;
      this.frameContainer = frameContainer;
      this.cardSecondary = cardSecondary;
      this.footerLayout = footerLayout;
      this.footerText = footerText;
      this.actionText = actionText;
   }

   /**
    * This is abstract, so the concrete layout binding decides how a new mode value is stored and
    * bound.
    */
   public abstract void setRecordingState(Boolean recordingState);

   public abstract void setTextInputState(Boolean textInputState);

   public abstract void setEmptyState(Boolean emptyState);
}
