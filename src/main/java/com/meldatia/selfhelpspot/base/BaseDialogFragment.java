/*
 * DialogFragment template. onCreateView applies isCancel, inflates getLayoutRes without attaching
 * it, and hands the view to bindView before returning it.
 */
package com.meldatia.selfhelpspot.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content is getLayoutRes(), handed to bindView once inflated.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applied at every view creation; an override of isCancel decides whether Back and outside
        // touches close the dialog.
        setCancelable(isCancel());
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    protected boolean isCancel() {
        return true;
    }

    public void dismissDialog() {
        // Allows state loss, so dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss();
    }
}
