package com.mg.yurao.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import java.util.Objects;

/**
 * The installed apps in the app selector (icon and name); the app chosen before shows selected,
 * and a tap hands the app to the listener.
 */
public class AppSelectorAdapter extends ListAdapter<AppSelectorAdapter.AppItem, AppSelectorAdapter.Holder> {

    /** One launchable app. */
    public static class AppItem {
        public final String packageName;
        public final String appName;
        public final Drawable icon;

        public AppItem(String packageName, String appName, Drawable icon) {
            this.packageName = packageName;
            this.appName = appName;
            this.icon = icon;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AppItem item);
    }

    public static final DiffUtil.ItemCallback<AppItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<AppItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull AppItem oldItem, @NonNull AppItem newItem) {
            return oldItem.packageName.equals(newItem.packageName);
        }

        @Override
        public boolean areContentsTheSame(@NonNull AppItem oldItem, @NonNull AppItem newItem) {
            return Objects.equals(oldItem.appName, newItem.appName);
        }
    };

    public String selectedPackage;
    public OnItemClickListener itemClickListener;

    public AppSelectorAdapter() {
        super(DIFF_CALLBACK);
    }

    public void setSelectedPackage(String packageName) {
        this.selectedPackage = packageName;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppItem item = getItem(position);
        holder.icon.setImageDrawable(item.icon);
        holder.name.setText(item.appName);
        holder.itemView.setSelected(item.packageName.equals(selectedPackage));
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(item);
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
