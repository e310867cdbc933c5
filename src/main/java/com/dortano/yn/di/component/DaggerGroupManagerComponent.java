/*
 * Builds the presenter for PatientGroupManagerFragment from app services and a caller-supplied
 * PatientNodesView. Builder collects both inputs and build() checks them. The constructor then
 * wires a cached TeamGroupManagerModel into a cached presenter, which inject() reads. The class
 * implements no component interface, so build() and callers work with this concrete type.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.GroupModel2;
import com.dortano.yn.contract.PatientNodesView;
import com.dortano.yn.mvp.model.TeamGroupManagerModel;
import com.dortano.yn.mvp.presenter.GroupManagerPresenter;
import com.dortano.yn.mvp.presenter.GroupManagerPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.PatientGroupManagerFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientGroupManagerFragment: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerGroupManagerComponent {
    /**
     * DoubleCheck caches the presenter; every inject on this component gets the same one.
     */
    private final Provider<GroupManagerPresenter> presenterProvider;

    private DaggerGroupManagerComponent(AppComponent appComponent, PatientNodesView view) {
        // The model and its repositoryManager() call are created only on the first get(), then
        // reused.
        Provider<GroupModel2> modelProvider = DoubleCheck.provider(() -> new TeamGroupManagerModel(appComponent.repositoryManager()));
        // The view is wrapped by InstanceFactory so that each get() returns the exact object
        // passed to the builder.
        this.presenterProvider = DoubleCheck.provider(GroupManagerPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PatientGroupManagerFragment fragment) {
        // The first call triggers creation of model and presenter; later calls reuse them.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientNodesView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null arguments throw NullPointerException immediately.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PatientNodesView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerGroupManagerComponent build() {
            // Missing inputs throw IllegalStateException, with the AppComponent checked before the
            // view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PatientNodesView.class);
            return new DaggerGroupManagerComponent(appComponent, view);
        }
    }
}
