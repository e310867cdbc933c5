/*
 * Builds PatientBpRecordFragment's presenter from an AppComponent and a PatientBpRecordModule. The
 * constructor chains three cached steps before the presenter. The first is a PatientBpRecordModel
 * from the app's repository manager, Gson and Application. The second is the module's
 * BpRecordsModel2 built over that model, and the third is the module's BpRecordsView. The cached
 * presenter provider is the only state kept, and inject() reads it.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BpRecordsModel2;
import com.dortano.yn.contract.BpRecordsView;
import com.dortano.yn.di.module.PatientBpRecordModule;
import com.dortano.yn.di.module.PatientBpRecordPresenterFactory;
import com.dortano.yn.di.module.PatientBpRecordViewFactory;
import com.dortano.yn.mvp.model.PatientBpRecordModel;
import com.dortano.yn.mvp.model.PatientBpRecordModel_Factory;
import com.dortano.yn.mvp.presenter.PatientBpRecordPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientBpRecordFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientBpRecordFragment: the view and the model contract come from
 * PatientBpRecordModule, the model is built on the app's repository manager, and the presenter is
 * cached for this component.
 */
public final class DaggerPatientBpRecordComponent implements PatientBpRecordComponent {
    /**
     * The one field; all other providers live only as constructor locals captured by this chain.
     */
    private final Provider<PatientBpRecordPresenter> presenterProvider;

    private DaggerPatientBpRecordComponent(AppComponent appComponent, PatientBpRecordModule module) {
        // The method references are read when the model is first built; they neither cache nor
        // null-check the AppComponent's results.
        Provider<PatientBpRecordModel> modelProvider = DoubleCheck.provider(PatientBpRecordModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // The imported PatientBpRecordPresenterFactory comes from the di.module package and yields
        // the BpRecordsModel2 contract, not the presenter.
        Provider<BpRecordsModel2> contractProvider = DoubleCheck.provider(PatientBpRecordPresenterFactory.create(module, modelProvider));
        Provider<BpRecordsView> viewProvider = DoubleCheck.provider(PatientBpRecordViewFactory.create(module));
        // Fully qualified because the imported module factory shares this class's simple name.
        this.presenterProvider = DoubleCheck.provider(com.dortano.yn.mvp.presenter.PatientBpRecordPresenterFactory.create(
                contractProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientBpRecordFragment fragment) {
        // The first call builds the whole chain, and later calls reuse the cached presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientBpRecordModule patientBpRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder patientBpRecordModule(PatientBpRecordModule patientBpRecordModule) {
            this.patientBpRecordModule = Preconditions.checkNotNull(patientBpRecordModule);
            return this;
        }

        /**
         * Checks the AppComponent first, so when both inputs are missing the error names
         * AppComponent; the setters already reject null.
         */
        public PatientBpRecordComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(patientBpRecordModule, PatientBpRecordModule.class);
            return new DaggerPatientBpRecordComponent(appComponent, patientBpRecordModule);
        }
    }
}
