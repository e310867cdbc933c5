/*
 * Builds PatientControlActivity's presenter from an AppComponent and a BloodControlView the caller
 * supplies. The class implements no component interface, so callers hold the concrete type that
 * build() returns and call inject() on it. The constructor links a cached PatientControlModel over
 * the repository manager, the fixed view and four app services into one cached presenter provider.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BloodControlModel;
import com.dortano.yn.contract.BloodControlView;
import com.dortano.yn.mvp.model.PatientControlModel;
import com.dortano.yn.mvp.presenter.PatientControlPresenter;
import com.dortano.yn.mvp.presenter.PatientControlPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientControlActivity: the view is bound as given, the model is built on the app's repository
 * manager, and the presenter is cached for this component.
 */
public final class DaggerPatientControlComponent {
    private final Provider<PatientControlPresenter> presenterProvider;

    private DaggerPatientControlComponent(AppComponent appComponent, BloodControlView view) {
        // The model gets only the repository manager, read once when it is first built; the result
        // is kept as the BloodControlModel.
        Provider<BloodControlModel> modelProvider = DoubleCheck.provider(() -> new PatientControlModel(appComponent.repositoryManager()));
        // InstanceFactory returns the same view object the builder received on every get().
        this.presenterProvider = DoubleCheck.provider(PatientControlPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PatientControlActivity target) {
        // The first call creates the model and presenter, and repeated calls reuse them.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private BloodControlView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null throws at once; a second call replaces the earlier view.
         */
        public Builder view(BloodControlView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerPatientControlComponent build() {
            // Checks the AppComponent first, so when both inputs are missing the error names
            // AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BloodControlView.class);
            return new DaggerPatientControlComponent(appComponent, view);
        }
    }
}
