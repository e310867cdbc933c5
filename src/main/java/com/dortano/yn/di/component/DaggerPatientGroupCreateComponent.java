/*
 * Wires PatientGroupCreateActivity to its presenter. The Builder takes an AppComponent and an
 * EmptyStateView, and build() rejects a builder that is missing either. The constructor chains
 * lazy providers: the model is created over the app's repository manager, and the presenter
 * factory receives that model, the view and four app-wide services as providers. inject() is the
 * only consumer and hands the activity the presenter, which DoubleCheck keeps as a single instance
 * per component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.EmptyStateView;
import com.dortano.yn.contract.GroupEditModel;
import com.dortano.yn.mvp.model.PatientGroupCreateModel;
import com.dortano.yn.mvp.presenter.PatientGroupCreatePresenter;
import com.dortano.yn.mvp.presenter.PatientGroupCreatePresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientGroupCreateActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientGroupCreateActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerPatientGroupCreateComponent implements PatientGroupCreateComponent {
    private final Provider<PatientGroupCreatePresenter> presenterProvider;

    private DaggerPatientGroupCreateComponent(AppComponent appComponent, EmptyStateView view) {
        // Typed as the GroupEditModel contract, so the presenter factory sees only that interface.
        // DoubleCheck builds the concrete model once, on first request.
        Provider<GroupEditModel> modelProvider = DoubleCheck.provider(() -> new PatientGroupCreateModel(appComponent.repositoryManager()));
        // The method references defer each AppComponent lookup until the factory asks for it.
        // InstanceFactory wraps the already-built view so it can go where a provider is expected.
        this.presenterProvider = DoubleCheck.provider(PatientGroupCreatePresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientGroupCreateActivity activity) {
        // The first call triggers creation of the model and presenter; later calls reuse both.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private EmptyStateView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(EmptyStateView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public PatientGroupCreateComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, EmptyStateView.class);
            return new DaggerPatientGroupCreateComponent(appComponent, view);
        }
    }
}
