/*
 * Wires PatientMemberAddActivity to its presenter. The Builder needs an AppComponent and a
 * GroupPatientView before build() will construct the component. The constructor links lazy
 * providers: a model made over the app's repository manager and typed as PatientGroupModel4, and a
 * presenter factory given that model, the view and four app services. Both providers are cached
 * with DoubleCheck, so inject() hands every activity it serves the same presenter, created on the
 * first call.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.GroupPatientView;
import com.dortano.yn.contract.PatientGroupModel4;
import com.dortano.yn.mvp.model.PatientMemberAddModel;
import com.dortano.yn.mvp.presenter.PatientMemberAddPresenter;
import com.dortano.yn.mvp.presenter.PatientMemberAddPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientMemberAddActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientMemberAddActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerPatientMemberAddComponent implements PatientMemberAddComponent {
    private final Provider<PatientMemberAddPresenter> presenterProvider;

    private DaggerPatientMemberAddComponent(AppComponent appComponent, GroupPatientView view) {
        // The concrete model is hidden behind its PatientGroupModel4 contract and built once, when
        // first requested.
        Provider<PatientGroupModel4> modelProvider = DoubleCheck.provider(() -> new PatientMemberAddModel(appComponent.repositoryManager()));
        // App services are passed as method references, so each is fetched only when the presenter
        // factory builds the presenter.
        this.presenterProvider = DoubleCheck.provider(PatientMemberAddPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientMemberAddActivity activity) {
        // Triggers creation of the model and presenter on the first call; later calls reuse them.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private GroupPatientView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(GroupPatientView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public PatientMemberAddComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, GroupPatientView.class);
            return new DaggerPatientMemberAddComponent(appComponent, view);
        }
    }
}
