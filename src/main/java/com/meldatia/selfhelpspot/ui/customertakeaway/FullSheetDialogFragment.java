/*
 * Bottom-sheet dialog that lists scanned agent order records. newInstance stores the list in the
 * argument bundle as a Serializable under the key "data". onCreateView reads it back, inflates the
 * sheet layout and binds the list to a ListView through SignedGoodsListViewAdapter.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;


import com.meldatia.selfhelpspot.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;

import java.io.Serializable;
import java.util.List;

public class FullSheetDialogFragment extends BottomSheetDialogFragment {

    private BottomSheetBehavior bottomSheetBehavior;

    public static FullSheetDialogFragment newInstance(List<AgentOrdersScanRecDO> mData) {
        Bundle bundle = new Bundle();
        // The cast needs the passed List implementation to be Serializable, as ArrayList is; any
        // other list type throws ClassCastException here.
        bundle.putSerializable("data", (Serializable) mData);
        FullSheetDialogFragment fullSheetDialogFragment = new FullSheetDialogFragment();
        // Arguments are restored when the system recreates the fragment, so the list is still
        // there for onCreateView afterward.
        fullSheetDialogFragment.setArguments(bundle);
        return fullSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is discarded; the sheet shows this layout instead.
        view = getLayoutInflater().inflate(R.layout.fragment_full_sheet_dialog, null);

        Bundle bundle = getArguments();
        // Unchecked cast back to the list stored by newInstance; if the fragment was created
        // without newInstance, bundle is null and this line throws.
        List<AgentOrdersScanRecDO> goodsList = (List<AgentOrdersScanRecDO>) bundle.getSerializable("data");

        ListView listView =view.findViewById(R.id.fragment_full_sheet_dialog_recycler_view);
        SignedGoodsListViewAdapter signedGoodsListViewAdapter = new SignedGoodsListViewAdapter(goodsList,getContext());
        listView.setAdapter(signedGoodsListViewAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
