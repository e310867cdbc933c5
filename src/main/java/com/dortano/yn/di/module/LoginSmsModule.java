package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.LoginApi;
import com.dortano.yn.contract.LoginView2;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Holds the login view for the graph and exposes the model under its LoginApi contract.
 */
public class LoginSmsModule {
    private LoginView2 component;

    public LoginSmsModule(LoginView2 loginView2) {
        this.component = loginView2;
    }

    /**
     * The cast requires the view's activity to be a FragmentActivity; any other type throws ClassCastException
     * here.
     */
    static RxPermissions provideRxPermissions(LoginView2 loginView2) {
        return new RxPermissions((FragmentActivity) loginView2.getActivity());
    }

    LoginView2 getComponent() {
        return this.component;
    }

    /**
     * Returns the same object, only widened to LoginApi.
     */
    LoginApi adapt(LoginSmsModel loginSmsModel) {
        return loginSmsModel;
    }
}
