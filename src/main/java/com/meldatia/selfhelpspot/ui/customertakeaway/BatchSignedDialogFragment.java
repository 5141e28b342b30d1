/*
 * Shows a dialog that lists each numbered item of one shipment and offers cancel and batch-sign
 * buttons. The list is built from the fragment's arguments when the view is bound. Cancel clears
 * the hosting activity's dialog-shown flag and then closes the dialog. Batch-sign only notifies
 * the registered listener and leaves the dialog open.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchSignedDialogFragment extends BaseDialogFragment implements View.OnClickListener, Serializable {
    private BatchSignedListener batchSignedListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_batch_signed;
    }

    @Override
    public void bindView(View v) {
        // The list stays empty when the arguments, either key, or both are missing, and the
        // RecyclerView then shows no rows.
        List<String> list = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String outExpressNum = bundle.getString("outExpressNum");
            String countOfExp = bundle.getString("countOfExp");
            if (outExpressNum != null && countOfExp != null) {
                // Integer.valueOf runs on every iteration. A non-numeric countOfExp throws
                // NumberFormatException, and a count of zero or less adds no rows.
                for (int i = 0; i < Integer.valueOf(countOfExp); i++) {
                    int j = i + 1;
                    // Numbering starts at 1. For example, outExpressNum "A100" with countOfExp "2"
                    // gives "1、  A100-1     已到" and "2、  A100-2     已到".
                    list.add(j + "、" + "  " + outExpressNum + "-" + j + "     " + "已到");
                }
            }
        }
        RecyclerView recyclerView = v.findViewById(R.id.dialog_fragment_batch_signed_recycler_view);
        Button dialogFragmentBatchSignedButtonCancel = v.findViewById(R.id.dialog_fragment_batch_signed_button_cancel);
        Button dialogFragmentBatchSignedButtonBatchSigned = v.findViewById(R.id.dialog_fragment_batch_signed_button_batch_signed);

        dialogFragmentBatchSignedButtonCancel.setOnClickListener(this);
        dialogFragmentBatchSignedButtonBatchSigned.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        BatchSignedRecyAdapter batchSignedRecyAdapter = new BatchSignedRecyAdapter(list);
        recyclerView.setAdapter(batchSignedRecyAdapter);

    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_fragment_batch_signed_button_cancel:
                FragmentActivity activity = getActivity();
                // The flag is reset only when the host is a CustomerTakeAwayActivity. Any other
                // host just sees the dialog dismissed.
                if (activity instanceof CustomerTakeAwayActivity) {
                    ((CustomerTakeAwayActivity) activity).setBatchSignedDialogShow(false);
                }
                dismissDialog();
                break;
            case R.id.dialog_fragment_batch_signed_button_batch_signed:
                // Without a listener set, the tap does nothing. With one, the dialog is not
                // dismissed here.
                if (batchSignedListener != null) {
                    batchSignedListener.onBatchSigned();
                }
                break;
            default:
                break;
        }
    }

    public void setBatchSignedListener(BatchSignedListener batchSignedListener) {
        this.batchSignedListener = batchSignedListener;
    }

    /**
     * Extends Serializable to match the fragment, which is itself declared Serializable.
     */
    public interface BatchSignedListener extends Serializable {
        void onBatchSigned();
    }

}
