package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.vo.ConversationDateGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Conversation history by day: one row per calendar day that has records, newest day first, with
 * the number of records of that day. A tap hands the day to groupClickListener.
 */
public final class ConversationDateGroupAdapter extends RecyclerView.Adapter<ConversationDateGroupAdapter.GroupHolder> {
    public final Context context;
    public final ArrayList<ConversationDateGroup> groups = new ArrayList<>();
    public GroupClickListener groupClickListener;

    public interface GroupClickListener {
        void onGroupClick(ConversationDateGroup group);
    }

    public ConversationDateGroupAdapter(Context context) {
        this.context = context;
    }

    public final void setOnDateGroupClickListener(GroupClickListener listener) {
        this.groupClickListener = listener;
    }

    /**
     * Groups the records (TranslationRecord) by the local day they were created on.
     */
    public final void setRecords(List records) {
        ArrayList<Long> days = new ArrayList<>();
        ArrayList<Integer> counts = new ArrayList<>();
        for (Object item : records) {
            long day = startOfDay(((TranslationRecord) item).getCreatedAt());
            int index = days.indexOf(day);
            if (index == -1) {
                days.add(day);
                counts.add(1);
            } else {
                counts.set(index, counts.get(index) + 1);
            }
        }
        // Newest day first; records may arrive in any order.
        ArrayList<ConversationDateGroup> sorted = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            sorted.add(new ConversationDateGroup(days.get(i), dayLabel(days.get(i)), counts.get(i)));
        }
        sorted.sort((a, b) -> Long.compare(b.dateMillis, a.dateMillis));
        groups.clear();
        groups.addAll(sorted);
        notifyDataSetChanged();
    }

    public static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * "Today", "Yesterday", else the date (yyyy-MM-dd).
     */
    public final String dayLabel(long dayMillis) {
        if (DateUtils.isToday(dayMillis)) {
            return context.getString(R.string.date_today);
        }
        if (DateUtils.isToday(dayMillis + DateUtils.DAY_IN_MILLIS)) {
            return context.getString(R.string.date_yesterday);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(dayMillis));
    }

    @Override
    public final GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_date_group, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public final void onBindViewHolder(GroupHolder holder, int position) {
        ConversationDateGroup group = groups.get(position);
        holder.displayDate.setText(group.label);
        holder.fullDate.setText(new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault()).format(new Date(group.dateMillis)));
        holder.recordCount.setText(context.getString(R.string.conversation_count_format, group.count));
        holder.itemView.setOnClickListener(new DualArgClickListener(this, group, 0));
    }

    @Override
    public final int getItemCount() {
        return groups.size();
    }

    public static final class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView displayDate;
        public final TextView fullDate;
        public final TextView recordCount;

        public GroupHolder(View view) {
            super(view);
            displayDate = view.findViewById(R.id.tvDisplayDate);
            fullDate = view.findViewById(R.id.tvFullDate);
            recordCount = view.findViewById(R.id.tvRecordCount);
        }
    }
}
