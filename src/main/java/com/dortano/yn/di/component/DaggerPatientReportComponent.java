/*
 * Wires PatientReportFragment to its presenter from a HealthReportView and an AppComponent. The
 * Builder must receive both before build(). The constructor sets up a cached provider for the
 * concrete PatientReportModel, built from the repository manager, Gson and Application. It also
 * sets up a cached presenter provider that gets the model as HealthReportModel2, plus the view and
 * four app services. inject() gives the fragment that presenter, and nothing is built before the
 * first call.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.HealthReportModel2;
import com.dortano.yn.contract.HealthReportView;
import com.dortano.yn.mvp.model.PatientReportModel;
import com.dortano.yn.mvp.model.PatientReportModelFactory;
import com.dortano.yn.mvp.presenter.PatientReportPresenter;
import com.dortano.yn.mvp.presenter.PatientReportPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientReportFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one kind of a patient's health reports: the screen itself is bound as the view, the presenter is cached.
 */
public final class DaggerPatientReportComponent implements PatientReportComponent {
    private final Provider<PatientReportPresenter> presenterProvider;

    private DaggerPatientReportComponent(AppComponent appComponent, HealthReportView view) {
        // The method references delay each AppComponent lookup until the model is created, which
        // DoubleCheck limits to once.
        Provider<PatientReportModel> modelProvider = DoubleCheck.provider(PatientReportModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Only delegates to the cached provider under the contract type, so the presenter and any
        // other reader share one model.
        Provider<HealthReportModel2> contractModelProvider = modelProvider::get;
        this.presenterProvider = DoubleCheck.provider(PatientReportPresenterFactory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientReportFragment target) {
        // Every fragment injected through this component receives the one cached presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private HealthReportView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HealthReportView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws if either setter was skipped, so the constructor never receives a null input.
         */
        public PatientReportComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, HealthReportView.class);
            return new DaggerPatientReportComponent(appComponent, view);
        }
    }
}
