/*
 * Makes one presenter per component for PatientSettingActivity. The constructor puts a
 * PatientSettingModel, typed as PatAttrModel, in a cached provider and wraps the given view in an
 * InstanceFactory. It hands both, with the app component's error handler, application, image
 * loader and app manager, to the presenter factory. Nothing is built until inject first calls get.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatAttrModel;
import com.dortano.yn.contract.PatAttrView;
import com.dortano.yn.mvp.model.PatientSettingModel;
import com.dortano.yn.mvp.presenter.PatientSettingPresenter;
import com.dortano.yn.mvp.presenter.PatientSettingPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientSettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientSettingActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class PatientSettingComponent {
    private final Provider<PatientSettingPresenter> presenterProvider;

    private PatientSettingComponent(AppComponent appComponent, PatAttrView view) {
        // Cached, so the model is created once, on first use, and kept for the life of this
        // component.
        Provider<PatAttrModel> modelProvider = DoubleCheck.provider(() -> new PatientSettingModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(PatientSettingPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PatientSettingActivity activity) {
        // Every inject call on this component gives the same presenter, so two activities injected
        // by one component would share it.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatAttrView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PatAttrView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both appComponent and view must be set, or build throws IllegalStateException; null was
         * already refused by the setters.
         */
        public PatientSettingComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PatAttrView.class);
            return new PatientSettingComponent(appComponent, view);
        }
    }
}
