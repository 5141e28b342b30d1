/*
 * Stand-in for SmartRefreshLayout 1.x (not served in the package the app imports): only the
 * members the app calls.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A text line shown under a list while more rows load. */
public class ClassicsFooter extends TextView implements RefreshFooter {
    /**
     * The text here never changes. The library's footer changes its text as the loading state
     * changes.
     */
    public ClassicsFooter(Context context) {
        super(context);
        setText("上拉加載更多");
    }
}
