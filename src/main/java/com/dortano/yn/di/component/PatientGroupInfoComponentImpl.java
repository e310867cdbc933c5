package com.dortano.yn.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.contract.GroupView;
import com.dortano.yn.di.module.PatientGroupInfoDelegateFactory;
import com.dortano.yn.di.module.PatientGroupInfoModelProviderFactory;
import com.dortano.yn.di.module.PatientGroupInfoModule;
import com.dortano.yn.mvp.model.PatientGroupInfoModel;
import com.dortano.yn.mvp.model.PatientGroupInfoModel_Factory;
import com.dortano.yn.mvp.presenter.PatientGroupInfoPresenter;
import com.dortano.yn.mvp.presenter.PatientGroupInfoPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientGroupInfoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PatientGroupInfoFragment; built from a_2 and a PatientGroupInfoModule held by the
 * Builder.
 */
public final class PatientGroupInfoComponentImpl implements PatientGroupInfoFragmentComponent {

    private Provider<k> appManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<PatientGroupInfoModel> patientGroupInfoModel;
    private Provider<GroupModel> view;
    private Provider<GroupView> repository;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<c_2> responseErrorHandler;
    private Provider<f_2> imageLoader;
    private Provider<PatientGroupInfoPresenter> presenter;

    private PatientGroupInfoComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads both fields from the builder, which build() has already checked for null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        this.appManager = new AppManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // Cached model; it must be created before view, which wraps it through the module.
        this.patientGroupInfoModel =
                DoubleCheck.provider(
                        PatientGroupInfoModel_Factory.create(appManager, gson, application));
        // Depends on patientGroupInfoModel and the module; moving it above line 604 would pass a
        // null provider.
        this.view =
                DoubleCheck.provider(
                        PatientGroupInfoModelProviderFactory.create(builder.module, patientGroupInfoModel));
        // Needs only the module, so its position is flexible, but it must precede the presenter.
        this.repository =
                DoubleCheck.provider(PatientGroupInfoDelegateFactory.create(builder.module));
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.responseErrorHandler = new ResponseErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        // The presenter is scoped, so every injection into fragments through this component shares
        // it.
        this.presenter = DoubleCheck.provider(PatientGroupInfoPresenterFactory.create(view, repository, rxErrorHandler, application, responseErrorHandler, imageLoader));
    }

    @Override
    public void inject(PatientGroupInfoFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Uses the fragment injector e_2; this is where the lazy graph is first resolved.
     */
    private PatientGroupInfoFragment injectFragment(PatientGroupInfoFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenter.get());
        return instance;
    }

    public static final class Builder {
        private a_2 appComponent;

        private PatientGroupInfoModule module;

        private Builder() {
        }

        public Builder appComponent(a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder patientGroupInfoModule(PatientGroupInfoModule patientGroupInfoModule) {
            this.module = Preconditions.checkNotNull(patientGroupInfoModule);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or a_2 was never set; the module is checked
         * first.
         */
        public PatientGroupInfoFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module, PatientGroupInfoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, a_2.class);
            return new PatientGroupInfoComponentImpl(this);
        }
    }

    /**
     * Uncached pass-through to a_2.h(); null becomes a NullPointerException with the stated
     * message.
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
