/*
 * Adapts a list of date strings to DayView rows, matching each against today and the picked date
 * by exact string equality, so both must share the "yyyy.MM.dd" form. The setters change state
 * that every bind reads and then redraw all rows.
 */
package app.module.core.base.util.calendar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One DayView per date ("yyyy.MM.dd"). With isToday set, today's row says so; the row whose date
 * equals clickBg gets the picked background.
 */
public class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> dates;
    public boolean isToday;
    public String clickBg = "";

    public DayAdapter(List<String> dates) {
        this.dates = dates;
    }

    public void setIsToday(boolean isToday) {
        this.isToday = isToday;
        notifyDataSetChanged();
    }

    public void setClickBg(String clickBg) {
        this.clickBg = clickBg;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The DayView itself is the row, so a bare anonymous holder suffices and onBindViewHolder
        // casts itemView back.
        return new RecyclerView.ViewHolder(new DayView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String date = dates.get(position);
        // Formed on each bind, so rows bound after midnight see the new day.
        String today = new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date());
        ((DayView) holder.itemView).setDay(date, isToday && date.equals(today), date.equals(clickBg));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
