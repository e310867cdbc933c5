/*
 * Builds PatientCaseDetailActivity's presenter from a PatientCaseDetailModule and the
 * AppComponent. The constructor links a cached PatientCaseDetailModel built from the repository
 * manager, Gson and Application. It passes that model through the module to get the ConsultModel2
 * contract and takes the ConsultView2 from the module. These join four app services in a cached
 * presenter provider, the only field. Objects are created lazily on the first inject().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ConsultModel2;
import com.dortano.yn.contract.ConsultView2;
import com.dortano.yn.di.module.PatientCaseDetailFactory;
import com.dortano.yn.di.module.PatientCaseDetailModule;
import com.dortano.yn.di.module.PatientCaseDetailRepositoryProvider;
import com.dortano.yn.mvp.model.PatientCaseDetailModel;
import com.dortano.yn.mvp.model.PatientCaseDetailModelFactory;
import com.dortano.yn.mvp.presenter.PatientCaseDetailPresenter;
import com.dortano.yn.mvp.presenter.PatientCaseDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientCaseDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a patient's case detail: model and view go through PatientCaseDetailModule, the presenter is cached.
 */
public final class DaggerPatientCaseDetailComponent implements PatientCaseDetailComponent {
    private final Provider<PatientCaseDetailPresenter> presenterProvider;

    private DaggerPatientCaseDetailComponent(PatientCaseDetailModule module, AppComponent appComponent) {
        // Cached, so the module factory always receives one model per component; the three
        // services are read only when the model is first built.
        Provider<PatientCaseDetailModel> modelProvider = DoubleCheck.provider(PatientCaseDetailModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // The presenter receives whatever ConsultModel2 the module returns for that model, asked
        // once per component.
        Provider<ConsultModel2> contractModelProvider = DoubleCheck.provider(PatientCaseDetailFactory.create(module, modelProvider));
        // This factory's result is typed ConsultView2 and fills the presenter's view slot.
        Provider<ConsultView2> viewProvider = DoubleCheck.provider(PatientCaseDetailRepositoryProvider.create(module));
        // The Application is read twice per component, once for the model and once here, each time
        // through its own method reference.
        this.presenterProvider = DoubleCheck.provider(PatientCaseDetailPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientCaseDetailActivity target) {
        // Every target injected by this component gets the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PatientCaseDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder patientCaseDetailModule(PatientCaseDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the error names
         * the module.
         */
        public PatientCaseDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, PatientCaseDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPatientCaseDetailComponent(module, appComponent);
        }
    }
}
