// Stand-in for the AnyLayer library's AnyLayer: a dialog whose content view is laid over the activity's window.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects its settings through chained calls. On show, it inflates the content into a full-window
 * frame added to the activity's decor view, runs the stored click wiring and the data binder, and
 * starts the content's in-animation. Dismiss removes the frame at once, or after the out-animation
 * ends when one is set. Calling show while shown, or dismiss while not shown, does nothing.
 */
public class AnyLayer {
    private final Activity activity;
    /**
     * Click wiring, run on the content once it is inflated.
     */
    private final List<Runnable> clickBinders = new ArrayList<>();
    private int contentViewId;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnClickKeyBack = true;
    private boolean cancelableOnTouchOutside = true;
    private LayerManager.IAnim contentAnim;
    private LayerManager.IDataBinder dataBinder;
    /**
     * The full-window layer (background colour, outside touches, back key); null while not shown.
     */
    private FrameLayout container;
    private View content;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new AnyLayer((Activity) context);
    }

    public AnyLayer contentView(int layoutId) {
        contentViewId = layoutId;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public AnyLayer backgroundColorRes(int colorRes) {
        return backgroundColorInt(ContextCompat.getColor(activity, colorRes));
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        contentAnim = anim;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        return click(viewId, listener, false);
    }

    public AnyLayer onClickToDismiss(int viewId, int... viewIds) {
        click(viewId, null, true);
        for (int id : viewIds) {
            click(id, null, true);
        }
        return this;
    }

    public AnyLayer onClickToDismiss(int viewId, LayerManager.OnLayerClickListener listener) {
        return click(viewId, listener, true);
    }

    private AnyLayer click(int viewId, LayerManager.OnLayerClickListener listener, boolean toDismiss) {
        Runnable binder = () -> getView(viewId).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, v);
            }
            if (toDismiss) {
                dismiss();
            }
        });
        clickBinders.add(binder);
        if (content != null) {
            binder.run();
        }
        return this;
    }

    public <V extends View> V getView(int viewId) {
        return content.findViewById(viewId);
    }

    public void show() {
        if (container != null) {
            return;
        }
        container = new FrameLayout(activity);
        container.setBackgroundColor(backgroundColor);
        // A click that reaches the layer itself fell outside the content, which takes its own clicks.
        container.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
        // The layer holds the focus, so the back key comes here first and never reaches the activity.
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                dismiss();
            }
            return true;
        });
        content = LayoutInflater.from(activity).inflate(contentViewId, container, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        content.setClickable(true);
        container.addView(content);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.requestFocus();
        for (Runnable binder : clickBinders) {
            binder.run();
        }
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
        if (contentAnim != null) {
            content.post(() -> contentAnim.inAnim(content).start());
        }
    }

    public void dismiss() {
        FrameLayout shown = container;
        if (shown == null) {
            return;
        }
        container = null;
        if (contentAnim == null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
            return;
        }
        Animator out = contentAnim.outAnim(content);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) shown.getParent()).removeView(shown);
            }
        });
        out.start();
    }
}
