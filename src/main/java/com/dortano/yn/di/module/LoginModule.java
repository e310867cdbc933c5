/*
 * Holds a LoginView for getView, exposes a LoginModel as LoginModel2 through bindModel, and builds
 * RxPermissions from a view's host activity.
 */
package com.dortano.yn.di.module;

import androidx.fragment.app.FragmentActivity;
import com.dortano.yn.contract.LoginModel2;
import com.dortano.yn.contract.LoginView;
import com.dortano.yn.mvp.model.LoginModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LoginModule {
    private LoginView view;

    public LoginModule(LoginView view) {
        this.view = view;
    }

    /**
     * The cast requires getHostActivity() to return a FragmentActivity, otherwise it throws
     * ClassCastException; each call creates a new RxPermissions.
     */
    static RxPermissions provideRxPermissions(LoginView view) {
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }


    LoginView getView() {
        return view;
    }

    LoginModel2 bindModel(LoginModel model) {
        return model;
    }
}
