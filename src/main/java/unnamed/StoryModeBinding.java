package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of home_story_mode (the story mode card on the home tab): the AI engine entry, the two
 * mode tabs (text, scene) with their previews, the card itself (storyContainer; a tap on it
 * starts story mode, storyStartButton), the VIP card (storyHeaderButton) with its badge, title
 * and usage lines, the translation engine entry and the two trigger options (manual, polling)
 * with their radio icons. HomeStoryModeBinding, the generated binding of that layout, passes its
 * views here.
 */
public abstract class StoryModeBinding extends BaseViewHolder {
    public final LinearLayout aiEngineLayout;
    public final LinearLayout secondTabContent;
    public final LinearLayout storyContainer;
    public final LinearLayout storyHeaderButton;
    public final TextView secondTabText;
    public final TextView firstTabText;
    public final LinearLayout firstTabContent;
    public final LinearLayout translationEngineLayout;
    public final LinearLayout triggerOptionOneLayout;
    public final ImageView triggerOptionOneRadio;
    public final LinearLayout triggerOptionTwoLayout;
    public final ImageView triggerOptionTwoRadio;
    public final TextView engineText;
    public final TextView usageLabelText;
    public final TextView usageCountText;
    public final TextView vipBadgeView;
    public final TextView usageDescText;
    public final TextView vipTitleText;
    public final TextView translateTypeText;
    public final View storyStartButton;

    public StoryModeBinding(Object bindingComponent, View root,
            LinearLayout aiEngineLayout,
            LinearLayout secondTabContent,
            LinearLayout storyContainer,
            LinearLayout storyHeaderButton,
            TextView secondTabText,
            TextView firstTabText,
            LinearLayout firstTabContent,
            LinearLayout translationEngineLayout,
            LinearLayout triggerOptionOneLayout,
            ImageView triggerOptionOneRadio,
            LinearLayout triggerOptionTwoLayout,
            ImageView triggerOptionTwoRadio,
            TextView engineText,
            TextView usageLabelText,
            TextView usageCountText,
            TextView vipBadgeView,
            TextView usageDescText,
            TextView vipTitleText,
            TextView translateTypeText) {
        super(root, 0, bindingComponent);
        this.aiEngineLayout = aiEngineLayout;
        this.secondTabContent = secondTabContent;
        this.storyContainer = storyContainer;
        this.storyHeaderButton = storyHeaderButton;
        this.secondTabText = secondTabText;
        this.firstTabText = firstTabText;
        this.firstTabContent = firstTabContent;
        this.translationEngineLayout = translationEngineLayout;
        this.triggerOptionOneLayout = triggerOptionOneLayout;
        this.triggerOptionOneRadio = triggerOptionOneRadio;
        this.triggerOptionTwoLayout = triggerOptionTwoLayout;
        this.triggerOptionTwoRadio = triggerOptionTwoRadio;
        this.engineText = engineText;
        this.usageLabelText = usageLabelText;
        this.usageCountText = usageCountText;
        this.vipBadgeView = vipBadgeView;
        this.usageDescText = usageDescText;
        this.vipTitleText = vipTitleText;
        this.translateTypeText = translateTypeText;
        this.storyStartButton = storyContainer;
    }
}
