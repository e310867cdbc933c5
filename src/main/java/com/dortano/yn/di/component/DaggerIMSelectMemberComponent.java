/*
 * Builds the presenter for IMSelectMemberActivity from app services and a caller-supplied
 * ImMemberView. Builder collects both inputs, and build() checks them before the constructor runs.
 * The constructor wires a cached IMSelectMemberModel into a cached presenter, so repeated inject
 * calls share one presenter. No component interface is implemented, so callers use this concrete
 * type.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ImMemberModel;
import com.dortano.yn.contract.ImMemberView;
import com.dortano.yn.mvp.model.IMSelectMemberModel;
import com.dortano.yn.mvp.presenter.IMSelectMemberPresenter;
import com.dortano.yn.mvp.presenter.IMSelectMemberPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.IMSelectMemberActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for IMSelectMemberActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerIMSelectMemberComponent {
    /**
     * DoubleCheck keeps the first presenter and returns it on every later get().
     */
    private final Provider<IMSelectMemberPresenter> presenterProvider;

    private DaggerIMSelectMemberComponent(AppComponent appComponent, ImMemberView view) {
        // The model and its repositoryManager() call are deferred until the presenter is first
        // built.
        Provider<ImMemberModel> modelProvider = DoubleCheck.provider(() -> new IMSelectMemberModel(appComponent.repositoryManager()));
        // The view is returned unchanged by InstanceFactory, and the app services are fetched when
        // the presenter is created.
        this.presenterProvider = DoubleCheck.provider(IMSelectMemberPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(IMSelectMemberActivity activity) {
        // The first call creates model and presenter; later calls reuse the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ImMemberView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException immediately.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ImMemberView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerIMSelectMemberComponent build() {
            // Missing inputs throw IllegalStateException, with the AppComponent checked before the
            // view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ImMemberView.class);
            return new DaggerIMSelectMemberComponent(appComponent, view);
        }
    }
}
