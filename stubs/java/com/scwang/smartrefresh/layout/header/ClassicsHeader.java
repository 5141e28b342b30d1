/*
 * Stand-in for SmartRefreshLayout 1.x (not served in the package the app imports): only the
 * members the app calls.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A text line shown over a list while it refreshes. */
public class ClassicsHeader extends TextView implements RefreshHeader {
    /**
     * The text here never changes. The library's header changes its text as the pull and refresh
     * states change.
     */
    public ClassicsHeader(Context context) {
        super(context);
        setText("下拉刷新");
    }
}
