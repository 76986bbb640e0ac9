/*
 * Holds references to the views and nested bindings of a conversation layout for subclasses to
 * use. The constructor hands root, the constant 6 and the binding component to BaseBinding. It
 * then stores each of its 36 remaining arguments in a public final field of the same name, so
 * every reference is fixed once construction ends. Nested bindings for included layouts sit beside
 * plain views, and some slots are typed as View rather than a concrete widget, so a subclass can
 * pass whichever view type its layout declares there.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.yurao.databinding.HomeComicModeBinding;
import com.mg.yurao.databinding.HomeStoryModeBinding;

/**
 * Abstract, so it is only built through a subclass that has already located every view and passes
 * them in constructor order.
 */
public abstract class ConversationBindingBase extends BaseBinding {
    public final LinearLayout leftPanel;
    public final View dragHandle;
    public final View rightPanel;
    public final View flagText;
    public final ImageView langSelectBtn;
    public final LinearLayout compactInputBtnContainer;
    public final LinearLayout llVoice;
    public final LinearLayout chatInputArea;
    public final LinearLayout layoutSourceLang;
    public final LinearLayout layoutTargetLang;
    public final LinearLayout recordingInputArea;
    /**
     * These six fields, conversationItem through textItem, hold bindings rather than views, so a
     * caller reaches the widgets of the included layouts through them.
     */
    public final HomeAreaModeBindingBase conversationItem;
    public final HomeComicModeBinding comicMode;
    public final GuideBinding guide;
    public final HomeStoryModeBinding storyMode;
    public final FloatStatusCardBindingBase baseItem;
    public final VipCardBindingBase textItem;
    /**
     * llLayoutLang2, layoutSearchImg and llLayoutText1 are kept as plain View, so LinearLayout
     * methods need a cast on them.
     */
    public final View llLayoutLang2;
    public final View layoutSearchImg;
    public final LinearLayout llLayoutTitle;
    public final View llLayoutText1;
    public final LinearLayout llFlagEmoji;
    public final LinearLayout llLayoutText;
    public final LinearLayout llLayoutLang1;
    public final LinearLayout llLayoutLang;
    public final LinearLayout llCurrentLang;
    public final LinearLayout llWaveAnimation;
    public final LinearLayout waveAnimationContainer;
    public final LinearLayout llLayoutBottom;
    public final LinearLayout llLayoutContent;
    public final TextView tvFlagEmoji;
    public final TextView tvLayoutText;
    public final TextView tvLayoutTitle;
    public final TextView tvLayoutLang1;
    public final TextView tvLayoutLang2;
    public final TextView currentLangText;

    /**
     * Parameters are positional and many share a type, so order matters: here baseItem comes
     * before storyMode while the fields list them the other way round, and swapping two
     * LinearLayout arguments would compile yet bind the wrong views.
     */
    public ConversationBindingBase(Object bindingComponent, View root, LinearLayout leftPanel, View dragHandle,
            View rightPanel, View flagText, ImageView langSelectBtn, LinearLayout compactInputBtnContainer,
            LinearLayout llVoice, LinearLayout chatInputArea, LinearLayout layoutSourceLang,
            LinearLayout layoutTargetLang, LinearLayout recordingInputArea, HomeAreaModeBindingBase conversationItem,
            HomeComicModeBinding comicMode, GuideBinding guide, FloatStatusCardBindingBase baseItem, HomeStoryModeBinding storyMode,
            VipCardBindingBase textItem, View llLayoutLang2, View layoutSearchImg, LinearLayout llLayoutTitle,
            View llLayoutText1, LinearLayout llFlagEmoji, LinearLayout llLayoutText, LinearLayout llLayoutLang1,
            LinearLayout llLayoutLang, LinearLayout llCurrentLang, LinearLayout llWaveAnimation,
            LinearLayout waveAnimationContainer, LinearLayout llLayoutBottom, LinearLayout llLayoutContent,
            TextView tvFlagEmoji, TextView tvLayoutText, TextView tvLayoutTitle, TextView tvLayoutLang1,
            TextView tvLayoutLang2, TextView currentLangText) {
        // The superclass is set up before any field is assigned, so the fields are still unset
        // while BaseBinding's constructor runs.
        super(root, 6, bindingComponent);
        this.leftPanel = leftPanel;
        this.dragHandle = dragHandle;
        this.rightPanel = rightPanel;
        this.flagText = flagText;
        this.langSelectBtn = langSelectBtn;
        this.compactInputBtnContainer = compactInputBtnContainer;
        this.llVoice = llVoice;
        this.chatInputArea = chatInputArea;
        this.layoutSourceLang = layoutSourceLang;
        this.layoutTargetLang = layoutTargetLang;
        this.recordingInputArea = recordingInputArea;
        this.conversationItem = conversationItem;
        this.comicMode = comicMode;
        this.guide = guide;
        this.storyMode = storyMode;
        this.baseItem = baseItem;
        this.textItem = textItem;
        this.llLayoutLang2 = llLayoutLang2;
        this.layoutSearchImg = layoutSearchImg;
        this.llLayoutTitle = llLayoutTitle;
        this.llLayoutText1 = llLayoutText1;
        this.llFlagEmoji = llFlagEmoji;
        this.llLayoutText = llLayoutText;
        this.llLayoutLang1 = llLayoutLang1;
        this.llLayoutLang = llLayoutLang;
        this.llCurrentLang = llCurrentLang;
        this.llWaveAnimation = llWaveAnimation;
        this.waveAnimationContainer = waveAnimationContainer;
        this.llLayoutBottom = llLayoutBottom;
        this.llLayoutContent = llLayoutContent;
        this.tvFlagEmoji = tvFlagEmoji;
        this.tvLayoutText = tvLayoutText;
        this.tvLayoutTitle = tvLayoutTitle;
        this.tvLayoutLang1 = tvLayoutLang1;
        this.tvLayoutLang2 = tvLayoutLang2;
        this.currentLangText = currentLangText;
    }
}
