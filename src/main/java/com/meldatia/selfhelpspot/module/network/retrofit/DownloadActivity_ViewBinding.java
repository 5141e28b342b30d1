/*
 * Uses ButterKnife to bind the button, progress bar and text view of the download layout into
 * DownloadActivity fields, and clears those fields again on unbind.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // With no source view given, views are looked up under the activity window's decor view, so
    // the content layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mBtnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'mBtnDownload'", AppCompatButton.class);
    target.mPbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'mPbDownload'", ProgressBar.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDownload = null;
    target.mPbDownload = null;
    target.mTvDownload = null;
  }
}
