/*
 * Shows a bottom-anchored guide dialog with four scenario cards, each filled from one Scenario
 * constant with its title, description, icon and background resources. bindScenario wires each
 * card to an AdapterUpdateTask, and four header views get ScenarioActionListener instances that
 * differ only by an int code from 0 to 3. After the window is placed, the content card slides up
 * 500 px and fades in together over 350 ms. Each Scenario pairs a FloatBallMode with the resources
 * the card and later tips use.
 */
package com.mg.yurao.dialog;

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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import unnamed.FloatBallMode;
import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogScenarioGuideBinding;

import unnamed.ScenarioActionListener;

/**
 * 场景引导弹窗（情境引导）
 */
public class ScenarioGuideDialog extends BaseDialog {

    /**
     * Public constant with value 0; nothing in this class reads it.
     */
    public static final int defaultFlag = 0;
    public final Activity activity;

    public DialogScenarioGuideBinding binding;
    public Scenario selectedScenario;

    public ScenarioGuideDialog(@NonNull FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_scenario_guide, null, true, null);
        setContentView(binding.getRoot());
        // Binding names do not follow enum order: spaceViewEnd holds GAMES_APPS, spaceView02
        // ARTICLES, spaceView01 SCREEN_AREA and spaceView03 COMICS, so moving a card means
        // changing these pairs, not the enum.
        bindScenario(binding.spaceViewEnd, Scenario.GAMES_APPS);
        bindScenario(binding.spaceView02, Scenario.ARTICLES);
        bindScenario(binding.spaceView01, Scenario.SCREEN_AREA);
        bindScenario(binding.spaceView03, Scenario.COMICS);
        binding.subtitleText.setOnClickListener(new ScenarioActionListener(this, 0));
        binding.iconView.setOnClickListener(new ScenarioActionListener(this, 1));
        binding.titleText.setOnClickListener(new ScenarioActionListener(this, 2));
        binding.descriptionText.setOnClickListener(new ScenarioActionListener(this, 3));
        // Window setup runs before the entry animation so the card animates in its final bottom
        // position.
        setupBottomWindow();
        View cardView = binding.contentLayout;
        // The start values are set before the animators are built, so the card is never drawn at
        // rest before the slide begins.
        cardView.setTranslationY(500f);
        cardView.setAlpha(0f);
        // Moves from 500 px below its resting place to 0 while alpha goes from 0 to 1 over the
        // same 350 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(cardView, "translationY", 500f, 0f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(cardView, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, alphaAnim);
        animatorSet.setDuration(350);
        // A factor of 1.5 eases out more sharply than the default 1.0, so most of the 500 px is
        // covered early and the card settles slowly.
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.start();
    }

    /**
     * 绑定场景到视图
     */
    public final void bindScenario(View card, Scenario scenario) {
        // Each card layout must contain icon_container, scenario_icon, scenario_title and
        // scenario_desc; if one is missing, findViewById returns null and the setters below throw.
        FrameLayout iconContainer = card.findViewById(R.id.icon_container);
        ImageView icon = card.findViewById(R.id.scenario_icon);
        TextView title = card.findViewById(R.id.scenario_title);
        TextView desc = card.findViewById(R.id.scenario_desc);
        iconContainer.setBackgroundResource(scenario.backgroundRes);
        icon.setImageResource(scenario.iconRes);
        title.setText(scenario.titleRes);
        desc.setText(scenario.descRes);
        // The click task receives this dialog, the scenario and the card itself, so one listener
        // class serves all four cards.
        card.setOnClickListener(new AdapterUpdateTask(this, scenario, card));
        // Title and description are joined with a comma so accessibility services announce the
        // card as a single item.
        card.setContentDescription(activity.getString(scenario.titleRes) + ", " + activity.getString(scenario.descRes));
    }

    /**
     * 场景枚举
     */
    public enum Scenario {
        /**
         * Constructor arguments are, in order: mode, title, description, tip, background, icon and
         * mode-name resources; COMICS is the only one whose background drawable is not named
         * gradient_mode_*.
         */
        GAMES_APPS(FloatBallMode.NORMAL, R.string.scenario_games_title, R.string.scenario_games_desc,
                R.string.scenario_tip_normal, R.drawable.gradient_mode_normal,
                R.drawable.ic_float_normal, R.string.mode_normal),
        ARTICLES(FloatBallMode.READING, R.string.scenario_articles_title, R.string.scenario_articles_desc,
                R.string.scenario_tip_reading, R.drawable.gradient_mode_reading,
                R.drawable.ic_float_reading, R.string.mode_reading),
        SCREEN_AREA(FloatBallMode.AREA_SELECT, R.string.scenario_area_title, R.string.scenario_area_desc,
                R.string.scenario_tip_area, R.drawable.gradient_mode_area,
                R.drawable.ic_float_area, R.string.mode_area),
        COMICS(FloatBallMode.COMIC, R.string.scenario_comics_title, R.string.scenario_comics_desc,
                R.string.scenario_tip_comic, R.drawable.gradient_comic_icon,
                R.drawable.ic_float_comic, R.string.mode_comic);

        public final int tipRes;
        public final FloatBallMode mode;
        public final int titleRes;
        public final int descRes;
        public final int backgroundRes;
        public final int iconRes;
        public final int modeNameRes;

        /**
         * Six of the seven parameters are plain ints, so swapping two resource ids still compiles
         * and only shows up as wrong text or images at runtime.
         */
        Scenario(FloatBallMode mode, int titleRes, int descRes, int tipRes,
                 int backgroundRes, int iconRes, int modeNameRes) {
            this.mode = mode;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.tipRes = tipRes;
            this.backgroundRes = backgroundRes;
            this.iconRes = iconRes;
            this.modeNameRes = modeNameRes;
        }
    }
}
