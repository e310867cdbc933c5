/*
 * Concrete component for DeviceManagerActivity that build() exposes only as
 * DeviceManagerComponent2. The Builder collects an AppComponent and a DeviceView2. The constructor
 * creates the model factory once and adapts it with ::get to a DeviceApi provider. It then caches
 * both that model and the presenter, and inject(..) sets the cached presenter on the activity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DeviceApi;
import com.dortano.yn.contract.DeviceView2;
import com.dortano.yn.mvp.model.DeviceManagerModelFactory;
import com.dortano.yn.mvp.presenter.DeviceManagerPresenter;
import com.dortano.yn.mvp.presenter.DeviceManagerPresenterFactory;
import com.dortano.yn.mvp.ui.activity.DeviceManagerActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for DeviceManagerActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DeviceManagerComponent implements DeviceManagerComponent2 {
    /**
     * Cached presenter returned to every inject call.
     */
    private final Provider<DeviceManagerPresenter> presenterProvider;

    private DeviceManagerComponent(AppComponent appComponent, DeviceView2 view) {
        // The factory object is created here, at construction; its ::get turns it into a
        // Provider<DeviceApi>, and DoubleCheck keeps the first model it returns.
        Provider<DeviceApi> modelProvider = DoubleCheck.provider(DeviceManagerModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application)::get);
        // The presenter receives the cached model, the given view, and app services fetched from
        // the AppComponent on each request.
        this.presenterProvider = DoubleCheck.provider(DeviceManagerPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DeviceManagerActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DeviceView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null view throws NullPointerException at once.
         */
        public Builder view(DeviceView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DeviceManagerComponent2 build() {
            // Both values are required; an unset one throws IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DeviceView2.class);
            return new DeviceManagerComponent(appComponent, view);
        }
    }
}
