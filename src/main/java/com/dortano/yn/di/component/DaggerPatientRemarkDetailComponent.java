/*
 * Wires PatientRemarkDetailActivity to its presenter. The Builder requires an AppComponent and a
 * RemarkView before build() constructs the component. The constructor sets up a cached model
 * provider over the app's repository manager and a cached presenter provider fed by that model,
 * the view and four app services. Calling inject() creates the model and presenter on first use
 * and reuses them afterwards, so all injections through one component share a presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.RemarkModel;
import com.dortano.yn.contract.RemarkView;
import com.dortano.yn.mvp.model.PatientRemarkDetailModel;
import com.dortano.yn.mvp.presenter.PatientRemarkDetailPresenter;
import com.dortano.yn.mvp.presenter.PatientRemarkDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientRemarkDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientRemarkDetailActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerPatientRemarkDetailComponent implements PatientRemarkDetailComponent {
    private final Provider<PatientRemarkDetailPresenter> presenterProvider;

    private DaggerPatientRemarkDetailComponent(AppComponent appComponent, RemarkView view) {
        // Exposed as the RemarkModel contract; DoubleCheck creates the concrete model once, on
        // first request.
        Provider<RemarkModel> modelProvider = DoubleCheck.provider(() -> new PatientRemarkDetailModel(appComponent.repositoryManager()));
        // InstanceFactory serves the given view, and the method references fetch app services only
        // when the factory builds the presenter.
        this.presenterProvider = DoubleCheck.provider(PatientRemarkDetailPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientRemarkDetailActivity activity) {
        // Reads the DoubleCheck cache, so the same presenter is set on every call.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private RemarkView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view setter here is named viewModule; build() throws if it was not called.
         */
        public Builder viewModule(RemarkView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public PatientRemarkDetailComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RemarkView.class);
            return new DaggerPatientRemarkDetailComponent(appComponent, view);
        }
    }
}
