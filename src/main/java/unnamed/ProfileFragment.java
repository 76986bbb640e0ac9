/*
 * Shows a profile screen with the user's name, ID and avatar, a VIP or AI-quota panel, and a fixed
 * menu list drawn by the nested adapter with custom dividers. onCreateView inflates the
 * data-binding layout with all three state flags false. onViewCreated then gets the UserViewModel,
 * wires click listeners, builds the menu, subscribes to bus events and finally calls bindVipState.
 * bindVipState decides VIP status from VipChecker and a stored local expiry time, then calls
 * bindUserInfo and, for logged-in non-VIP users, updateAiQuota; each onResume schedules
 * refreshUserInfo 50 ms later to sync the user and rebind. The binding field is null outside the
 * view's lifetime, so the refresh callback, bindVipState and updateAiQuota check it before
 * touching views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.imageview.ShapeableImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.utils.AvatarImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProfileFragment extends Fragment {

    /**
     * Immutable description of one menu row: drawable and string resource ids plus the action run
     * when the row is tapped.
     */
    public static final class MenuItem {
        public final int iconRes;
        public final int backgroundRes;
        public final int titleRes;
        public final int descRes;
        /**
         * Run on every tap of the row; the adapter invokes it without a null check, so every item
         * needs a non-null action.
         */
        public final Runnable onClick;

        public MenuItem(int iconRes, int backgroundRes, int titleRes, int descRes, Runnable onClick) {
            this.iconRes = iconRes;
            this.backgroundRes = backgroundRes;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.onClick = onClick;
        }
    }

    /**
     * Draws a filled line of dividerHeight pixels under every row except the last, indented by
     * startInset on the leading side, which is the right side in RTL layouts.
     */
    public static final class DividerItemDecoration extends RecyclerView.ItemDecoration {
        public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Scratch rect reused for each child in onDraw so drawing allocates nothing per row.
         */
        public final Rect bounds = new Rect();
        public final int startInset;
        public final int dividerHeight;

        public DividerItemDecoration(int startInset, int dividerHeight, int dividerColor) {
            // Clamping turns a negative inset into 0 and a height below 1 into 1; for example the
            // fragment's 1 dp at density 0.75 truncates to 0 and still draws a 1-pixel line.
            this.startInset = Math.max(0, startInset);
            this.dividerHeight = Math.max(1, dividerHeight);
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int adapterPosition = parent.getChildAdapterPosition(view);
            // Views being removed or not yet bound have no adapter position; leaving outRect
            // untouched gives them no gap.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Only positions below getItemCount() - 1 reserve space, so the last row has no gap beneath it.
            if (adapterPosition < state.getItemCount() - 1) {
                // Pushes the next row down by dividerHeight, opening the gap that onDraw fills.
                outRect.bottom = dividerHeight;
            }
        }

        @Override
        public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int itemCount = state.getItemCount();
            // With one item or none there is no row that gets a divider, because the last item
            // never has one.
            if (childCount == 0 || itemCount <= 1) {
                return;
            }

            int left = parent.getPaddingLeft();
            int right = parent.getPaddingRight();
            boolean isRtl = ViewCompat.getLayoutDirection(parent)
                    == ViewCompat.LAYOUT_DIRECTION_RTL;

            for (int index = 0; index < childCount; index++) {
                View child = parent.getChildAt(index);
                int adapterPosition = parent.getChildAdapterPosition(child);
                // Uses the same rule as getItemOffsets, so a line is drawn only where a gap was
                // reserved.
                if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= itemCount - 1) {
                    continue;
                }

                // These bounds include decoration offsets and margins, so bounds.bottom is the
                // bottom of the reserved gap, not of the row itself.
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY keeps the line attached to a row while the row is
                // translated.
                int top = bounds.bottom + Math.round(child.getTranslationY());
                // The rectangle spans from bottom up to top and fills the gap; with bounds.bottom
                // 200 and height 2 it covers y 198 to 200.
                int bottom = top - dividerHeight;
                // In LTR the inset shifts the start; in RTL it trims the end. With width 1080, no
                // padding and inset 200, LTR draws x 200 to 1080 and RTL draws x 0 to 880.
                int startPadding = (isRtl ? 0 : startInset) + left;
                int endPadding = parent.getWidth() - right - (isRtl ? startInset : 0);
                c.drawRect(startPadding, (float) bottom, endPadding, (float) top, dividerPaint);
            }

        }
    }

    /**
     * Renders the public items list; the adapter has no setter, so whoever changes the list must
     * also notify the adapter.
     */
    public static final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
        public final ArrayList<MenuItem> items = new ArrayList<>();

        @NonNull
        @Override
        public final MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_menu_v4, parent, false);
            return new MenuViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            // Indexes the list directly, so position must be below items.size().
            MenuItem item = items.get(position);
            holder.iconContainer.setBackgroundResource(item.backgroundRes);
            holder.icon.setImageResource(item.iconRes);
            holder.title.setText(item.titleRes);
            // A descRes of 0 means no description; both branches set visibility because a recycled
            // holder may still show the previous row's state.
            if (item.descRes != 0) {
                holder.desc.setVisibility(View.VISIBLE);
                holder.desc.setText(item.descRes);
            } else {
                holder.desc.setVisibility(View.GONE);
            }
            // Reassigned on every bind so a recycled holder runs the current item's action, not
            // that of the row it showed before.
            holder.itemView.setOnClickListener(v -> item.onClick.run());
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the child views once per holder so binding does no view searches.
         */
        public static final class MenuViewHolder extends RecyclerView.ViewHolder {
            public final View iconContainer;
            public final ImageView icon;
            public final TextView title;
            public final TextView desc;

            public MenuViewHolder(@NonNull View itemView) {
                super(itemView);
                iconContainer = itemView.findViewById(R.id.iconContainer);
                icon = itemView.findViewById(R.id.icon);
                title = itemView.findViewById(R.id.title);
                desc = itemView.findViewById(R.id.desc);
            }
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView.
     */
    public ConversationBaseBinding binding;
    /**
     * Released and cleared in onDestroy.
     */
    public DownloadHelper disposable;
    /**
     * Reloaded from BasicApp.basicApp by bindVipState; read by bindUserInfo and refreshUserInfo.
     */
    public PhoneUser phoneUser;
    public UserViewModel viewModel;
    public boolean isVip = false;
    /**
     * Created once per view in onViewCreated and dropped in onDestroyView so the next view gets
     * its own adapter and decoration.
     */
    public MenuAdapter menuAdapter;

    public ProfileFragment() {
        // Activity Result registration is done in the constructor because that API requires it
        // before the fragment reaches the CREATED state.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    /**
     * Syncs the user through the view model and, when the result arrives, rebinds name, avatar and
     * VIP state.
     */
    public final void refreshUserInfo() {
        if (!isAdded() || getContext() == null) {
            return;
        }
        // Nothing to sync before bindVipState has loaded a user or when nobody is logged in.
        if (viewModel == null || phoneUser == null) {
            return;
        }
        FutureBinder.bind(viewModel.syncUserInfo(), user -> {
            // The view may have been destroyed while the sync was running.
            if (binding == null) {
                return;
            }
            // The callback's user is not read here: bindUserInfo uses the current phoneUser, then
            // bindVipState reloads phoneUser from BasicApp and rebinds it.
            bindUserInfo();
            bindVipState();
        });
    }

    /**
     * Recomputes isVip and pushes it, with the login state, into the binding flags, the
     * name/avatar, the quota panel and the expiry footer.
     */
    public final void bindVipState() {
        if (binding == null || getContext() == null) {
            return;
        }
        App userStore = BasicApp.basicApp;
        // Null when the app object is missing or no user is logged in, which hides the user
        // section below.
        phoneUser = userStore != null ? userStore.getPhoneUser() : null;
        boolean hasUser = phoneUser != null;
        Context appContext = requireContext().getApplicationContext();
        try {
            // VIP when VipChecker reports VIP or a subscription; otherwise when the current time
            // is before the stored local_vip_time, whose default 0 makes that false.
            isVip = appContext != null && (VipChecker.isVip(appContext)
                    || VipChecker.isSubscribed());
            if (!isVip && appContext != null) {
                long localVipTime = PreferenceStore2.getInstance(appContext).getLong("local_vip_time", 0);
                isVip = TimeUtils.nowMillis() < localVipTime;
            }
        } catch (Throwable t) {
            // Any failure while checking, including one thrown by the checkers, counts as not VIP.
            isVip = false;
        }
        binding.setRecordingState(hasUser);
        binding.setEmptyState(isVip);
        // Unlike isVip, this flag ignores the subscription and the local expiry time.
        binding.setTextInputState(VipChecker.isVip(appContext));
        if (hasUser) {
            bindUserInfo();
        }
        if (hasUser && !isVip) {
            // The quota panel is refreshed only for logged-in users who are not VIP.
            updateAiQuota();
        }
        if (isVip && binding != null && isAdded() && getContext() != null) {
            long vipExpireTime = 0;
            // The expiry comes from the user's date when the user is VIP or permanent; otherwise,
            // or when that date is not positive, from local_vip_time.
            if (phoneUser != null && (phoneUser.isVip() || phoneUser.isPermanent())) {
                vipExpireTime = phoneUser.getDate();
            }
            if (vipExpireTime <= 0) {
                vipExpireTime = PreferenceStore2.getInstance(requireContext().getApplicationContext())
                        .getLong("local_vip_time", 0);
            }
            // With no positive expiry from either source the footer gets an empty date string.
            String expireTime = vipExpireTime > 0 ? AppHelper.formatDateTime(vipExpireTime) : "";
            binding.footerText.setText(getString(R.string.profile_vip_expire, expireTime));
        }
        if (binding != null && getContext() != null) {
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message as a toast when it is non-empty and the fragment is attached, then opens
     * the login screen; requireContext throws if the fragment is detached.
     */
    public final void login(String message) {
        if (!TextUtils.isEmpty(message) && isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
        LoginActivity.startLogin(requireContext());
    }

    /**
     * Fades a view that lives in the host activity, not in this fragment's layout; onPause shows
     * it and onResume hides it.
     */
    public final void animateTopGradient(boolean show) {
        if (getActivity() == null) {
            return;
        }
        View topGradientView = getActivity().findViewById(R.id.topGradientView);
        if (topGradientView == null) {
            return;
        }
        // Cancelling first stops a running fade-out whose end action would otherwise hide the view
        // right after a new fade-in starts.
        topGradientView.animate().cancel();
        if (show) {
            // Already fully shown, so restarting from alpha 0 would only flicker.
            if (topGradientView.getVisibility() == View.VISIBLE && topGradientView.getAlpha() == 1f) {
                return;
            }
            // 淡入
            topGradientView.setVisibility(View.VISIBLE);
            // Always fades from 0 to 1 over 150 ms, whatever alpha a cancelled fade left behind.
            topGradientView.setAlpha(0f);
            topGradientView.animate()
                    .alpha(1f)
                    .setDuration(150)
                    .start();
        } else {
            // Already hidden, so there is nothing to fade out.
            if (topGradientView.getVisibility() != View.VISIBLE) {
                return;
            }
            // 淡出
            topGradientView.animate()
                    .alpha(0f)
                    .setDuration(150)
                    .withEndAction(() -> topGradientView.setVisibility(View.GONE))
                    .start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released once and nulled so a second release can't happen.
        if (disposable != null) {
            disposable.release();
            disposable = null;
        }
    }

    /**
     * Shows how much of a 10-use AI quota is spent, as text and as a 0 to 100 progress value.
     */
    public final void updateAiQuota() {
        if (binding == null || !isAdded() || getContext() == null) {
            return;
        }
        Context context = requireContext();
        // Used is derived from the remaining count; 7 remaining gives 3 used, text "3 / 10" and
        // progress 30.
        int used = 10 - AiTranslationManager.getInstance().getRemainingQuota(context);
        binding.titleText.setText(used + " / 10");
        // The clamp keeps progress within 0 to 100 when remaining is above 10 or below 0, although
        // the text still shows the raw count.
        int progress = Math.max(0, Math.min(100, (int) ((used / 10f) * 100)));
        binding.progressBar.setProgress(progress);
    }

    /**
     * Callers must ensure binding is non-null; this method checks only phoneUser.
     */
    public final void bindUserInfo() {
        if (phoneUser == null) {
            return;
        }

        // The name falls back from getNickName to getNickname and then to the literal "User".
        String displayName = phoneUser.getNickName();
        if (TextUtils.isEmpty(displayName)) {
            displayName = phoneUser.getNickname();
        }
        if (TextUtils.isEmpty(displayName)) {
            displayName = "User";
        }

        binding.descText.setText(displayName);

        if (TextUtils.isEmpty(phoneUser.getEmail())) {
            phoneUser.getPhone();
        }
        binding.nameText.setText("ID:102" + phoneUser.getId());

        ShapeableImageView avatarView = binding.avatarImage;
        String avatarUrl = phoneUser.getIconurl();
        // This tag holds the URL currently shown or loading, so rebinding with the same URL does
        // no work.
        Object tag = avatarView.getTag(R.id.avatar_url_tag);
        if (TextUtils.isEmpty(avatarUrl)) {
            // An empty URL resets to the default image only if a URL was shown before.
            if (tag != null) {
                avatarView.setImageResource(R.drawable.personal_avatar_default_login);
                avatarView.setTag(R.id.avatar_url_tag, null);
            }
        } else if (!avatarUrl.equals(tag)) {
            // The placeholder is shown first so the previous user's avatar doesn't linger while
            // the new one loads.
            avatarView.setImageResource(R.drawable.personal_avatar_default_login);
            avatarView.setTag(R.id.avatar_url_tag, avatarUrl);
            // A URL made only of whitespace clears the image instead of loading.
            if (avatarUrl.trim().isEmpty()) {
                avatarView.setImageDrawable(null);
                avatarView.setTag(null);
                return;
            }
            avatarView.setTag(avatarUrl);
            // Use a cached bitmap when still valid, otherwise load it in the background
            Bitmap bitmap = AvatarImageLoader.memoryCache.get(avatarUrl);
            // A recycled bitmap can't be drawn, so it counts as a cache miss and is loaded again.
            if (bitmap != null && !bitmap.isRecycled()) {
                avatarView.setImageBitmap(bitmap);
                return;
            }
            // The weak reference lets the view and fragment be collected if they are destroyed
            // before the background load ends.
            WeakReference viewRef = new WeakReference<>(avatarView);
            AvatarImageLoader.executor.submit(new AvatarLoadTask(avatarUrl, viewRef, 7));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConversationBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_v4, container, false, null);
        // All three flags start false until bindVipState sets them at the end of onViewCreated.
        binding.setRecordingState(false);
        binding.setEmptyState(false);
        binding.setTextInputState(false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        if (binding != null) {
            // Detaching the adapter lets the RecyclerView let go of its holders before the view is
            // discarded.
            binding.recyclerView.setAdapter(null);
        }
        // Without this, the check in onViewCreated would skip adapter and decoration setup for the
        // recreated view.
        menuAdapter = null;
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        animateTopGradient(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        animateTopGradient(false);

        if (binding != null && binding.getRoot() != null) {
            // Runs 50 ms after resume; refreshUserInfo itself checks isAdded, so a late run after
            // detach does nothing.
            binding.getRoot().postDelayed(() -> {
                refreshUserInfo();
            }, 50);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Does the same as a default ViewModelProvider lookup: the fragment's own store, factory
        // and extras, keyed by the default key prefix plus the class's qualified name, so every
        // default-key lookup in this store shares one instance.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass<UserViewModel> modelClass = Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them.
        if (qualifiedName == null) {
            ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                modelClass);
        binding.contentLayout.setOnClickListener(new ContentLayoutClickListener(this, 8));
        binding.footerLayout.setOnClickListener(new FooterClickListener(this, 5));
        binding.emptyIconContainer.setOnClickListener(new EmptyIconClickListener(this, 5));
        binding.rightPanel.setOnClickListener(new RightPanelClickListener(this, 10));
        binding.inputAreaContainer.setOnClickListener(new InputAreaClickListener(this, 6));
        binding.layoutTargetLang.setOnClickListener(new TargetLangClickListener(this, 6));
        binding.layoutSourceLang.setOnClickListener(new SourceLangClickListener(this, 7));
        // Builds the menu in display order; the AI report row is removed below when that feature
        // is off.
        if (binding != null && isAdded()) {
            ArrayList<MenuItem> menuItems = new ArrayList<>();
            menuItems.add(new MenuItem(
                    R.drawable.ic_history,
                    R.drawable.bg_menu_icon_history,
                    R.string.profile_translation_history,
                    R.string.profile_history_desc,
                    new HistoryAction(this, 6)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.ic_baseline_cloud_download_24,
                    R.drawable.bg_menu_icon_offline,
                    R.string.profile_offline_package,
                    R.string.profile_offline_desc,
                    new OfflineAction(this, 5)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.ic_book_24,
                    R.drawable.bg_menu_icon_glossary,
                    R.string.profile_glossary,
                    R.string.profile_glossary_desc,
                    new ViewActionRunnable(this, 9)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.ic_book_24,
                    R.drawable.bg_menu_icon_tm,
                    R.string.profile_tm,
                    R.string.profile_tm_desc,
                    new TmAction(this, 7)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.ic_settings_black_24,
                    R.drawable.bg_menu_icon_settings,
                    R.string.settings,
                    R.string.profile_settings_desc,
                    new ModelReadyTask(this, 11)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.baseline_rate_review_24,
                    R.drawable.bg_menu_icon_feedback,
                    R.string.action_facebook,
                    R.string.profile_feedback_desc,
                    new RunnableWrapper(this, 6)
            ));
            
            menuItems.add(new MenuItem(
                    R.drawable.ic_ai_report,
                    R.drawable.bg_menu_icon_feedback,
                    R.string.ai_report_entry_desc,
                    R.string.ai_report_subtitle,
                    new DispatchRunnable7(this, 7)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.ic_lightbulb,
                    R.drawable.bg_menu_icon_help,
                    R.string.help_str,
                    R.string.profile_help_desc,
                    new SwitchRunnable(this, 11)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.ic_info,
                    R.drawable.bg_menu_icon_about,
                    R.string.action_about,
                    R.string.profile_about_desc,
                    new DeferredAction(this, 7)
            ));
            menuItems.add(new MenuItem(
                    R.drawable.ic_refresh_24,
                    R.drawable.bg_menu_icon_update,
                    R.string.profile_check_update,
                    R.string.profile_update_desc,
                    new DispatchRunnable5(this, 11)
            ));

            MenuItem[] items = menuItems.toArray(new MenuItem[0]);
            // The AI report row is found by its title resource, so that id must stay unique among
            // the rows.
            if (!TranslateUtils.isAiReportEnabled(requireContext())) {
                ArrayList<MenuItem> filtered = new ArrayList<>();
                for (MenuItem item : items) {
                    if (item.titleRes != R.string.ai_report_entry_desc) filtered.add(item);
                }
                items = filtered.toArray(new MenuItem[0]);
            }
            // Guarded so adapter, layout manager and decoration are added once per view; repeated
            // setup would stack several decorations and draw each line more than once.
            if (menuAdapter == null) {
                menuAdapter = new MenuAdapter();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.recyclerView.setAdapter(menuAdapter);
                binding.recyclerView.setItemAnimator(null);
                // Inset is space_md plus 54 dp; for example, space_md of 48 px at density 3.0
                // gives 48 + 162 = 210 px.
                int dividerInset = getResources().getDimensionPixelSize(R.dimen.space_md)
                        + (int) (54f * getResources().getDisplayMetrics().density);
                // One dp truncated to whole pixels; densities below 1 give 0, which the decoration
                // raises to 1.
                int dividerHeight = (int) (1f * getResources().getDisplayMetrics().density);
                int dividerColor = ContextCompat.getColor(requireContext(), R.color.divider_v4);
                binding.recyclerView.addItemDecoration(new DividerItemDecoration(dividerInset,
                        dividerHeight,
                        dividerColor));
            }
            Runnable applyItems = new MenuUpdateTask(menuAdapter, items, 3);
            // RecyclerView does not allow adapter changes while it computes layout, so the update
            // is posted to run after that pass.
            if (binding.recyclerView != null && binding.recyclerView.isComputingLayout()) {
                binding.recyclerView.post(applyItems);
            } else {
                applyItems.run();
            }
        }
        // Observers are bound to the view lifecycle, so they are removed with the view and
        // registered again for the next one.
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class)
                .observe(this.getViewLifecycleOwner(), new ExportCallbackAdapter(this, 0));
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class)
                .observe(this.getViewLifecycleOwner(), tag -> updateAiQuota());
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class)
                .observe(this.getViewLifecycleOwner(), tag -> refreshUserInfo());
        LiveEventBus.get(EventKeys.PAY_CHANGE_KEY, String.class)
                .observe(this.getViewLifecycleOwner(), payStatus -> bindVipState());
        // Runs once the view model, listeners and menu are set, filling the state flags that
        // onCreateView left false.
        bindVipState();
    }
}
