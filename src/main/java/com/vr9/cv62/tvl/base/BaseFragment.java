/*
 * Fragment counterpart of BaseActivity. It inflates the layout, binds views once the view exists,
 * and reuses the activity's static click guard and press effect. It also provides the same
 * EventBus bridge to a single listener.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.event.EventMessage;
import butterknife.ButterKnife;

/**
 * Base of the app's fragments: shows getLayoutId(), binds its views, then calls finishCreateView.
 */
public abstract class BaseFragment extends Fragment {
    private BaseActivity.OnEventBusListener onEventBusListener;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle state);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs in onViewCreated against the inflated view, so finishCreateView can already
        // use the bound fields.
        ButterKnife.bind(this, view);
        finishCreateView(savedInstanceState);
    }

    public static boolean isFastClick() {
        // Uses the same static clock as every activity, so a tap in a fragment also counts against
        // taps in its host screen.
        return BaseActivity.isFastClick();
    }

    public void setStatusHeight(View view) {
        ImmersionBar.setStatusBarView(this, view);
    }

    public void addScaleTouch(View view) {
        BaseActivity.scaleOnTouch(view, 0.9f);
    }

    /**
     * The lighter press effect, for large panels.
     */
    public void addScaleTouch2(View view) {
        BaseActivity.scaleOnTouch(view, 0.95f);
    }

    public void createEventBus(BaseActivity.OnEventBusListener listener) {
        onEventBusListener = listener;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new EventMessage(code, data));
    }

    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        onEventBusListener.onMessageEvent(eventMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, the same way BaseActivity does.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
