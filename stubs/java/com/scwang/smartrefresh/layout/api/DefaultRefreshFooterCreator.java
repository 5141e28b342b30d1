/*
 * Stand-in for SmartRefreshLayout 1.x (not served in the package the app imports): only the
 * members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
