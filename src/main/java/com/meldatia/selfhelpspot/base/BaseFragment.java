/*
 * Base of the fragments. onCreateView inflates getContentViewLayoutID. onViewCreated then binds
 * the views with ButterKnife, calls onViewsBound, and finally calls initViewsAndEvents. Bindings
 * are released in onDestroyView, because a fragment on the back stack outlives its view. The
 * loading dialog and activity starts go through the host activity.
 */
package com.meldatia.selfhelpspot.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meldatia.androidquick.ui.dialog.dialogactivity.LoadingDialog1;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the fragment's layout, binds its views, then hands over to initViewsAndEvents.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach, so it is available before the view exists.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against this view, not the activity, so ids resolve inside this fragment's layout.
        unbinder = ButterKnife.bind(this, view);
        onViewsBound();
        initViewsAndEvents(savedInstanceState);
    }

    /**
     * Runs after the views are bound, before initViewsAndEvents.
     */
    protected void onViewsBound() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(Bundle savedInstanceState);

    public void showLoadingDialog() {
        // A detached fragment has no activity, and then no dialog is shown.
        if (getActivity() != null) {
            LoadingDialog1.showDialogForLoading(getActivity());
        }
    }

    public void dismissLoadingDialog() {
        // The dialog is shared, so this also closes one that another screen showed.
        LoadingDialog1.cancelDialogForLoading();
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        // Call only while the fragment is attached, because getActivity() supplies the Intent's
        // context.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
