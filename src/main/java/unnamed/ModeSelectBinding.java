package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the scenario guide (mode select) screen: the select page with its four scenario cards,
 * the confirm page with its icon, title and tip, the page container, and the back, close, skip
 * and start buttons.
 */
// ScenarioGuideBaseBinding is the same binding under other names (same 16 views, same order), which is what
// ScenarioGuideDialog casts the mapper's binding to; this class keeps its own names beside them.
public abstract class ModeSelectBinding extends ScenarioGuideBaseBinding {
    public final TextView btnBack;
    public final ImageView btnClose;
    public final TextView btnSkip;
    public final TextView btnStart;
    public final View cardArea;
    public final View cardArticles;
    public final View cardComics;
    public final View cardGames;
    public final ImageView confirmIcon;
    public final FrameLayout confirmIconContainer;
    public final TextView confirmTip;
    public final TextView confirmTitle;
    public final LinearLayout modeConfirmPage;
    public final FrameLayout pageContainer;
    public final LinearLayout rootLayout;
    public final LinearLayout scenarioSelectPage;

    public ModeSelectBinding(Object bindingComponent, View root,
            TextView btnBack,
            ImageView btnClose,
            TextView btnSkip,
            TextView btnStart,
            View cardArea,
            View cardArticles,
            View cardComics,
            View cardGames,
            ImageView confirmIcon,
            FrameLayout confirmIconContainer,
            TextView confirmTip,
            TextView confirmTitle,
            LinearLayout modeConfirmPage,
            FrameLayout pageContainer,
            LinearLayout rootLayout,
            LinearLayout scenarioSelectPage) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, btnBack, btnClose, btnSkip, btnStart,
                cardArea, cardArticles, cardComics, cardGames, confirmIcon, confirmIconContainer, confirmTip,
                confirmTitle, modeConfirmPage, pageContainer, rootLayout, scenarioSelectPage);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnSkip = btnSkip;
        this.btnStart = btnStart;
        this.cardArea = cardArea;
        this.cardArticles = cardArticles;
        this.cardComics = cardComics;
        this.cardGames = cardGames;
        this.confirmIcon = confirmIcon;
        this.confirmIconContainer = confirmIconContainer;
        this.confirmTip = confirmTip;
        this.confirmTitle = confirmTitle;
        this.modeConfirmPage = modeConfirmPage;
        this.pageContainer = pageContainer;
        this.rootLayout = rootLayout;
        this.scenarioSelectPage = scenarioSelectPage;
    }
}
