/*
 * Gives PatientUaFragment a presenter built once per component from the app component and a
 * PatientUaModule. A cached PatientUaModel is created on the repository manager and then given the
 * app's Gson and application. The module adapts that model to BpRecordsApi, also cached. The
 * presenter takes the adapted model and a service drawn from the module, and then its error
 * handler, application, image loader and app manager are set.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BpRecordsApi;
import com.dortano.yn.di.module.PatientUaFactory;
import com.dortano.yn.di.module.PatientUaModule;
import com.dortano.yn.di.module.UaServiceFactory;
import com.dortano.yn.mvp.model.PatientUaModel;
import com.dortano.yn.mvp.model.PatientUaModelMembersInjector;
import com.dortano.yn.mvp.presenter.PatientUaPresenter;
import com.dortano.yn.mvp.presenter.PatientUaPresenterMembersInjector;
import com.dortano.yn.mvp.ui.fragment.PatientUaFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the uric acid record page (PatientUaFragment): one model and one presenter per component.
 */
public final class PatientUaComponent implements PatientUaComponent2 {
    private final Provider<PatientUaPresenter> presenterProvider;

    private PatientUaComponent(AppComponent appComponent, PatientUaModule module) {
        // The model's Gson and application are set after its constructor returns, so the
        // constructor itself sees neither.
        Provider<PatientUaModel> patientUaModelProvider = DoubleCheck.provider(() -> {
            PatientUaModel model = new PatientUaModel(appComponent.repositoryManager());
            PatientUaModelMembersInjector.setGson(model, appComponent.gson());
            PatientUaModelMembersInjector.setApplication(model, appComponent.application());
            return model;
        });
        Provider<BpRecordsApi> modelProvider = DoubleCheck.provider(PatientUaFactory.create(module, patientUaModelProvider));
        this.presenterProvider = DoubleCheck.provider(() -> {
            // provideUaService is called directly, not through a provider, but because it sits
            // inside the cached presenter lambda it runs once per component.
            PatientUaPresenter presenter = new PatientUaPresenter(modelProvider.get(), UaServiceFactory.provideUaService(module));
            PatientUaPresenterMembersInjector.setMErrorHandler(presenter, appComponent.rxErrorHandler());
            PatientUaPresenterMembersInjector.setMApplication(presenter, appComponent.application());
            PatientUaPresenterMembersInjector.setMImageLoader(presenter, appComponent.imageLoader());
            PatientUaPresenterMembersInjector.setMAppManager(presenter, appComponent.appManager());
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientUaFragment patientUaFragment) {
        // The first call builds the model, the adapter and the presenter; later calls reuse the
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(patientUaFragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientUaModule patientUaModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder patientUaModule(PatientUaModule patientUaModule) {
            this.patientUaModule = Preconditions.checkNotNull(patientUaModule);
            return this;
        }

        public PatientUaComponent2 build() {
            // The module is checked before the app component, so with both missing the error names
            // PatientUaModule; build returns the PatientUaComponent2 interface type.
            Preconditions.checkBuilderRequirement(patientUaModule, PatientUaModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PatientUaComponent(appComponent, patientUaModule);
        }
    }
}
