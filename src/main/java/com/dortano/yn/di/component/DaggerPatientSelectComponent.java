/*
 * Builds the objects behind PatientSelectActivity and gives the activity its presenter. The
 * builder takes a PatientSelectModule and an AppComponent. The private constructor only wires
 * providers wrapped in DoubleCheck, so nothing is created until inject first asks for the
 * presenter. That first request then pulls in the model, the view that the module supplies, and
 * the AppComponent services.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.AlarmModel;
import com.dortano.yn.di.module.AppServiceFactory;
import com.dortano.yn.di.module.PatientSelectModule;
import com.dortano.yn.mvp.model.PatientSelectModel;
import com.dortano.yn.mvp.presenter.PatientSelectPresenter;
import com.dortano.yn.mvp.presenter.PatientSelectPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientSelectActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientSelectActivity: the model goes through PatientSelectModule's binding, the
 * view comes from the module, the presenter is cached.
 */
public final class DaggerPatientSelectComponent implements PatientSelectComponent {
    private final Provider<PatientSelectPresenter> patientSelectPresenterProvider;

    private DaggerPatientSelectComponent(PatientSelectModule module, AppComponent appComponent) {
        // The concrete model is built on the AppComponent's repository manager and cached, so the
        // module's binding step below always receives the same instance.
        Provider<PatientSelectModel> patientSelectModelProvider = DoubleCheck.provider(() -> new PatientSelectModel(appComponent.repositoryManager()));
        // The full package name is needed because this factory's simple name clashes with the
        // imported presenter factory; it takes the module and yields the model as AlarmModel.
        Provider<AlarmModel> modelProvider = DoubleCheck.provider(com.dortano.yn.di.module.PatientSelectPresenterFactory.create(module, patientSelectModelProvider));
        // The AppComponent services are passed as method references, so each get() calls through
        // to AppComponent; nothing caches them at this level.
        this.patientSelectPresenterProvider = DoubleCheck.provider(PatientSelectPresenterFactory.create(modelProvider,
                DoubleCheck.provider(AppServiceFactory.create(module)), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientSelectActivity activity) {
        // The first call creates the presenter, and later calls on the same component hand back
        // that same instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, patientSelectPresenterProvider.get());
    }

    public static final class Builder {
        private PatientSelectModule patientSelectModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder patientSelectModule(PatientSelectModule patientSelectModule) {
            this.patientSelectModule = Preconditions.checkNotNull(patientSelectModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PatientSelectComponent build() {
            // Throws if either setter was never called; the setters already reject null at once.
            Preconditions.checkBuilderRequirement(patientSelectModule, PatientSelectModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPatientSelectComponent(patientSelectModule, appComponent);
        }
    }
}
