package com.dortano.yn.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import c.b.b_2;

import com.jess.arms.c.f_2;
import com.dortano.yn.contract.DictionaryModel;
import com.dortano.yn.contract.DictionaryView;
import com.dortano.yn.mvp.model.entity.User;

import d.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserPresenter from seven providers; unlike the others it injects a user list and a list
 * adapter and no image loader; each get call makes a new presenter.
 */
public final class UserPresenterFactory implements b_2<UserPresenter> {
    private final a_2<DictionaryModel> modelProviderPres;

    private final a_2<DictionaryView> viewProviderPres;

    private final a_2<RxErrorHandler> rxErrorHandlerProviderPres;

    private final a_2<f_2> appManagerProviderPres;

    private final a_2<Application> applicationProviderPres;

    private final a_2<List<User>> usersProviderPres;

    private final a_2<RecyclerView.g> adapterProviderPres;

    /**
     * Parameter order differs from the other factories: the app manager comes before the
     * application, then users and adapter; callers must match this order exactly.
     */
    public UserPresenterFactory(
            a_2<DictionaryModel> modelProviderPres,
            a_2<DictionaryView> viewProviderPres,
            a_2<RxErrorHandler> rxErrorHandlerProviderPres,
            a_2<f_2> appManagerProviderPres,
            a_2<Application> applicationProviderPres,
            a_2<List<User>> usersProviderPres,
            a_2<RecyclerView.g> adapterProviderPres) {
        this.modelProviderPres = modelProviderPres;
        this.viewProviderPres = viewProviderPres;
        this.rxErrorHandlerProviderPres = rxErrorHandlerProviderPres;
        this.appManagerProviderPres = appManagerProviderPres;
        this.applicationProviderPres = applicationProviderPres;
        this.usersProviderPres = usersProviderPres;
        this.adapterProviderPres = adapterProviderPres;
    }

    @Override
    public UserPresenter get() {
        // The model and view are the only constructor arguments.
        UserPresenter userPresenter = new UserPresenter(
                modelProviderPres.get(),
                viewProviderPres.get());
        // Five fields are set after construction, so the constructor cannot use them; whether the
        // user list and adapter are shared across presenters is up to what their providers return.
        UserPresenterMembersInjector.injectErrorHandler(userPresenter, rxErrorHandlerProviderPres.get());
        UserPresenterMembersInjector.injectAppManager(userPresenter, appManagerProviderPres.get());
        UserPresenterMembersInjector.injectApplication(userPresenter, applicationProviderPres.get());
        UserPresenterMembersInjector.injectUsers(userPresenter, usersProviderPres.get());
        UserPresenterMembersInjector.injectAdapter(userPresenter, adapterProviderPres.get());
        return userPresenter;
    }

    /**
     * Static entry point that does the same as the constructor, with the same argument order.
     */
    public static UserPresenterFactory create(
            a_2<DictionaryModel> modelProviderPres,
            a_2<DictionaryView> viewProviderPres,
            a_2<RxErrorHandler> rxErrorHandlerProviderPres,
            a_2<f_2> appManagerProviderPres,
            a_2<Application> applicationProviderPres,
            a_2<List<User>> usersProviderPres,
            a_2<RecyclerView.g> adapterProviderPres) {
        return new UserPresenterFactory(
                modelProviderPres,
                viewProviderPres,
                rxErrorHandlerProviderPres,
                appManagerProviderPres,
                applicationProviderPres,
                usersProviderPres,
                adapterProviderPres);
    }
}
