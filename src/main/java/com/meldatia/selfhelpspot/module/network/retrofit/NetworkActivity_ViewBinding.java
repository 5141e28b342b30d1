/*
 * Uses ButterKnife to connect the network_download button to NetworkActivity.onClick, and removes
 * that listener again on unbind.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class NetworkActivity_ViewBinding implements Unbinder {
  private NetworkActivity target;

  private View view7f090174;

  public NetworkActivity_ViewBinding(NetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetworkActivity_ViewBinding(final NetworkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_network_download, "method 'onClick'");
    view7f090174 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
