/*
 * Feeds Month items to a RecyclerView in which each row is a YearView built from the shared
 * CalendarViewDelegate. setConfig must run before any view holder is created, since creation reads
 * mConfig and passes it to setup. Binding initialises a view with the item's year and month, then
 * measures it against the year and month stored by setYearMonth.
 */
package app.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;

public final class YearPagerAdapter extends BaseRecyclerAdapter<Month> {

    /**
     * Stored by setYearMonth and passed to measureSize for every row bound afterwards; rows
     * already bound are not remeasured.
     */
    public int year;
    public int month;
    public CalendarViewDelegate mConfig;

    public final void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public final void setConfig(CalendarViewDelegate config) {
        this.mConfig = config;
    }

    public YearPagerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View yearView;
        // An empty getYearViewClassPath() selects the built-in view. Anything else is built from
        // getYearViewClass(), which needs a public constructor taking only a Context.
        if (TextUtils.isEmpty(mConfig.getYearViewClassPath())) {
            yearView = new DefaultYearView(mContext);
        }else{
            // 通过反射创建自定义的年视图，失败时退回默认视图
            try {
                // Any exception from the lookup or the construction falls back to the default
                // view, so a failing class does not stop row creation.
                yearView = (YearView) mConfig.getYearViewClass().getConstructor(Context.class).newInstance(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                yearView = new DefaultYearView(mContext);
            }
        }
        // -1 is MATCH_PARENT, so each year view fills the page in both directions.
        yearView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new YearViewHolder(yearView, mConfig);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Month info, int position) {
        YearView yearView = ((YearViewHolder) holder).yearView;
        yearView.init(info.getYear(), info.getMonth());
        yearView.measureSize(year, month);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        public YearView yearView;
        public YearViewHolder(View view, CalendarViewDelegate config) {
            super(view);
            this.yearView = (YearView)view;
            this.yearView.setup(config);
        }
    }
}
