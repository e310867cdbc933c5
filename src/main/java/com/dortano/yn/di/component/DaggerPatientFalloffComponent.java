/*
 * Builds the objects behind PatientFalloffActivity. A Builder collects the AppComponent and the
 * view, build() checks that both were set, and inject() gives the activity its presenter. The
 * constructor only sets up lazy providers, so nothing exists until the first inject call. At that
 * point the model is made over the app's repository manager, and the presenter is made from that
 * model and the view, then given four app-wide services. Both providers are wrapped in
 * DoubleCheck, so each object is created once per component and reused by later inject calls.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientApplyApi;
import com.dortano.yn.contract.PatientFalloffView;
import com.dortano.yn.mvp.model.PatientFalloffModel;
import com.dortano.yn.mvp.presenter.PatientFalloffPresenter;
import com.dortano.yn.mvp.presenter.PatientFalloffPresenterMembersInjector;
import com.dortano.yn.mvp.ui.activity.PatientFalloffActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientFalloffActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerPatientFalloffComponent implements PatientFalloffComponent {
    private final Provider<PatientFalloffPresenter> presenterProvider;

    private DaggerPatientFalloffComponent(AppComponent appComponent, PatientFalloffView view) {
        // DoubleCheck caches the first result, so the model is built at most once for this
        // component; only the presenter provider ever reads it.
        Provider<PatientApplyApi> modelProvider = DoubleCheck.provider(() -> new PatientFalloffModel(appComponent.repositoryManager()));
        // The presenter is constructed by hand, so its members are set here. The setters run
        // inside the cached lambda, so they apply exactly once, to the single instance that every
        // inject call receives.
        this.presenterProvider = DoubleCheck.provider(() -> {
            PatientFalloffPresenter presenter = new PatientFalloffPresenter(modelProvider.get(), view);
            PatientFalloffPresenterMembersInjector.setMErrorHandler(presenter, appComponent.rxErrorHandler());
            PatientFalloffPresenterMembersInjector.setMApplication(presenter, appComponent.application());
            PatientFalloffPresenterMembersInjector.setMImageLoader(presenter, appComponent.imageLoader());
            PatientFalloffPresenterMembersInjector.setMAppManager(presenter, appComponent.appManager());
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientFalloffActivity activity) {
        // The first call creates the model and presenter. Injecting again, or into another
        // activity, hands over that same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientFalloffView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PatientFalloffView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Each requirement check throws if its setter was skipped, so a half-filled builder never
         * reaches the constructor.
         */
        public PatientFalloffComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PatientFalloffView.class);
            return new DaggerPatientFalloffComponent(appComponent, view);
        }
    }
}
