// Stand-in for the haibin CalendarView library's BaseRecyclerAdapter: a RecyclerView adapter over a list of items
package app.calendar;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class a<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context d;
    public List<T> items = new ArrayList<>();

    public a(Context context) {
        d = context;
    }

    public void addAll(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder a(ViewGroup parent, int viewType);

    public abstract void a(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        a(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
