/*
 * Shows a bottom-sheet dialog that lists four scenarios, each tied to a float ball mode and its
 * own text and image resources. onCreate inflates the layout and fills one card per Scenario
 * through bindScenarioCard. It then attaches click listeners to four other views and slides the
 * bottom panel up while fading it in. Card taps go to ScenarioCardClickListener along with the
 * dialog and the tapped view.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;

public final class ScenarioGuideDialog extends ScreenDialog {

    public ScenarioGuideBaseBinding binding;

    public final Activity activity;
    public Scenario listener;


    /**
     * Each constant bundles a FloatBallMode with the string and drawable ids its card uses. The
     * constructor takes them in the order mode, title, description, tip, gradient, icon, label.
     */
    public enum Scenario {
        GAMES_APPS(FloatBallMode.NORMAL, R.string.scenario_games_title, R.string.scenario_games_desc, R.string.scenario_tip_normal, R.drawable.gradient_mode_normal, R.drawable.ic_float_normal, R.string.mode_normal),
        ARTICLES(FloatBallMode.READING, R.string.scenario_articles_title, R.string.scenario_articles_desc, R.string.scenario_tip_reading, R.drawable.gradient_mode_reading, R.drawable.ic_float_reading, R.string.mode_reading),
        SCREEN_AREA(FloatBallMode.AREA_SELECT, R.string.scenario_area_title, R.string.scenario_area_desc, R.string.scenario_tip_area, R.drawable.gradient_mode_area, R.drawable.ic_float_area, R.string.mode_area),
        COMICS(FloatBallMode.COMIC, R.string.scenario_comics_title, R.string.scenario_comics_desc, R.string.scenario_tip_comic, R.drawable.gradient_comic_icon, R.drawable.ic_float_comic, R.string.mode_comic);

        public final FloatBallMode mode;
        public final int titleRes, descRes, tipRes, gradientRes, iconRes, labelRes;

        Scenario(FloatBallMode m, int t, int d, int tip, int g, int i, int l) {
            this.mode = m;
            this.titleRes = t;
            this.descRes = d;
            this.tipRes = tip;
            this.gradientRes = g;
            this.iconRes = i;
            this.labelRes = l;
        }
    }

    /**
     * Keeps the activity so onCreate can get its layout inflater and bindScenarioCard can resolve
     * strings.
     */
    public ScenarioGuideDialog(FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    /**
     * The card view must contain views with ids icon_container, scenario_icon, scenario_title and
     * scenario_desc. findViewById returns null for a missing one, and the setter calls below then
     * throw.
     */
    public final void bindScenarioCard(View cardView, Scenario scenario) {
        FrameLayout iconContainer = cardView.findViewById(R.id.icon_container);
        ImageView icon = cardView.findViewById(R.id.scenario_icon);
        TextView title = cardView.findViewById(R.id.scenario_title);
        TextView desc = cardView.findViewById(R.id.scenario_desc);

        iconContainer.setBackgroundResource(scenario.gradientRes);
        icon.setImageResource(scenario.iconRes);
        title.setText(scenario.titleRes);
        desc.setText(scenario.descRes);
        //设置点击事件的监听
        cardView.setOnClickListener(new ScenarioCardClickListener(this, scenario, cardView));

        // Screen readers get the title and description joined by a comma, so title "A" and
        // description "B" give "A, B".
        cardView.setContentDescription(
                activity.getString(scenario.titleRes) + ", " + activity.getString(scenario.descRes));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater bottomSheetInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // setContentView has to follow the inflation so that binding.root exists; every view used
        // below is reached through this binding.
        binding = (ScenarioGuideBaseBinding) BindingHelper.inflate(bottomSheetInflater, R.layout.dialog_scenario_guide, null, true, null);
        setContentView(binding.root);

        // The four card views are filled in Scenario declaration order, and swapping arguments
        // changes which scenario each card shows.
        bindScenarioCard(binding.dividerEnd, Scenario.GAMES_APPS);
        bindScenarioCard(binding.dividerBottom, Scenario.ARTICLES);
        bindScenarioCard(binding.dividerTop, Scenario.SCREEN_AREA);
        bindScenarioCard(binding.dividerStart, Scenario.COMICS);
        // Each of these listeners receives the dialog and an integer code.
        binding.subtitleText.setOnClickListener(new ViewClickListener(this, 7));
        binding.iconImage.setOnClickListener(new FeedbackClickListener2(this, 8));
        binding.titleText.setOnClickListener(new FeedbackClickListener3(this, 6));
        binding.timeText.setOnClickListener(new ClickDispatcher3(this, 5));

        // Runs before the entrance animation, so the panel's layout is applied first.
        applyBottomSheetLayout();

        View bottomPanel = binding.bottomPanel;
        // Setting the start values here, not only in the animators, keeps the panel hidden and 500
        // pixels down from the moment the view is shown.
        bottomPanel.setTranslationY(500f);
        bottomPanel.setAlpha(0f);

        ObjectAnimator slideUp = ObjectAnimator.ofFloat(bottomPanel, "translationY", 500f, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(bottomPanel, "alpha", 0f, 1f);

        // Both animators run together for 350 ms. DecelerateInterpolator with factor 1.5 slows the
        // motion more sharply toward the end than the default factor of 1.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideUp, fadeIn);
        animatorSet.setDuration(350);
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.start();
    }
}
