/*
 * Builds the profile ("mine") screen: a header whose data-binding flags switch between logged-out,
 * logged-in, VIP and access states, a fixed list of ten menu rows, and an AI quota bar. On view
 * creation the fragment wires click listeners, fills the menu adapter, subscribes to LiveEventBus
 * keys tied to the view lifecycle, and calls refreshUserInfo, which re-reads the user from
 * BasicApp and local VIP state on every event. refreshUserInfo feeds bindUserProfile and
 * updateAiQuota. The menu adapter and the inset divider decoration are nested static classes; the
 * adapter is rebuilt for each new view because onDestroyView clears it.
 */
package com.mg.yurao.module.userinfo.mine;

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
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.utils.LiveDataHelper;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentMyV4Binding;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.module.update.UpdateManager;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.utils.AvatarImageLoader;
import com.mg.yurao.utils.CommParams;
import com.mg.yurao.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.App;
import unnamed.ActivityResultHandler;
import unnamed.AvatarLoadTask;
import unnamed.GradientAnimEndAction;
import unnamed.LiveDataObserver2;
import unnamed.MenuActionRunnable;
import unnamed.ProfileClickListener;

public class MyFragmentV4 extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window, which is
     * why most methods check it before use.
     */
    public FragmentMyV4Binding binding;
    public UserViewModel viewModel;
    /**
     * Cached copy of the app's phone user, replaced on every refreshUserInfo; null means logged
     * out.
     */
    public PhoneUser user;
    public boolean isVip = false;
    public UpdateManager updateManager;
    public ProfileMenuAdapter menuAdapter;


    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created, so
     * the constructor is the earliest safe place for it.
     */
    public MyFragmentV4() {
        // Register result callback
        registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), 
            new ActivityResultHandler());
    }

    /**
     * The toast is skipped for an empty message or a detached fragment, but the login screen is
     * opened either way; requireContext means the fragment must still be attached.
     */
    public final void redirectToLogin(String message) {
        if (!TextUtils.isEmpty(message) && isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
        LoginActivity.startLogin(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_v4, container, false);

        // All flags start false, so the layout shows its logged-out state until refreshUserInfo
        // runs at the end of onViewCreated.
        binding.setIsLoggedIn(false);
        binding.setIsVip(false);
        binding.setHasAccess(false);
        
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second release impossible if onDestroy is reached again
        // for the same instance.
        if (updateManager != null) {
            updateManager.release();
            updateManager = null;
        }

    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            // Detaching the adapter lets the RecyclerView drop its view holders before the binding
            // goes away. Nulling menuAdapter makes the next onViewCreated build a fresh adapter,
            // layout manager and divider for the new view; without it, a recreated view would get
            // no layout manager or decoration.
            binding.menuRecyclerView.setAdapter(null);
        }
        menuAdapter = null;
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        animateTopGradient(true); // Show gradient again when leaving this page
    }

    @Override
    public void onResume() {
        super.onResume();
        animateTopGradient(false); // Hide gradient with animation
        if (binding != null && binding.getRoot() != null) {
            // Posts action code 10, one past the 0–9 codes the menu rows use, 50 ms later on the
            // root view's queue, after resume work has settled.
            binding.getRoot().postDelayed(new MenuActionRunnable(this, 10), 50);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // All seven header targets share one listener class and differ only by the integer code
        // passed with the fragment.
        binding.profilePanel.setOnClickListener(new ProfileClickListener(this, 2));
        binding.vipCardContainer.setOnClickListener(new ProfileClickListener(this, 3));
        binding.quickEntryTask.setOnClickListener(new ProfileClickListener(this, 4));
        binding.statusCard.setOnClickListener(new ProfileClickListener(this, 5));
        binding.upgradeCardContainer.setOnClickListener(new ProfileClickListener(this, 6));
        binding.loginCardContainer.setOnClickListener(new ProfileClickListener(this, 0));
        binding.userAvatar.setOnClickListener(new ProfileClickListener(this, 1));
        
        if (binding != null && isAdded()) {
            // Array order is display order, and each row's action code matches its index (0–9). A
            // row with a zero description resource would have its subtitle hidden by the adapter.
            MenuItemV4[] menuItems = {
                new MenuItemV4(R.drawable.ic_history, R.drawable.bg_menu_icon_history, 
                    R.string.profile_translation_history, R.string.profile_history_desc, 
                    new MenuActionRunnable(this, 0)),
                new MenuItemV4(R.drawable.ic_baseline_cloud_download_24, R.drawable.bg_menu_icon_offline, 
                    R.string.profile_offline_package, R.string.profile_offline_desc, 
                    new MenuActionRunnable(this, 1)),
                new MenuItemV4(R.drawable.ic_on_device_ai, R.drawable.bg_menu_icon_ondevice, 
                    R.string.profile_on_device_ai, R.string.profile_on_device_ai_desc, 
                    new MenuActionRunnable(this, 2)),
                new MenuItemV4(R.drawable.ic_book_24, R.drawable.bg_menu_icon_glossary, 
                    R.string.profile_glossary, R.string.profile_glossary_desc, 
                    new MenuActionRunnable(this, 3)),
                new MenuItemV4(R.drawable.ic_book_24, R.drawable.bg_menu_icon_tm, 
                    R.string.profile_tm, R.string.profile_tm_desc, 
                    new MenuActionRunnable(this, 4)),
                new MenuItemV4(R.drawable.ic_settings_black_24, R.drawable.bg_menu_icon_settings, 
                    R.string.settings, R.string.profile_settings_desc, 
                    new MenuActionRunnable(this, 5)),
                new MenuItemV4(R.drawable.baseline_rate_review_24, R.drawable.bg_menu_icon_feedback, 
                    R.string.action_facebook, R.string.profile_feedback_desc, 
                    new MenuActionRunnable(this, 6)),
                new MenuItemV4(R.drawable.ic_lightbulb, R.drawable.bg_menu_icon_help, 
                    R.string.help_str, R.string.profile_help_desc, 
                    new MenuActionRunnable(this, 7)),
                new MenuItemV4(R.drawable.ic_info, R.drawable.bg_menu_icon_about, 
                    R.string.action_about, R.string.profile_about_desc, 
                    new MenuActionRunnable(this, 8)),
                new MenuItemV4(R.drawable.ic_refresh_24, R.drawable.bg_menu_icon_update,
                    R.string.profile_check_update, R.string.profile_update_desc,
                    new MenuActionRunnable(this, 9))
            };

            // Setup runs once per adapter instance, so the layout manager and decoration are not
            // added twice if this block is reached again with the same adapter.
            if (menuAdapter == null) {
                menuAdapter = new ProfileMenuAdapter();
                binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.menuRecyclerView.setAdapter(menuAdapter);
                binding.menuRecyclerView.setItemAnimator(null);

                // The divider starts past the margin plus a 54 dp icon column. For example, at
                // density 2.0 with space_md resolving to 32 px, inset = 32 + 108 = 140 px and
                // dividerHeight = 2 px.
                int inset = getResources().getDimensionPixelSize(R.dimen.space_md)
                        + (int) (54 * getResources().getDisplayMetrics().density);
                int dividerHeight = (int) (1 * getResources().getDisplayMetrics().density);
                binding.menuRecyclerView.addItemDecoration(new InsetDividerItemDecoration(inset, dividerHeight,
                        ContextCompat.getColor(requireContext(), R.color.divider_v4)));
            }
            menuAdapter.submitList(menuItems, binding.menuRecyclerView);
        }
        
        // Listen for no-ad count changes
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(getViewLifecycleOwner(), 
            new LiveDataObserver2(this, 0));
        
        // Listen for AI quota changes
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class).observe(getViewLifecycleOwner(), s -> {
            // Update UI when quota changes
            updateAiQuota();
        });
        
        // Listen for check-in state changes
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).observe(getViewLifecycleOwner(), s -> {
            // Refresh when check-in state changes
            refreshUserInfo();
        });
        
        // Listen for payment changes
        LiveEventBus.get(unnamed.AppLinks.PAY_CHANGE_KEY, String.class).observe(getViewLifecycleOwner(), payResult -> {
            // The extra attachment check guards the refresh, which uses requireContext, against a
            // payment event that arrives during teardown.
            if (isAdded() && getContext() != null) {
                refreshUserInfo();
            }
        });

        refreshUserInfo();
    }
    
    /**
     * One-time sync of the logged-in user's info.
     */
    public final void observeVipState() {
        // Runs syncUserInfo once only when attached and a user is cached. The one-shot observer
        // unregisters after its first value, so repeated calls do not stack observers.
        if (!isAdded() || getContext() == null) {
            return;
        }
        if (viewModel != null && user != null) {
            LiveDataHelper.observeOnce(viewModel.syncUserInfo(), new LiveDataObserver2(this, 1));
        }
    }
    
    public final void refreshUserInfo() {
        // Called from several bus events, so it tolerates a destroyed view by returning early
        // instead of touching a null binding.
        if (binding == null || getContext() == null) return;
        
        // Get latest user info from BasicApp
        App app = BasicApp.instance;
        user = app != null ? app.getPhoneUser() : null;
        
        // Check local VIP
        isVip = Utils.isLocalVipValid(requireContext());
        
        // Login state comes only from whether the app holds a phone user, while VIP comes from the
        // local check, so a logged-out device can still show as VIP.
        boolean isLoggedIn = (user != null);
        binding.setIsLoggedIn(isLoggedIn);
        binding.setIsVip(isVip);
        binding.setHasAccess(Utils.hasAccess(requireContext()));
        
        // Show user info
        if (isLoggedIn) {
            bindUserProfile();
        }
        
        // The quota bar is refreshed only for logged-in users without VIP.
        if (isLoggedIn && !isVip) {
            updateAiQuota();
        }
        
        // If VIP user, update VIP business info: determine expiration time (priority API time, fallback to local)
        if (isVip && binding != null && isAdded() && getContext() != null) {
            // The server date is used only when the user is VIP or permanent and the date is
            // positive. Otherwise the local "local_vip_time" value is read, and if that is also
            // zero or below the expiry text gets an empty string.
            long expireMillis = 0L;
            if (user != null) {
                if (user.isVip() || user.isPermanent()) {
                    expireMillis = user.getDate();
                }
            }
            if (expireMillis <= 0) {
                expireMillis = MmkvUtils.getInstance(requireContext().getApplicationContext()).getLong("local_vip_time", 0L);
            }

            // Format expiration time, empty if no valid time
            String expireStr = expireMillis > 0 ? BaseUtils.getDate(expireMillis) : "";
            binding.vipExpireDate.setText(getString(R.string.profile_vip_expire, expireStr));
        }
        
        // fragment_my_v4 has no separate expiry tip: the expiry shows only in vipExpireDate.
    }
    
    
    // Fades the activity's top gradient in or out
    public final void animateTopGradient(boolean show) {
        if (getActivity() == null) return;
        View gradient = getActivity().findViewById(R.id.topGradientView);
        if (gradient == null) {
            return; // Return directly if gradient not found, maintain original state
        }
        // Cancelling first stops an unfinished fade; a cancelled ViewPropertyAnimator does not run
        // its end action, so a pending hide cannot undo a later show.
        gradient.animate().cancel();
        if (show) {
            // Fade-in starts from alpha 0 only when the view is not visible, so an already visible
            // gradient is not flashed.
            if (gradient.getVisibility() != View.VISIBLE) {
                gradient.setVisibility(View.VISIBLE);
                gradient.setAlpha(0f);
                gradient.animate()
                    .alpha(1f)
                    .setDuration(150)
                    .start();
            }
        } else {
            if (gradient.getVisibility() == View.VISIBLE) {
                // The view stays visible during the 150 ms fade to 0; the end action receives the
                // show flag and the view for the step after the animation.
                gradient.animate()
                    .alpha(0f)
                    .setDuration(150)
                    .withEndAction(new GradientAnimEndAction(show, gradient))
                    .start();
            }
        }
    }
    
    public final void updateAiQuota() {
        if (binding != null && isAdded() && getContext() != null) {
            Context context = requireContext();
            // Calculate used count and percentage
            int used = 10 - AiEnhancementManager.getInstance().getRemainingQuota(context);
            int percentage = (int) (((float)used / 10) * 100);
            percentage = Math.max(0, Math.min(100, percentage));
            
            // Update UI
            binding.quotaValue.setText(used + " / " + 10);
            binding.quotaProgressBar.setProgress(percentage);
        }
    }

    public final void bindUserProfile() {
        if (user == null) {
            return;
        }
        // The name falls back from getNickName to getNickname and then to the literal "User" when
        // both are empty.
        String nickname = user.getNickName();
        if (TextUtils.isEmpty(nickname)) {
            nickname = user.getNickname();
        }
        if (TextUtils.isEmpty(nickname)) {
            nickname = "User";
        }
        binding.userName.setText(nickname);
        String accountDisplay = user.getEmail();
        if (TextUtils.isEmpty(accountDisplay)) {
            accountDisplay = user.getPhone();
        }
        binding.userId.setText("ID:102" + user.getId());

        // Load avatar; the URL is stored under a custom tag key
        ShapeableImageView avatarView = binding.userAvatar;
        String url = user.getIconurl();
        
        // This keyed tag remembers the last requested avatar URL, so rebinding the same user skips
        // both the placeholder reset and the reload.
        int customUrlTagKey = R.id.avatar_url_tag;
        Object currentTag = avatarView.getTag(customUrlTagKey);
        
        // If URL is the same as current tag, don't reload
        if (TextUtils.isEmpty(url)) {
            // An empty URL resets to the default avatar only if a URL was recorded before, so
            // repeated empty binds do no work.
            if (currentTag != null) {
                avatarView.setImageResource(R.drawable.personal_avatar_default_login);
                avatarView.setTag(customUrlTagKey, null);
            }
            return;
        }

        // For a new URL the placeholder is shown and the URL recorded before any load starts, so a
        // later bind with the same URL is treated as already handled.
        if (!url.equals(currentTag)) {
            // Show default avatar first
            avatarView.setImageResource(R.drawable.personal_avatar_default_login);
            avatarView.setTag(customUrlTagKey, url);
            
            // A URL made only of spaces clears the image and the plain tag instead of loading.
            if (url.trim().isEmpty()) {
                avatarView.setImageDrawable(null);
                avatarView.setTag(null);
                return;
            }
            avatarView.setTag(url);
            // Use the cached bitmap if there is one
            Bitmap cached = AvatarImageLoader.memoryCache.get(url);
            // A recycled bitmap cannot be drawn, so only a live cached entry is used; otherwise
            // the load goes to the background executor.
            if (cached != null && !cached.isRecycled()) {
                avatarView.setImageBitmap(cached);
                return;
            }
            // Load avatar on background thread
            WeakReference viewRef = new WeakReference<>(avatarView);
            AvatarImageLoader.executor.submit(new AvatarLoadTask(url, viewRef, 7));
        }
    }

    // Menu item data class
    public static class MenuItemV4 {
        /**
         * All fields are final and set once, so a row never changes after the menu array is built.
         */
        public final int iconRes;
        public final int backgroundRes;
        public final int titleRes;
        public final int descRes;
        public final Runnable action;

        public MenuItemV4(int iconRes, int backgroundRes, int titleRes, int descRes, Runnable action) {
            this.iconRes = iconRes;
            this.backgroundRes = backgroundRes;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.action = action;
        }

    }

    /**
     * Holds the menu rows and binds each to the item_profile_menu_v4 layout; it is filled only
     * through submitList.
     */
    public static class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ViewHolder> {

        public final ArrayList<MenuItemV4> items = new ArrayList<>();

        /**
         * RecyclerView throws if its adapter is changed while it is computing layout, so the
         * update is posted for later in that case and run at once otherwise.
         */
        void submitList(MenuItemV4[] newItems, RecyclerView recyclerView) {
            AdapterUpdateTask task = new AdapterUpdateTask(this, newItems);
            // Posting avoids touching the adapter while the list is computing its layout
            if (recyclerView != null && recyclerView.isComputingLayout()) {
                recyclerView.post(task);
                return;
            }
            task.run();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_menu_v4, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position indexes straight into items, so items must change only through the update
            // task, which keeps getItemCount in step.
            MenuItemV4 item = items.get(position);
            holder.container.setBackgroundResource(item.backgroundRes);
            holder.icon.setImageResource(item.iconRes);
            holder.title.setText(item.titleRes);
            // A zero description resource means none, and the subtitle is removed with GONE so the
            // row collapses.
            if (item.descRes != 0) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(item.descRes);
            } else {
                holder.description.setVisibility(View.GONE);
            }
            // A new listener wrapping the bound item is set on each bind, so a recycled holder
            // never keeps an earlier row's item.
            holder.itemView.setOnClickListener(new AccountBackListener(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final View container;
            public final ImageView icon;
            public final TextView title;
            public final TextView description;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // The four child views are looked up once per holder and reused on every bind.
                container = itemView.findViewById(R.id.iconContainer);
                icon = itemView.findViewById(R.id.icon);
                title = itemView.findViewById(R.id.title);
                description = itemView.findViewById(R.id.desc);
            }
        }
    }

    public static class InsetDividerItemDecoration extends RecyclerView.ItemDecoration {

        public final int insetStart;
        public final int dividerHeight;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Rect bounds = new Rect();

        public InsetDividerItemDecoration(int insetStart, int dividerHeight, int color) {
            // Negative insets are clamped to 0 and heights below 1 px to 1 px, so a divider is
            // always at least one pixel tall.
            this.insetStart = Math.max(0, insetStart);
            this.dividerHeight = Math.max(1, dividerHeight);
            this.paint.setColor(color);
            this.paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // NO_POSITION is returned for views whose adapter position is unknown, such as rows
            // being removed; these get no space.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Only the last item has no space reserved below it; for 10 items, positions 0–8 each
            // get dividerHeight at the bottom.
            if (position < state.getItemCount() - 1) {
                outRect.bottom = dividerHeight;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int itemCount = state.getItemCount();
            // With no children or at most one item there is no gap between rows to draw into.
            if (childCount == 0 || itemCount <= 1) {
                return;
            }

            int start = parent.getPaddingLeft();
            int end = parent.getPaddingRight();
            boolean isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
                    continue;
                }

                // The decorated bounds include the offset reserved in getItemOffsets, so the bar
                // fills that space exactly. For example, with a decorated bottom of 200, no
                // translation and a height of 2, the bar covers 198–200; translationY moves it
                // along with an animating row.
                parent.getDecoratedBoundsWithMargins(child, bounds);
                int top = bounds.bottom + Math.round(child.getTranslationY()) - dividerHeight;
                int bottom = top + dividerHeight;

                // The inset sits on the start side: left in LTR, right in RTL
                float left = isRtl ? start : (start + (insetStart));
                float right = parent.getWidth() - end - (isRtl ? insetStart : 0);

                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
