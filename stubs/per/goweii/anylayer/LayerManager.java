// Stand-in for the AnyLayer library's LayerManager: the callback types a layer takes.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

/**
 * Holds only callback interfaces: in and out animators, data binding and clicks.
 */
public final class LayerManager {

    public interface IAnim {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }
}
