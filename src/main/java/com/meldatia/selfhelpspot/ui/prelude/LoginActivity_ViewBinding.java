/*
 * Binds the login layout's views to LoginActivity's fields. The constructor finds the user name
 * field, password field, button and root layout by id, checks their types and assigns them. unbind
 * clears the fields and may run only once.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Without an explicit root view, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails at binding time.
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.activity_login_et_user_name, "field 'etUserName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_et_password, "field 'etPassword'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_btn_login, "field 'btnLogin'", Button.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.activity_login_root_view, "field 'rootView'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUserName = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.rootView = null;
    }
}
