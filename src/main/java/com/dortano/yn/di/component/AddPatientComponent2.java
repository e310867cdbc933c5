/*
 * Builds the presenter of AddPatientActivity and hands it out. The constructor wires a chain of
 * providers: an AddPatientModel on the app's repository manager is passed through
 * AddPatientFactory with the module to give the PatientApi, and the presenter also gets the
 * module's view and four AppComponent services. Each DoubleCheck wrapper creates its value on
 * first get and returns that instance afterwards, so every inject call on one component gets the
 * same presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientApi;
import com.dortano.yn.di.module.AddPatientFactory;
import com.dortano.yn.di.module.AddPatientModule;
import com.dortano.yn.di.module.AddPatientViewFactory;
import com.dortano.yn.mvp.model.AddPatientModel;
import com.dortano.yn.mvp.presenter.AddPatientPresenter;
import com.dortano.yn.mvp.presenter.AddPatientPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AddPatientActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for AddPatientActivity: the model goes through AddPatientModule's binding, the view
 * comes from the module, the presenter is cached.
 */
public final class AddPatientComponent2 implements AddPatientComponent {
    private final Provider<AddPatientPresenter> presenterProvider;

    private AddPatientComponent2(AddPatientModule module, AppComponent appComponent) {
        // The lambda defers the repositoryManager lookup until the model is first asked for.
        Provider<AddPatientModel> addPatientModelProvider = DoubleCheck.provider(() -> new AddPatientModel(appComponent.repositoryManager()));
        Provider<PatientApi> modelProvider = DoubleCheck.provider(AddPatientFactory.create(module, addPatientModelProvider));
        // Must come after modelProvider, which it consumes; the method references look up each
        // AppComponent service only when the factory asks for it.
        this.presenterProvider = DoubleCheck.provider(AddPatientPresenterFactory.create(modelProvider,
                DoubleCheck.provider(AddPatientViewFactory.create(module)), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddPatientActivity activity) {
        // The first call here builds the whole chain of model, view and presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AddPatientModule addPatientModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder addPatientModule(AddPatientModule addPatientModule) {
            // A null argument fails at once with a NullPointerException rather than at build time.
            this.addPatientModule = Preconditions.checkNotNull(addPatientModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AddPatientComponent build() {
            // Throws IllegalStateException naming the class when that setter was never called, so
            // both setters are required.
            Preconditions.checkBuilderRequirement(addPatientModule, AddPatientModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AddPatientComponent2(addPatientModule, appComponent);
        }
    }
}
