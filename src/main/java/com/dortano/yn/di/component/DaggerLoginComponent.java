/*
 * Builds LoginActivity's presenter from a LoginModule and the app-wide AppComponent. The
 * constructor only lays out providers: AppComponent accessors wrapped in null checks, a memoized
 * LoginModel on the repository manager, and the module's contract model and view. A memoized
 * presenter takes all six of these. The first inject() creates the graph, and later calls on the
 * same component reuse that presenter.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import com.dortano.yn.contract.LoginModel2;
import com.dortano.yn.contract.LoginView;
import com.dortano.yn.di.module.LoginModelFactory;
import com.dortano.yn.di.module.LoginModule;
import com.dortano.yn.di.module.LoginViewFactory;
import com.dortano.yn.mvp.model.LoginModel;
import com.dortano.yn.mvp.presenter.LoginPresenter;
import com.dortano.yn.mvp.presenter.LoginPresenterFactory;
import com.dortano.yn.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for LoginActivity: the model comes from the app's repository manager, the view from
 * LoginModule, and the presenter is cached for this component.
 */
public final class DaggerLoginComponent implements LoginComponent {
    /**
     * Set once by the constructor and only read by inject().
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
        // Each of these lambdas asks AppComponent again on every get(). Preconditions.checkNotNull
        // throws NullPointerException with this message if the accessor returns null, so a missing
        // app dependency fails when the presenter is created.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        // Memoized, so LoginModel is built once, on the repository manager fetched at that moment.
        Provider<LoginModel> loginModelProvider = DoubleCheck.provider(() -> new LoginModel(repositoryManagerProvider.get()));
        // LoginModelFactory takes the module and the concrete model and yields the LoginModel2 the
        // presenter needs; the wrapper keeps that to one instance as well.
        Provider<LoginModel2> modelProvider = DoubleCheck.provider(LoginModelFactory.create(loginModuleParam, loginModelProvider));
        Provider<LoginView> viewProvider = DoubleCheck.provider(LoginViewFactory.create(loginModuleParam));
        Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
        // The argument order must match LoginPresenterFactory.create: model, view, error handler,
        // application, image loader, app manager.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        // The first call triggers creation of the model, view and presenter; repeated calls pass
        // the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(loginActivity, loginPresenterProvider.get());
    }

    public static final class Builder {
        private LoginModule loginModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginComponent build() {
            // Both setters already reject null. These checks throw IllegalStateException when a
            // setter was never called.
            Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(loginModule, appComponent);
        }
    }
}
