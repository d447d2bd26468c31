/*
 * Connects TabTwoFragment's screen, memo list and add icon fields to its layout, and routes taps
 * on the add icon to onViewClicked. unbind clears those three fields and the listener. A second
 * call throws.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class TabTwoFragment_ViewBinding implements Unbinder {
  public TabTwoFragment target;

  public View ivAddMemoView;

  @UiThread
  public TabTwoFragment_ViewBinding(final TabTwoFragment target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.rv_memo = Utils.findRequiredViewAsType(source, R.id.rv_memo, "field 'rv_memo'", RecyclerView.class);
    // The add icon is looked up once and reused both for the field and as the holder of the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_add_memo, "field 'iv_add_memo' and method 'onViewClicked'");
    target.iv_add_memo = Utils.castView(view, R.id.iv_add_memo, "field 'iv_add_memo'", ImageView.class);
    ivAddMemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTwoFragment target = this.target;
    // Nulling target on the first call makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.rv_memo = null;
    target.iv_add_memo = null;

    // The listener is removed so taps no longer reach the unbound fragment.
    ivAddMemoView.setOnClickListener(null);
    ivAddMemoView = null;
  }
}
