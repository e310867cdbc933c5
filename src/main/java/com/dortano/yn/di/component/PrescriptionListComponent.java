/*
 * Gives PrescriptionListActivity a presenter built once per component. A cached
 * PrescriptionListModel is made from the app's repository manager, Gson and application. The
 * module then adapts it to PatientCaseListModel2 and also supplies the PatientCaseListView2, each
 * through its own cached provider. The presenter factory joins those with the app component's
 * error handler, application, image loader and app manager.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientCaseListModel2;
import com.dortano.yn.contract.PatientCaseListView2;
import com.dortano.yn.di.module.PrescriptionListFactory;
import com.dortano.yn.di.module.PrescriptionListModule;
import com.dortano.yn.di.module.PrescriptionListViewFactory;
import com.dortano.yn.mvp.model.PrescriptionListModel;
import com.dortano.yn.mvp.model.PrescriptionListModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionListPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionListPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PrescriptionListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the prescription list: model and view go through PrescriptionListModule, the presenter is cached.
 */
public final class PrescriptionListComponent {
    private final Provider<PrescriptionListPresenter> presenterProvider;

    private PrescriptionListComponent(PrescriptionListModule module, AppComponent appComponent) {
        // The three getters are passed as method references, so they are read when the model is
        // first built, not here.
        Provider<PrescriptionListModel> modelProvider = DoubleCheck.provider(PrescriptionListModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // The module's adapter gets the model provider rather than a model, so the model is
        // created only when it is first requested.
        Provider<PatientCaseListModel2> contractModelProvider = DoubleCheck.provider(PrescriptionListFactory.create(module, modelProvider));
        Provider<PatientCaseListView2> viewProvider = DoubleCheck.provider(PrescriptionListViewFactory.create(module));
        this.presenterProvider = DoubleCheck.provider(PrescriptionListPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PrescriptionListActivity target) {
        // Every call returns the same presenter; the first call builds the model, adapter, view
        // and presenter as they are needed.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PrescriptionListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder prescriptionListModule(PrescriptionListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PrescriptionListComponent build() {
            // The module is checked first, so with nothing set the error names
            // PrescriptionListModule.
            Preconditions.checkBuilderRequirement(module, PrescriptionListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PrescriptionListComponent(module, appComponent);
        }
    }
}
