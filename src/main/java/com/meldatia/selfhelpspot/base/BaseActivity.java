/*
 * Base of every screen. onCreate sets the layout, optionally inside a toolbar frame, and binds the
 * views with ButterKnife. It then calls initInjector, onViewsBound and initViewsAndEvents in that
 * order, so setup code sees bound views and injected fields. The class also swaps fragments into
 * one frame, starts activities with optional extras, shows the app-wide loading dialog, and plays
 * sounds through a LibSoundUtil created on first use. onDestroy releases the bindings.
 */
package com.meldatia.selfhelpspot.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.zxing.client.androidb.util.LibSoundUtil;
import com.meldatia.androidquick.ui.dialog.dialogactivity.LoadingDialog1;
import com.meldatia.selfhelpspot.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the screen's layout (under a toolbar when isLoadDefaultTitleBar), binds its views, then
 * hands over to initViewsAndEvents.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The activity itself, set first in onCreate for subclasses that need a Context.
     */
    protected Context mContext;

    private Unbinder unbinder;
    private Toolbar toolbar;
    /**
     * Container id for setToStartFragment; it stays 0 until setFrameLayoutId is called.
     */
    private int frameLayoutId;
    private LibSoundUtil soundUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isLoadDefaultTitleBar()) {
            setContentView(R.layout.activity_default_title_bar);
            ViewGroup content = findViewById(R.id.default_title_bar_content);
            // attachToRoot is true, so the screen's layout becomes a child of the frame's content
            // view.
            LayoutInflater.from(this).inflate(getContentViewLayoutID(), content, true);
            toolbar = findViewById(R.id.default_title_bar_toolbar);
            // Makes the toolbar the action bar, so setTitle and menus act on it.
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation icon behaves like the Back key.
                    onBackPressed();
                }
            });
        } else {
            setContentView(getContentViewLayoutID());
        }
        // Runs after setContentView in both branches, so every annotated view exists when it is
        // bound.
        unbinder = ButterKnife.bind(this);
        // Injection comes before onViewsBound, which BaseTActivity uses to attach the injected
        // presenter.
        initInjector();
        onViewsBound();
        initViewsAndEvents(savedInstanceState);
        if (toolbar != null && toolbar.getTitle() != null) {
            // the action bar takes the activity's title once created: keep the one just set
            setTitle(toolbar.getTitle());
        }
    }

    protected void initInjector() {
    }

    /**
     * Runs after the views are bound and the injector ran, before initViewsAndEvents.
     */
    protected void onViewsBound() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields so they do not outlive the window.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(Bundle savedInstanceState);

    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    protected View getLoadingTargetView() {
        return null;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    /**
     * Shows the fragment in the frame set by setFrameLayoutId. Every fragment after the first goes
     * on the back stack, so Back returns to the one before.
     */
    public void setToStartFragment(Fragment fragment, String tag) {
        // An empty frame means this is the first fragment. For example, showing A and then B puts
        // only B on the back stack, so Back from B returns to A and Back from A leaves the
        // activity.
        boolean first = getSupportFragmentManager().findFragmentById(frameLayoutId) == null;
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(frameLayoutId, fragment, tag);
        if (!first) {
            transaction.addToBackStack(tag);
        }
        // commit throws IllegalStateException after onSaveInstanceState, so call this only while
        // the activity is active.
        transaction.commit();
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingDialog() {
        LoadingDialog1.showDialogForLoading(this);
    }

    public void dismissLoadingDialog() {
        LoadingDialog1.cancelDialogForLoading();
    }

    protected void playSuccessVoice() {
        sounds().playSound(1);
    }

    protected void playFailVoice() {
        sounds().playSound(2);
    }

    private LibSoundUtil sounds() {
        // Created on first use, so a screen that never plays a sound never creates LibSoundUtil.
        if (soundUtil == null) {
            soundUtil = new LibSoundUtil(this);
        }
        return soundUtil;
    }
}
