/*
 * Builds the presenter for PatientWeightFragment from an AppComponent and a RecordsView that is
 * passed straight to the builder, with no module involved. The model is built on the repository
 * manager and exposed as a BpRecordsModel. The presenter takes that model, the view and the
 * AppComponent services, and is created on the first inject.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BpRecordsModel;
import com.dortano.yn.contract.RecordsView;
import com.dortano.yn.mvp.model.PatientWeightModel;
import com.dortano.yn.mvp.presenter.PatientWeightPresenter;
import com.dortano.yn.mvp.presenter.PatientWeightPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientWeightFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the weight record list (PatientWeightFragment): the model and presenter are cached,
 * the view is the fragment given to the builder.
 */
public final class DaggerPatientWeightComponent implements PatientWeightComponent {
    private final Provider<PatientWeightPresenter> presenterProvider;

    private DaggerPatientWeightComponent(AppComponent appComponent, RecordsView view) {
        // DoubleCheck runs this lambda only once, so every request for the model gets the same
        // PatientWeightModel.
        Provider<BpRecordsModel> modelProvider = DoubleCheck.provider(() -> new PatientWeightModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(PatientWeightPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientWeightFragment fragment) {
        // Repeated calls on one component inject the same presenter, which stays tied to the view
        // passed at build time.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private RecordsView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RecordsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public PatientWeightComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The view is required here, unlike the module-based components; build throws if view
            // was never called.
            Preconditions.checkBuilderRequirement(view, RecordsView.class);
            return new DaggerPatientWeightComponent(appComponent, view);
        }
    }
}
