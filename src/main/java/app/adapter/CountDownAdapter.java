/*
 * Shows countdown events as RecyclerView rows, styling each one as upcoming or expired from its
 * date string and labelling it with a festival name, a lunar date or a normalized solar date. A
 * long press opens a delete panel on one row at a time. selectedPosition holds that row, or -1
 * when no panel is open, and every change to it triggers a full rebind so each row re-reads it.
 * Tapping the row closes the panel, and tapping its delete text passes the row index to
 * DeleteListener, which does the removal.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.CountDownEvent;

import app.util2.AppUtils;

import java.util.List;

public class CountDownAdapter extends RecyclerView.Adapter<CountDownAdapter.CountDownViewHolder> {

    public final Context context;
    /**
     * Shared with the caller, not copied. getItemCount and every bind read it live, so changes
     * made elsewhere show only after a notify call.
     */
    public final List<CountDownEvent> events;
    // 定义一个全局变量来表示当前点击的位置
    public int selectedPosition = -1;
    /**
     * Called with the bound position when the delete text is tapped; the adapter itself never
     * removes anything from events.
     */
    public final DeleteListener listener;

    public CountDownAdapter(Context context, List<CountDownEvent> events,DeleteListener listener) {
        this.context = context;
        this.events = events;
        this.listener = listener;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull CountDownViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The right spacer is shown only for the last row; with five events, only position 4 shows
        // it.
        CountDownViewHolder.getRightView(holder).setVisibility(position==events.size()-1? View.VISIBLE:View.GONE);
        CountDownEvent event = events.get(position);
        // Both branches set the background, all four text colours, the title, the days text and
        // its size, and the unit's visibility, because recycled holders keep whatever the previous
        // row set.
        if(AppUtils.isDateUpcoming(event.getDateStr())) {
            CountDownViewHolder.getEventLayout(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_count_down_event));
            int color = ContextCompat.getColor(context, R.color.color_ffffff_100);
            CountDownViewHolder.getEventTitle(holder).setTextColor(color);
            CountDownViewHolder.getDaysText(holder).setTextColor(color);
            CountDownViewHolder.getDaysUnitText(holder).setTextColor(color);
            CountDownViewHolder.getDateText(holder).setTextColor(color);
            CountDownViewHolder.getDaysText(holder).setTextSize(40);
            CountDownViewHolder.getEventTitle(holder).setText(String.format("%s还有", event.getEvent()));
            CountDownViewHolder.getDaysUnitText(holder).setVisibility(View.VISIBLE);
            // Day count plus a trailing space, so 12 becomes "12 ", followed by the visible unit
            // label.
            CountDownViewHolder.getDaysText(holder).setText(AppUtils.daysUntilDate(event.getDateStr()) + " ");
        }else{
            CountDownViewHolder.getEventLayout(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_count_down_event_out));
            int color = ContextCompat.getColor(context, R.color.color_6899eb_100);
            CountDownViewHolder.getEventTitle(holder).setTextColor(color);
            CountDownViewHolder.getDaysText(holder).setTextColor(color);
            CountDownViewHolder.getDaysUnitText(holder).setTextColor(color);
            CountDownViewHolder.getDateText(holder).setTextColor(color);
            CountDownViewHolder.getEventTitle(holder).setText(event.getEvent());
            CountDownViewHolder.getDaysText(holder).setTextSize(22);
            CountDownViewHolder.getDaysText(holder).setText("已过期");
            CountDownViewHolder.getDaysUnitText(holder).setVisibility(View.GONE);
        }
        // A festival name takes priority. Otherwise a lunar event shows its lunar text, and a
        // solar one turns a Y年M月D日 string into Y-M-D before normalizeDate formats it.
        if(!event.isFestival()){
            if(event.isLunar()){
                CountDownViewHolder.getDateText(holder).setText(event.getTimeLunar());
            }else {
                CountDownViewHolder.getDateText(holder).setText(AppUtils.normalizeDate(event.getDateStr().replace("年", "-").replace("月", "-").replace("日", "")));
            }
        }else {
            CountDownViewHolder.getDateText(holder).setText(event.getFestival());
        }
        // The listener captures this bind's position. Presses on the event titled 元旦, or on a row
        // whose panel is already open, do nothing. Otherwise this row becomes selected and the
        // full refresh closes any other open panel. Returning true consumes the press, so no click
        // follows.
        CountDownViewHolder.getEventLayout(holder).setOnLongClickListener(v -> {
            if(event.getEvent().equals("元旦")){
                return true;
            }
            if(CountDownViewHolder.getDeleteLayout(holder).getVisibility()==View.VISIBLE){
                return true;
            }
            selectedPosition = position;
            notifyDataSetChanged();
            return true;
        });
        // Panel visibility comes only from selectedPosition, so a recycled holder never keeps
        // another row's open panel.
        if(selectedPosition==position){
            CountDownViewHolder.getDeleteLayout(holder).setVisibility(View.VISIBLE);
        }else {
            CountDownViewHolder.getDeleteLayout(holder).setVisibility(View.GONE);
        }
        // A tap anywhere on the row clears the selection and rebinds, but only when a panel is
        // open, which avoids needless refreshes.
        CountDownViewHolder.getEventLayout(holder).setOnClickListener(v -> {
            if(event.getEvent().equals("元旦")){
                return;
            }
            if(selectedPosition!=-1){
                selectedPosition = -1;
                notifyDataSetChanged();
            }
        });
        // The selection is cleared before the callback so no panel stays open at the old index.
        // The full refresh then rebinds every row, which updates the positions captured in these
        // listeners if the listener changed the list.
        CountDownViewHolder.getDeleteText(holder).setOnClickListener(v -> {
            selectedPosition = -1;
            listener.delete(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @NonNull
    @Override
    public CountDownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_count_down_event,parent,false);
        return new CountDownViewHolder(view);
    }

    /**
     * Looks up each child view once by id at creation; the static getters just return those
     * fields.
     */
    public static class CountDownViewHolder extends RecyclerView.ViewHolder{
        public final ConstraintLayout eventLayout;
        public final TextView eventTitle;
        public final TextView daysText;
        public final TextView daysUnitText;
        public final TextView dateText;
        public final ConstraintLayout deleteLayout;
        public final TextView deleteText;
        public final View rightView;

        public CountDownViewHolder(@NonNull View itemView) {
            super(itemView);
            eventLayout = itemView.findViewById(R.id.cl_event);
            eventTitle = itemView.findViewById(R.id.tv_event);
            daysText = itemView.findViewById(R.id.tv_days);
            daysUnitText = itemView.findViewById(R.id.tv_days_unit);
            dateText = itemView.findViewById(R.id.tv_date);
            deleteLayout = itemView.findViewById(R.id.cl_delete);
            deleteText = itemView.findViewById(R.id.tv_delete);
            rightView = itemView.findViewById(R.id.v_right);
        }

        public static View getRightView(CountDownViewHolder holder) {
            return holder.rightView;
        }

        public static ConstraintLayout getEventLayout(CountDownViewHolder holder) {
            return holder.eventLayout;
        }

        public static TextView getEventTitle(CountDownViewHolder holder) {
            return holder.eventTitle;
        }

        public static TextView getDaysText(CountDownViewHolder holder) {
            return holder.daysText;
        }

        public static TextView getDaysUnitText(CountDownViewHolder holder) {
            return holder.daysUnitText;
        }

        public static TextView getDateText(CountDownViewHolder holder) {
            return holder.dateText;
        }

        public static ConstraintLayout getDeleteLayout(CountDownViewHolder holder) {
            return holder.deleteLayout;
        }

        public static TextView getDeleteText(CountDownViewHolder holder) {
            return holder.deleteText;
        }
    }

    public interface DeleteListener{
        void delete(int index);
    }
}
