/*
 * Looks up the fragment's text view inside the given root view when built, and clears that field
 * again on unbind.
 */
package com.meldatia.selfhelpspot.ui.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a TextView.
    target.tvXMLDisplayData = Utils.findRequiredViewAsType(source, R.id.fragment_test_tv_xml_data, "field 'tvXMLDisplayData'", TextView.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXMLDisplayData = null;
  }
}
