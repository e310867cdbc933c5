/*
 * Builds the presenter for FollowDetailActivity from app-wide services and a caller-supplied
 * ScheduleView, then hands it to the activity. Builder collects the AppComponent and the view, and
 * build() checks both before the constructor runs. The constructor chains a cached
 * FollowDetailModel into a cached FollowDetailPresenter, and inject() only reads that presenter.
 * Both providers are wrapped in DoubleCheck, so every inject call on one component receives the
 * same presenter and model.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ScheduleModel;
import com.dortano.yn.contract.ScheduleView;
import com.dortano.yn.mvp.model.FollowDetailModel;
import com.dortano.yn.mvp.model.FollowDetailModelFactory;
import com.dortano.yn.mvp.presenter.FollowDetailPresenter;
import com.dortano.yn.mvp.presenter.FollowDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.FollowDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a follow-up detail: the screen itself is bound as the view, the presenter is cached.
 */
public final class DaggerFollowDetailComponent implements FollowDetailComponent2 {
    /**
     * DoubleCheck memoizes this provider: the presenter is created on the first get() and the same
     * object is returned on every later call, so it lives as long as this component.
     */
    private final Provider<FollowDetailPresenter> presenterProvider;

    private DaggerFollowDetailComponent(AppComponent appComponent, ScheduleView view) {
        // The method references run the AppComponent accessors only when a provider's get() is
        // called, so wiring here fetches nothing from the app graph.
        Provider<FollowDetailModel> modelProvider = DoubleCheck.provider(FollowDetailModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Adapts the concrete model provider to the ScheduleModel contract type; because it reads
        // through the DoubleCheck provider, the presenter receives the one cached model.
        Provider<ScheduleModel> contractModelProvider = modelProvider::get;
        // InstanceFactory wraps the given view as a provider that returns that same view on each
        // get().
        this.presenterProvider = DoubleCheck.provider(FollowDetailPresenter_Factory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FollowDetailActivity target) {
        // The first call here creates the model and presenter; later calls on this component
        // inject the identical presenter object.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ScheduleView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
            // fails at the setter rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ScheduleView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public FollowDetailComponent2 build() {
            // Throws IllegalStateException when a setter was never called; the order of these two
            // checks decides which missing argument is reported first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ScheduleView.class);
            return new DaggerFollowDetailComponent(appComponent, view);
        }
    }
}
