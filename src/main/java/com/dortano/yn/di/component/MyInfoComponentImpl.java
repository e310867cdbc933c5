package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.DocView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.LoginSmsModelFactory;
import com.dortano.yn.mvp.model.MyInfoModel;
import com.dortano.yn.mvp.model.MyInfoModelFactory;
import com.dortano.yn.mvp.presenter.MyInfoPresenter;
import com.dortano.yn.mvp.presenter.MyInfoPresenterFactory;
import com.dortano.yn.mvp.ui.activity.MyInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for MyInfoActivity that uses a builder interface and takes a DocView instance directly
 * instead of a module.
 */
public final class MyInfoComponentImpl implements MyInfoActivityComponent {

    private Provider<k> appManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<MyInfoModel> myInfoModel;
    private Provider<DocView> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<c_2> responseErrorHandler;
    private Provider<f_2> imageLoader;
    private Provider<LoginSmsModel> loginSmsModel;
    private Provider<MyInfoPresenter> presenter;

    private MyInfoComponentImpl(a_2 appComponentParam, DocView myInfoModuleParam) {
        initialize(appComponentParam, myInfoModuleParam);
    }

    /**
     * Returns the interface type, so callers cannot reach the private Builder class.
     */
    public static MyInfoActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order follows dependencies: appManager, gson and application feed both models, and every
     * presenter input is assigned before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final a_2 appComponentParam, final DocView myInfoModuleParam) {
        this.appManager = new AppManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // Scoped: one MyInfoModel per component instance.
        this.myInfoModel = DoubleCheck.provider(MyInfoModelFactory.create(appManager, gson, application));
        // InstanceFactory returns the exact object passed to the builder on every get(); no copy
        // and no scoping wrapper is needed.
        this.view = InstanceFactory.create(myInfoModuleParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.responseErrorHandler = new ResponseErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        // A second model built from the same three app-level providers; also cached per component.
        this.loginSmsModel = DoubleCheck.provider(LoginSmsModelFactory.create(appManager, gson, application));
        // Positional arguments must match MyInfoPresenterFactory.create, with the extra
        // loginSmsModel last.
        this.presenter =
                DoubleCheck.provider(
                        MyInfoPresenterFactory.create(
                                /*model*/ myInfoModel,
                                view,
                                rxErrorHandler,
                                application,
                                responseErrorHandler,
                                imageLoader,
                                loginSmsModel));
    }

    @Override
    public void inject(MyInfoActivity activity) {
        injectActivity(activity);
    }

    /**
     * Calling get() builds both models and the presenter on first injection; later injections
     * reuse them.
     */
    private MyInfoActivity injectActivity(MyInfoActivity instance) {
        com.jess.arms.base.c_2.a(instance, presenter.get());
        return instance;
    }

    /**
     * Has no explicit constructor, so builder() uses the implicit private-class default.
     */
    private static final class Builder implements MyInfoActivityComponent.Builder {
        private a_2 appComponentParam;

        private DocView myInfoModuleParam;

        @Override
        public Builder setAppComponent(a_2 appComponentParam) {
            this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public Builder setMyInfoModule(DocView myInfoModuleParam) {
            this.myInfoModuleParam = Preconditions.checkNotNull(myInfoModuleParam);
            return this;
        }

        /**
         * Both values are required; a missing one raises IllegalStateException, with DocView
         * checked first.
         */
        @Override
        public MyInfoActivityComponent build() {
            Preconditions.checkBuilderRequirement(myInfoModuleParam, DocView.class);
            Preconditions.checkBuilderRequirement(appComponentParam, a_2.class);
            return new MyInfoComponentImpl(appComponentParam, myInfoModuleParam);
        }
    }

    /**
     * Re-reads a_2 on every get(); caching happens only in the DoubleCheck wrappers above.
     */
    private static class AppManagerProvider implements Provider<k> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k get() {
            return Preconditions.checkNotNull(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResponseErrorHandlerProvider implements Provider<c_2> {
        private final a_2 appComponent;

        ResponseErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public c_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<f_2> {
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
