/*
 * Shows the overview_bottom_sheet_content layout as a bottom sheet dialog fragment, with no
 * behaviour beyond inflating it.
 */
package com.meldatia.selfhelpspot.ui.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldatia.selfhelpspot.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OverviewBottomSheetDialog extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局
        View contentView = inflater.inflate(R.layout.overview_bottom_sheet_content, container, false);
        return contentView;
    }
}
