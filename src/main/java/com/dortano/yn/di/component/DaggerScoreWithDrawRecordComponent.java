/*
 * Builds a presenter for ScoreWithDrawRecordFragment and injects it, using only the AppComponent's
 * services and the fragment itself. Unlike components that wire providers once, the constructor
 * just stores its inputs. Each inject call builds a fresh provider chain, so each call creates a
 * new model and presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.ScoreWithDrawRecordFragment;
import com.dortano.yn.mvp.presenter.ScoreWithDrawRecordPresenter;
import com.dortano.yn.mvp.presenter.ScoreWithDrawRecordPresenter_Factory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for ScoreWithDrawRecordFragment: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class DaggerScoreWithDrawRecordComponent {
    /**
     * Kept until inject, which reads the repository manager and the other services from it each
     * time.
     */
    private AppComponent appComponent;
    private com.dortano.yn.di.module.ScoreWithDrawRecordModule scoreWithDrawRecordModule;

    private DaggerScoreWithDrawRecordComponent(AppComponent appComponent, com.dortano.yn.di.module.ScoreWithDrawRecordModule scoreWithDrawRecordModule) {
        this.appComponent = appComponent;
        this.scoreWithDrawRecordModule = scoreWithDrawRecordModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ScoreWithDrawRecordFragment instance) {
        // The DoubleCheck wrapper is local to this call, so its caching lasts only for this one
        // injection. The fragment passed in is bound as the view through InstanceFactory.
        Provider<ScoreWithDrawRecordPresenter> presenterProvider = DoubleCheck.provider(ScoreWithDrawRecordPresenter_Factory.create(() -> new com.dortano.yn.mvp.model.ScoreWithDrawRecordModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // Sets the newly built presenter on the fragment's base-class field, replacing whatever an
        // earlier call had set.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.di.module.ScoreWithDrawRecordModule scoreWithDrawRecordModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder scoreWithDrawRecordModule(com.dortano.yn.di.module.ScoreWithDrawRecordModule scoreWithDrawRecordModule) {
            this.scoreWithDrawRecordModule = Preconditions.checkNotNull(scoreWithDrawRecordModule);
            return this;
        }

        public DaggerScoreWithDrawRecordComponent build() {
            // Only the AppComponent is required; the module may be left unset, though its setter
            // still rejects null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerScoreWithDrawRecordComponent(appComponent, scoreWithDrawRecordModule);
        }
    }
}
