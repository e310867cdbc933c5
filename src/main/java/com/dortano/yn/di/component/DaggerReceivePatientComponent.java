/*
 * Builds the presenter for ReceivePatientActivity from a ReceivePatientModule and an AppComponent.
 * The concrete model is built on the repository manager, and the module turns it into a
 * PatientApplyModel2. A second module factory supplies the view. The presenter joins these with
 * the AppComponent services. The class implements no component interface, and build returns this
 * concrete type.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientApplyModel2;
import com.dortano.yn.di.module.ReceivePatientModule;
import com.dortano.yn.di.module.ReceivePatientProviderFactory;
import com.dortano.yn.mvp.model.ReceivePatientModel;
import com.dortano.yn.mvp.presenter.ReceivePatientPresenter;
import com.dortano.yn.mvp.presenter.ReceivePatientPresenterFactory;
import com.dortano.yn.mvp.ui.activity.ReceivePatientActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for ReceivePatientActivity: the model goes through ReceivePatientModule's binding, the
 * view comes from the module, the presenter is cached.
 */
public final class DaggerReceivePatientComponent {
    private final Provider<ReceivePatientPresenter> presenterProvider;

    private DaggerReceivePatientComponent(ReceivePatientModule module, AppComponent appComponent) {
        // Cached, so the module's binding below always wraps the same ReceivePatientModel.
        Provider<ReceivePatientModel> receivePatientModelProvider = DoubleCheck.provider(() -> new ReceivePatientModel(appComponent.repositoryManager()));
        // The full package name is needed because the imported presenter factory shares this
        // simple name; this one takes the module and yields the PatientApplyModel2.
        Provider<PatientApplyModel2> modelProvider = DoubleCheck.provider(com.dortano.yn.di.module.ReceivePatientPresenterFactory.create(module, receivePatientModelProvider));
        // The view provider is built inline from the module and cached; the AppComponent services
        // pass uncached as method references.
        this.presenterProvider = DoubleCheck.provider(ReceivePatientPresenterFactory.create(modelProvider,
                DoubleCheck.provider(ReceivePatientProviderFactory.create(module)), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ReceivePatientActivity activity) {
        // Nothing is created before this call; the first call builds the chain and later ones hand
        // over the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private ReceivePatientModule receivePatientModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder receivePatientModule(ReceivePatientModule receivePatientModule) {
            this.receivePatientModule = Preconditions.checkNotNull(receivePatientModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerReceivePatientComponent build() {
            // Throws if the module or the AppComponent was never set; the setters already refuse
            // null.
            Preconditions.checkBuilderRequirement(receivePatientModule, ReceivePatientModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerReceivePatientComponent(receivePatientModule, appComponent);
        }
    }
}
