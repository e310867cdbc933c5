/*
 * Builds the presenter for FaceAuthenticationActivity inside inject. Each call makes a new
 * FaceAuthenticationModel on the repository manager and a new presenter, and uses the activity
 * passed in as the view. The component stores only the AppComponent and the module from the
 * builder. build checks only the AppComponent.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.FaceAuthenticationActivity;
import com.dortano.yn.mvp.presenter.FaceAuthenticationPresenter;
import com.dortano.yn.mvp.presenter.FaceAuthenticationPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for FaceAuthenticationActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerFaceAuthenticationComponent {
    /**
     * Read in inject to get the repository manager and the services.
     */
    private AppComponent appComponent;
    private com.dortano.yn.di.module.FaceAuthenticationModule faceAuthenticationModule;

    private DaggerFaceAuthenticationComponent(AppComponent appComponent, com.dortano.yn.di.module.FaceAuthenticationModule faceAuthenticationModule) {
        this.appComponent = appComponent;
        this.faceAuthenticationModule = faceAuthenticationModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FaceAuthenticationActivity instance) {
        // The DoubleCheck here lives only for this call, so it returns one presenter within
        // inject; a later inject creates a fresh presenter and model.
        Provider<FaceAuthenticationPresenter> presenterProvider = DoubleCheck.provider(FaceAuthenticationPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.FaceAuthenticationModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // The activity gets the presenter that was just built with the activity itself as the
        // view.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.di.module.FaceAuthenticationModule faceAuthenticationModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null if called, but the module is not among build's requirements.
         */
        public Builder faceAuthenticationModule(com.dortano.yn.di.module.FaceAuthenticationModule faceAuthenticationModule) {
            this.faceAuthenticationModule = Preconditions.checkNotNull(faceAuthenticationModule);
            return this;
        }

        /**
         * Succeeds as long as appComponent is set; faceAuthenticationModule may remain null.
         */
        public DaggerFaceAuthenticationComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFaceAuthenticationComponent(appComponent, faceAuthenticationModule);
        }
    }
}
