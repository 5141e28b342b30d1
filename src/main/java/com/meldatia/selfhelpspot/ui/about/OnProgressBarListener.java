package com.meldatia.selfhelpspot.ui.about;

/* 監聽進度條進度變化的接口 */
public interface OnProgressBarListener {

    // 進度變化時要處理的事件
    void onProgressChange(int current, int max);
}
