package app.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;

/**
 * Every bind pushes the current year and month into the year view, so all pages share the values
 * last set here.
 */
public final class YearPagerAdapter extends a<g_2> {

    public int year;
    public int month;
    public d_2 mConfig;

    public final void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public final void setConfig(d_2 config) {
        this.mConfig = config;
    }

    public YearPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder a(ViewGroup parent, int viewType) {
        View yearView;
        // An empty V() selects the built-in view. Anything else is built from U(), which needs a
        // public constructor taking only a Context.
        if (TextUtils.isEmpty(mConfig.V())) {
            yearView = new DefaultYearView(d);
        }else{
            // 通过反射创建自定义的年视图，失败时退回默认视图
            try {
                yearView = (YearView) mConfig.U().getConstructor(Context.class).newInstance(d);
            } catch (Exception e) {
                e.printStackTrace();
                yearView = new DefaultYearView(d);
            }
        }
        // -1 is MATCH_PARENT, so each year view fills its page in both directions.
        yearView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new YearViewHolder(yearView, mConfig);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, g_2 info, int position) {
        YearView yearView = ((YearViewHolder) holder).yearView;
        yearView.a(info.c(), info.b());
        yearView.b(year, month);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;
        public YearViewHolder(View view, d_2 config) {
            super(view);
            // The cast holds because the create method only passes YearView instances. setup runs
            // once per holder, not on each bind.
            this.yearView = (YearView)view;
            this.yearView.setup(config);
        }
    }
}
