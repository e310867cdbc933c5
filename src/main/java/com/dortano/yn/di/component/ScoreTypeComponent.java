/*
 * Gives ScoreTypeFragment a presenter made at injection time; the constructor only keeps the app
 * component and the module. Each inject call builds a fresh cached provider, so every call creates
 * a new presenter. Its model lambda builds a ScoreTypeModel on the repository manager, and the
 * fragment itself is the view.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.ScoreTypeFragment;
import com.dortano.yn.mvp.presenter.ScoreTypePresenter;
import com.dortano.yn.mvp.presenter.ScoreTypePresenterFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for ScoreTypeFragment: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class ScoreTypeComponent {
    private AppComponent appComponent;
    private com.dortano.yn.di.module.ScoreTypeModule scoreTypeModule;

    private ScoreTypeComponent(AppComponent appComponent, com.dortano.yn.di.module.ScoreTypeModule scoreTypeModule) {
        this.appComponent = appComponent;
        this.scoreTypeModule = scoreTypeModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ScoreTypeFragment instance) {
        // The DoubleCheck is local and asked once, so it caches nothing beyond this call; the
        // model lambda builds a new ScoreTypeModel whenever it is asked.
        Provider<ScoreTypePresenter> presenterProvider = DoubleCheck.provider(ScoreTypePresenterFactory.create(() -> new com.dortano.yn.mvp.model.ScoreTypeModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.di.module.ScoreTypeModule scoreTypeModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once; unlike appComponent, build does not require this value.
         */
        public Builder scoreTypeModule(com.dortano.yn.di.module.ScoreTypeModule scoreTypeModule) {
            this.scoreTypeModule = Preconditions.checkNotNull(scoreTypeModule);
            return this;
        }

        public ScoreTypeComponent build() {
            // Only appComponent is checked; scoreTypeModule may be unset and is then passed on as
            // null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ScoreTypeComponent(appComponent, scoreTypeModule);
        }
    }
}
