/*
 * Shows countdown events stored in Realm as a list, and above it the title and remaining time of
 * the nearest event still ahead, with a circular ring for the share of its span that is left.
 * finishCreateView opens the Realm and shows a one-time welcome dialog. On the first visit it also
 * seeds two events, then calls loadEvents. loadEvents reads every event into the shared events
 * list, rebuilds the adapter and calls resetCountDown, which restarts a one-second timer.
 * findNearestEventIndex rescans events on each call, so the header and the timer follow the list's
 * current content. Deleting a row, or resuming with the on_resume flag set, reloads everything.
 */
package com.vr9.cv62.tvl.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.TimeUtils;
import com.vr9.cv62.tvl.EventAddActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.CountDownEvent;
import com.vr9.cv62.tvl.view.CircularProgressView;

import app.adapter.CountDownAdapter;
import app.util2.AppUtils;
import app.util2.LogUtil;

import io.realm.Realm;

import java.util.Calendar;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {
    
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    /**
     * Opened in finishCreateView and used for the seed saves, the event query and row deletion.
     */
    public Realm realm;
    @BindView(R.id.rv_event)
    public RecyclerView rv_event;
    @BindView(R.id.tv_event_time)
    public TextView tv_event_time;
    @BindView(R.id.tv_event_title)
    public TextView tv_event_title;
    /**
     * Captured once when the view is created; the welcome dialog and the seed dates take their
     * year from it.
     */
    public Calendar calendar;
    @BindView(R.id.cpv_circle_progress)
    public CircularProgressView cpv_circle_progress;
    /**
     * Null until loadEvents runs; findNearestEventIndex treats null like an empty list and returns
     * 0.
     */
    public List<CountDownEvent> events;

    /**
     * Runs for 100,000,000 ms, about 27.8 hours, in one-second ticks. This first instance is built
     * while events is still null, so its nearestIndex is fixed at 0. resetCountDown cancels it and
     * installs a started timer whose index can move.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(100000000, 1000) {

        // 计数器计数60秒即刷新倒计时
        public int tickCount = 0;
        public final int nearestIndex = findNearestEventIndex();

        @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
        @Override
        public void onTick(long millisUntilFinished) {
            if (events != null && events.size() != 0) {
                // tickCount starts at 0 and is incremented after this check, so the text is
                // rewritten on the 61st tick and every 60 ticks after, about once a minute;
                // between rewrites only the ring moves.
                if (tickCount == 60) {
                    tickCount = 0;
                    tv_event_time.setText(AppUtils.formatCountdown(events.get(nearestIndex).getDateStr()));
                    LogUtil.log("TabThreeFragmentLog", "refresh count down timer !!!");
                }
                tickCount++;
                // start is the event's whole span from creation to due time; last is the time
                // elapsed since creation; both are in milliseconds.
                long start = events.get(nearestIndex).getDateTime() - events.get(nearestIndex).getCreateTime();
                long last = System.currentTimeMillis() - events.get(nearestIndex).getCreateTime();

                LogUtil.log("TabThreeFragmentLog", "getDateTime: " + events.get(nearestIndex).getDateTime());
                LogUtil.log("TabThreeFragmentLog", "getCreateTime: " + events.get(nearestIndex).getCreateTime());
                LogUtil.log("TabThreeFragmentLog", "start: " + start);
                LogUtil.log("TabThreeFragmentLog", "last: " + last);
                // progress is the elapsed share in percent, and the ring shows the rest. For
                // example, created at day 0, due at day 10 and now at day 4 gives 40, so the ring
                // is set to 60. Multiplying by 100 before dividing keeps whole-percent precision
                // in long arithmetic.
                int progress = (int) (last * 100L / start);
                LogUtil.log("TabThreeFragmentLog", "setProgress: " + progress);
                cpv_circle_progress.setProgress(100 - progress);
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * 重载 CountDownTimer
     */
    @SuppressLint("SetTextI18n")
    public final void resetCountDown() {
        // Precondition: events is non-empty, which loadEvents checks before calling. The header is
        // set here because the new timer only rewrites the time text once every 60 ticks.
        tv_event_title.setText(events.get(findNearestEventIndex()).getEvent() + "还有");
        tv_event_time.setText(AppUtils.formatCountdown(events.get(findNearestEventIndex()).getDateStr()));
        // The old timer is cancelled before the field is replaced, so two timers never write the
        // same views.
        countDownTimer.cancel();
        countDownTimer = new CountDownTimer(100000000, 1000) {

            // 计数器计数60秒即刷新倒计时
            public int tickCount = 0;
            // Not final, unlike the first timer, so the expiry branch below can move it to the
            // next pending event.
            public int nearestIndex = findNearestEventIndex();

            @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
            @Override
            public void onTick(long millisUntilFinished) {

                if (events != null && events.size() != 0) {
                    if (tickCount == 60) {
                        tickCount = 0;
                        tv_event_time.setText(AppUtils.formatCountdown(events.get(nearestIndex).getDateStr()));
                        LogUtil.log("TabThreeFragmentLog", "refresh count down timer !!!");
                    }
                    tickCount++;
                    long start = events.get(nearestIndex).getDateTime() - events.get(nearestIndex).getCreateTime();
                    long last = System.currentTimeMillis() - events.get(nearestIndex).getCreateTime();
                    // Once the current event has passed, this tick only moves the index to the
                    // next pending event, or to 0 when none is left. The display follows on the
                    // next tick.
                    if (last > start) {
                        // 当前事件已到期，切换到下一个
                        nearestIndex = findNearestEventIndex();
                        return;
                    }
                    LogUtil.log("TabThreeFragmentLog", "getDateTime2: " + events.get(nearestIndex).getDateTime());
                    LogUtil.log("TabThreeFragmentLog", "getCreateTime2: " + events.get(nearestIndex).getCreateTime());
                    LogUtil.log("TabThreeFragmentLog", "start2: " + start);
                    LogUtil.log("TabThreeFragmentLog", "last2: " + last);
                    // Reached only when last is not greater than start, so with a positive span
                    // progress is at most 100 and the ring never drops below 0.
                    int progress = (int) (last * 100L / start);
                    LogUtil.log("TabThreeFragmentLog", "setProgress2: " + progress);
                    cpv_circle_progress.setProgress(100 - progress);
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @SuppressLint("SetTextI18n")
    public final void showWelcomeDialog() {
        // Modal dialog: the back key closes it but outside touches do not. It fades in and out
        // over a dark backdrop, and tv_see dismisses it.
        AnyLayer.with(requireContext()).contentView(R.layout.dialog_tab_three_first).cancelableOnClickKeyBack(true).cancelableOnTouchOutside(false)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createAlphaOutAnim(target);
                    }
                }).backgroundColorRes(R.color.color_000000_80).bindData(layer -> {
                    TextView tv_days = layer.getView(R.id.tv_days);
                    TextView tv_date = layer.getView(R.id.tv_date);
                    TextView tv_see = layer.getView(R.id.tv_see);

                    // Reads calendar, so it must run after finishCreateView assigns it. The
                    // integer addition happens before concatenation: year Y yields January 1 of
                    // Y+1, in Chinese date form for the day count and as Y+1-01-01 for display.
                    String eventCustom = calendar.get(Calendar.YEAR) + 1 + "年1月1日";
                    String nextNewDay = calendar.get(Calendar.YEAR) + 1 + "-01-01";
                    tv_days.setText(AppUtils.daysUntilDate(eventCustom) + " ");
                    tv_date.setText(nextNewDay + " ");

                    addScaleTouch(tv_see);
                }).onClickToDismiss(R.id.tv_see).show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override()
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_add);
        realm = Realm.getDefaultInstance();
        calendar = Calendar.getInstance();

        // 首次打开欢迎页
        boolean is_first_entry = PreferenceUtil.getBoolean("tab_three_first_entry", true);
        // The flag is cleared before the dialog is shown, so the dialog appears once even if it is
        // closed early.
        if (is_first_entry) {
            PreferenceUtil.put("tab_three_first_entry", false);
            showWelcomeDialog();
        }

        // The seed dates are next year's January 1 and 2, parsed with the pattern yyyy年M月d日 into
        // epoch milliseconds.
        String newYearDate = calendar.get(Calendar.YEAR) + 1 + "年1月1日";
        String secondEventDate = calendar.get(Calendar.YEAR) + 1 + "年1月2日";
        long newYearTime = TimeUtils.string2Date(newYearDate, "yyyy年M月d日").getTime();
        long secondEventTime = TimeUtils.string2Date(secondEventDate, "yyyy年M月d日").getTime();

        // 首次添加
        boolean is_first_into_event = PreferenceUtil.getBoolean("is_first_into_event", true);
        // The flag is cleared before saving, so the seeds are written only on the first visit.
        if (is_first_into_event) {
            PreferenceUtil.put("is_first_into_event", false);
            CountDownEvent.saveEventToDB(realm, "元旦", newYearTime, newYearDate, "", false, "", false);
            // Each save is followed by a 20 ms pause, so the two records are written at distinct
            // moments; an interrupt is only printed.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            CountDownEvent.saveEventToDB(realm, "长按可删除事件", secondEventTime, secondEventDate, "", false, "", false);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        loadEvents();
        // Relies on loadEvents having filled events. It shows the nearest pending event, or the
        // first event when all have passed.
        tv_event_time.setText(AppUtils.formatCountdown(events.get(findNearestEventIndex()).getDateStr()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further tick touches this fragment's views.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean on_resume = PreferenceUtil.getBoolean("on_resume", false);
        // Reloads only when the flag is true. The flag is cleared first, so each raise of the flag
        // causes one reload.
        if (on_resume) {
            PreferenceUtil.put("on_resume", false);
            loadEvents();
        }
    }

    @OnClick({R.id.iv_add})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before the add screen is opened.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(requireContext(), EventAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * By loading events
     */
    @SuppressLint("SetTextI18n")
    public final void loadEvents() {
        events = CountDownEvent.getAllData(realm);

        // With no events, the previous adapter and timer stay as they were.
        if (events.size() != 0) {
            // Each reload builds a new adapter over the fresh list. The callback deletes the row
            // at pos from Realm inside a transaction, then reloads, which also restarts the
            // countdown.
            rv_event.setAdapter(new CountDownAdapter(requireContext(), events, pos -> {
                // Delete the event
                CountDownEvent deletedEvent = events.get(pos);
                realm.beginTransaction();
                deletedEvent.deleteFromRealm();
                realm.commitTransaction();
                loadEvents();
            }));
            resetCountDown();
        }
    }

    // 找到第一个尚未到期的事件下标，没有则返回 0
    public final int findNearestEventIndex() {
        if (events == null || events.size() == 0) return 0;
        // Because last < start is the same as now - created < due - created, an event is pending
        // when its due time is still ahead of now, and the first pending one in list order wins.
        // For example, events due yesterday, tomorrow and next week give index 1.
        for (int i = 0; i < events.size(); i++) {
            long start = events.get(i).getDateTime() - events.get(i).getCreateTime();
            long last = System.currentTimeMillis() - events.get(i).getCreateTime();
            if (last < start) {
                return i;
            }
        }
        return 0;
    }


}
