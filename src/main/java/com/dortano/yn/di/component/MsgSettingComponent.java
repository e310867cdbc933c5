/*
 * Injects MsgSettingActivity by building a new presenter inside each inject() call instead of
 * caching one per component. The builder stores the AppComponent and a MsgSettingView2, and the
 * constructor only keeps them. inject() wires a MsgSettingModel, the activity itself as view, and
 * the app's shared services into MsgSettingPresenterFactory.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.MsgSettingActivity;
import com.dortano.yn.mvp.presenter.MsgSettingPresenter;
import com.dortano.yn.mvp.presenter.MsgSettingPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MsgSettingActivity: the model is built on the app's repository manager, the screen is
 * bound as its view, and the presenter is made when the screen is injected.
 */
public final class MsgSettingComponent implements MsgSettingComponent2 {
    /**
     * Kept so that inject() can reach the repository manager and shared services at injection
     * time.
     */
    private AppComponent appComponent;
    private com.dortano.yn.contract.MsgSettingView2 view;

    private MsgSettingComponent(AppComponent appComponent, com.dortano.yn.contract.MsgSettingView2 view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MsgSettingActivity instance) {
        // The DoubleCheck is local to this call, so each inject() creates a new model and
        // presenter. The activity passed in is bound as the view through InstanceFactory.
        Provider<MsgSettingPresenter> presenterProvider = DoubleCheck.provider(MsgSettingPresenterFactory.create(() -> new com.dortano.yn.mvp.model.MsgSettingModel(appComponent.repositoryManager()),
                InstanceFactory.create(instance), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // get() creates the presenter here, which is then set on the activity through
        // BaseActivity_MembersInjector.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private com.dortano.yn.contract.MsgSettingView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(com.dortano.yn.contract.MsgSettingView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Only the app component is checked, so view() may be skipped. The result is typed as
         * MsgSettingComponent2.
         */
        public MsgSettingComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MsgSettingComponent(appComponent, view);
        }
    }
}
