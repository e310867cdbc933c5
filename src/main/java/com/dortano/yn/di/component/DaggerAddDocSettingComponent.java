/*
 * Creates the presenter of AddDocSettingActivity and injects it. The SettingView given to the
 * builder is bound through InstanceFactory. An AddDocSettingModel typed as SettingModel is built
 * lazily on the repository manager, and both reach AddDocSettingPresenter_Factory with four
 * AppComponent services. The model and presenter are cached in DoubleCheck providers scoped to
 * this component instance.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.SettingModel;
import com.dortano.yn.contract.SettingView;
import com.dortano.yn.mvp.model.AddDocSettingModel;
import com.dortano.yn.mvp.presenter.AddDocSettingPresenter;
import com.dortano.yn.mvp.presenter.AddDocSettingPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.AddDocSettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for AddDocSettingActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerAddDocSettingComponent {
    private final Provider<AddDocSettingPresenter> presenterProvider;

    private DaggerAddDocSettingComponent(AppComponent appComponent, SettingView view) {
        // Built only when the presenter is first requested, and reused after that.
        Provider<SettingModel> modelProvider = DoubleCheck.provider(() -> new AddDocSettingModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(AddDocSettingPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddDocSettingActivity activity) {
        // Getting the presenter here is what first triggers building the model and the presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private SettingView view;

        private Builder() {
        }

        /**
         * Null is refused immediately with a NullPointerException.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view must be non-null; the same object reaches the presenter unchanged.
         */
        public Builder view(SettingView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Each build call returns a new component with its own cached model and presenter.
         */
        public DaggerAddDocSettingComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SettingView.class);
            return new DaggerAddDocSettingComponent(appComponent, view);
        }
    }
}
