/*
 * Wires PatientScreeningActivity to its presenter. The Builder collects an AppComponent and a
 * ScreeningRecordsView, and build() refuses to proceed if either is missing. The constructor links
 * a cached model, created over the app's repository manager and typed as ScreeningRecordsModel, to
 * a cached presenter whose factory also takes the view and four app services. inject() is the only
 * consumer and creates both objects on its first call.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ScreeningRecordsModel;
import com.dortano.yn.contract.ScreeningRecordsView;
import com.dortano.yn.mvp.model.PatientScreeningModel;
import com.dortano.yn.mvp.presenter.PatientScreeningPresenter;
import com.dortano.yn.mvp.presenter.PatientScreeningPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientScreeningActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientScreeningActivity: the view is bound as given, the model is built on the app's repository
 * manager, and the presenter is cached for this component.
 */
public final class DaggerPatientScreeningComponent implements PatientScreeningComponent {
    private final Provider<PatientScreeningPresenter> presenterProvider;

    private DaggerPatientScreeningComponent(AppComponent appComponent, ScreeningRecordsView view) {
        // Built once, on first request, and seen by the presenter only through the
        // ScreeningRecordsModel contract.
        Provider<ScreeningRecordsModel> modelProvider = DoubleCheck.provider(() -> new PatientScreeningModel(appComponent.repositoryManager()));
        // The method references and InstanceFactory let the factory pull each input as a provider,
        // fetching app services only when the presenter is made.
        this.presenterProvider = DoubleCheck.provider(PatientScreeningPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientScreeningActivity target) {
        // Later calls reuse the presenter created by the first call.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ScreeningRecordsView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ScreeningRecordsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public PatientScreeningComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ScreeningRecordsView.class);
            return new DaggerPatientScreeningComponent(appComponent, view);
        }
    }
}
