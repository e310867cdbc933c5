/*
 * Builds the presenter for MedicalNamesFragment from AppComponent and a MedicalNamesView supplied
 * through the Builder. The constructor links a memoized model, made from the repository manager,
 * Gson and the Application, to a memoized presenter. The first inject() creates both, and later
 * calls reuse them.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MedicalNamesModel2;
import com.dortano.yn.contract.MedicalNamesView;
import com.dortano.yn.mvp.model.MedicalNamesModel;
import com.dortano.yn.mvp.model.MedicalNamesModelFactory;
import com.dortano.yn.mvp.presenter.MedicalNamesPresenter;
import com.dortano.yn.mvp.presenter.MedicalNamesPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.MedicalNamesFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one tab of medicine names: the tab itself is bound as the view, the presenter is cached.
 */
public final class DaggerMedicalNamesComponent implements MedicalNamesComponent {
    private final Provider<MedicalNamesPresenter> presenterProvider;

    private DaggerMedicalNamesComponent(AppComponent appComponent, MedicalNamesView view) {
        // The three accessors are passed as method references, so AppComponent is asked for them
        // only when the model is first created.
        Provider<MedicalNamesModel> modelProvider = DoubleCheck.provider(MedicalNamesModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // A plain adapter rather than a second cache: each get() returns whatever the memoized
        // model provider holds, so the model is still made once.
        Provider<MedicalNamesModel2> contractModelProvider = modelProvider::get;
        // The view bound here is the one passed to the Builder's module(...) method.
        this.presenterProvider = DoubleCheck.provider(MedicalNamesPresenter_Factory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MedicalNamesFragment target) {
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MedicalNamesView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Sets the view that build() requires; null throws NullPointerException.
         */
        public Builder module(MedicalNamesView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public MedicalNamesComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MedicalNamesView.class);
            return new DaggerMedicalNamesComponent(appComponent, view);
        }
    }
}
