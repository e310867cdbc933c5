/*
 * Creates a UserPresenter on each get() call as a Dagger Factory. A DictionaryModel and a
 * DictionaryView go to the constructor. Five more values are then written in through
 * UserPresenterMembersInjector: the RxErrorHandler, AppManager, Application, a List of User and a
 * RecyclerView.Adapter. Unlike the other presenter factories, it has no ImageLoader, and its
 * parameters put the app manager before the application, so callers must follow this class's own
 * order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.dortano.yn.contract.DictionaryModel;
import com.dortano.yn.contract.DictionaryView;
import com.dortano.yn.mvp.model.entity.User;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final Provider<DictionaryModel> modelProviderPres;

    private final Provider<DictionaryView> viewProviderPres;

    private final Provider<RxErrorHandler> rxErrorHandlerProviderPres;

    private final Provider<AppManager> appManagerProviderPres;

    private final Provider<Application> applicationProviderPres;

    /**
     * The users list and the adapter are supplied by separate providers; this class does not link
     * them, so any sharing between the two comes from the bindings.
     */
    private final Provider<List<User>> usersProviderPres;

    private final Provider<RecyclerView.Adapter> adapterProviderPres;

    /**
     * Seven providers in the order model, view, error handler, app manager, application, users,
     * adapter; create() takes them in the same order.
     */
    public UserPresenterFactory(
            Provider<DictionaryModel> modelProviderPres,
            Provider<DictionaryView> viewProviderPres,
            Provider<RxErrorHandler> rxErrorHandlerProviderPres,
            Provider<AppManager> appManagerProviderPres,
            Provider<Application> applicationProviderPres,
            Provider<List<User>> usersProviderPres,
            Provider<RecyclerView.Adapter> adapterProviderPres) {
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
        // The model provider is called before the view provider because arguments are evaluated
        // left to right; if either throws, no presenter is returned.
        UserPresenter userPresenter = new UserPresenter(
                modelProviderPres.get(),
                viewProviderPres.get());
        // All five injections happen after the constructor returns, so the UserPresenter
        // constructor cannot use the users list or adapter when built here. Each provider is asked
        // once per get().
        UserPresenterMembersInjector.injectErrorHandler(userPresenter, rxErrorHandlerProviderPres.get());
        UserPresenterMembersInjector.injectAppManager(userPresenter, appManagerProviderPres.get());
        UserPresenterMembersInjector.injectApplication(userPresenter, applicationProviderPres.get());
        UserPresenterMembersInjector.injectUsers(userPresenter, usersProviderPres.get());
        UserPresenterMembersInjector.injectAdapter(userPresenter, adapterProviderPres.get());
        return userPresenter;
    }

    /**
     * Static counterpart of the constructor, forwarding the seven providers unchanged.
     */
    public static UserPresenterFactory create(
            Provider<DictionaryModel> modelProviderPres,
            Provider<DictionaryView> viewProviderPres,
            Provider<RxErrorHandler> rxErrorHandlerProviderPres,
            Provider<AppManager> appManagerProviderPres,
            Provider<Application> applicationProviderPres,
            Provider<List<User>> usersProviderPres,
            Provider<RecyclerView.Adapter> adapterProviderPres) {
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
