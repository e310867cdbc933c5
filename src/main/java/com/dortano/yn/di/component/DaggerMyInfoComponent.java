/*
 * Builds MyInfoActivity's presenter during inject() rather than when the component is built. The
 * component stores AppComponent and an optional DocView from the Builder. Each inject() creates a
 * fresh chain whose presenter receives a MyInfoModel, the activity as view, the app-wide services
 * and a LoginSmsModel. Both models sit on the same repository manager.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.MyInfoActivity;
import com.dortano.yn.mvp.presenter.MyInfoPresenter;
import com.dortano.yn.mvp.presenter.MyInfoPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MyInfoActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerMyInfoComponent {
    /**
     * The source of the repository manager and services for every inject() call.
     */
    private AppComponent appComponent;
    private com.dortano.yn.contract.DocView view;

    private DaggerMyInfoComponent(AppComponent appComponent, com.dortano.yn.contract.DocView view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyInfoActivity instance) {
        // MyInfoPresenterFactory takes a seventh provider, a LoginSmsModel lambda, after the app
        // manager; lambdas run only when the factory calls get(). The chain is local, so each
        // inject() gives a new presenter.
        Provider<MyInfoPresenter> presenterProvider = DoubleCheck.provider(MyInfoPresenterFactory.create(() -> new com.dortano.yn.mvp.model.MyInfoModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager, () -> new com.dortano.yn.mvp.model.LoginSmsModel(appComponent.repositoryManager())));
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.DocView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(com.dortano.yn.contract.DocView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerMyInfoComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Requires only appComponent(...); view(...) is optional but rejects null when called.
            return new DaggerMyInfoComponent(appComponent, view);
        }
    }
}
