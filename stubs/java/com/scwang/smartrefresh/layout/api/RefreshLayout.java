/*
 * Stand-in for SmartRefreshLayout 1.x (not served in the package the app imports): only the
 * members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
