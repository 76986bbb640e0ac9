package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.databinding.FragmentTextV4Binding;

/**
 * fragment_text_v4 binding under the name the unnamed folder variants and the text tab use; the
 * views and the view model live in FragmentTextV4Binding.
 */
public abstract class AbstractTranslationBinding extends FragmentTextV4Binding {

    public AbstractTranslationBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount,
            View aiResultsView,
            LinearLayout aiResultsPanel,
            View aiToggleCard,
            SwitchCompat aiToggleSwitch,
            TextView aiUsageText,
            FlexboxLayout alternativesFlexbox,
            TextView alternativesLabel,
            LinearLayout alternativesSection,
            TextView charCountText,
            ImageView clearInputBtn,
            LinearLayout contextSection,
            TextView contextText,
            ImageView copyInputBtn,
            ImageView copyOutputBtn,
            View divider,
            ImageView engineIcon,
            TextView engineNameText,
            LinearLayout engineSelector,
            FrameLayout flAdContainer,
            LinearLayout grammarFixSection,
            TextView grammarFixText,
            FrameLayout headerCameraBtn,
            FrameLayout headerVipBtn,
            CardView historyCard,
            TextView historyCountText,
            CardView inputCard,
            View inputCardFocusBorder,
            TextInputEditText inputEditText,
            View optimizeCasualBtn,
            View optimizeDetailBtn,
            View optimizeFormalBtn,
            View optimizeShortBtn,
            TextView outputText,
            LinearLayout pageHeader,
            View quickOptimizeBar,
            View quickOptimizeCard,
            View scrollView,
            ImageView shareOutputBtn,
            LinearLayout sourceLanguageBtn,
            ImageView sourceLanguageFlag,
            TextView sourceLanguageText,
            ImageView speakInputBtn,
            ImageView speakOutputBtn,
            ImageView swapLanguageBtn,
            LinearLayout targetLanguageBtn,
            ImageView targetLanguageFlag,
            TextView targetLanguageText,
            View translateBtn,
            View unlockMoreBtn) {
        super(bindingComponent, root, localFieldCount,
                aiResultsView, aiResultsPanel, aiToggleCard, aiToggleSwitch, aiUsageText, alternativesFlexbox,
                alternativesLabel, alternativesSection, charCountText, clearInputBtn, contextSection, contextText,
                copyInputBtn, copyOutputBtn, divider, engineIcon, engineNameText, engineSelector,
                flAdContainer, grammarFixSection, grammarFixText, headerCameraBtn, headerVipBtn, historyCard,
                historyCountText, inputCard, inputCardFocusBorder, inputEditText, optimizeCasualBtn, optimizeDetailBtn,
                optimizeFormalBtn, optimizeShortBtn, outputText, pageHeader, quickOptimizeBar, quickOptimizeCard,
                scrollView, shareOutputBtn, sourceLanguageBtn, sourceLanguageFlag, sourceLanguageText, speakInputBtn,
                speakOutputBtn, swapLanguageBtn, targetLanguageBtn, targetLanguageFlag, targetLanguageText, translateBtn,
                unlockMoreBtn);
    }
}
