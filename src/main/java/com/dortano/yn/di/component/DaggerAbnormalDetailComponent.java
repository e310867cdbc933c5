/*
 * Creates the presenter of AbnormalDetailActivity and injects it. An AbnormalDetailModel, exposed
 * as PatientAbnormalModel, is built on the repository manager. It feeds
 * AbnormalDetailPresenter_Factory together with the PatientAbnormalMsgView given to the builder
 * and the AppComponent's error handler, application, image loader and app manager. DoubleCheck
 * caching means the model and presenter are each made at most once per component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientAbnormalModel;
import com.dortano.yn.contract.PatientAbnormalMsgView;
import com.dortano.yn.mvp.model.AbnormalDetailModel;
import com.dortano.yn.mvp.presenter.AbnormalDetailPresenter;
import com.dortano.yn.mvp.presenter.AbnormalDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.AbnormalDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for AbnormalDetailActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerAbnormalDetailComponent {
    private final Provider<AbnormalDetailPresenter> presenterProvider;

    private DaggerAbnormalDetailComponent(AppComponent appComponent, PatientAbnormalMsgView view) {
        // Wrapped in DoubleCheck so the presenter and any later get share one model.
        Provider<PatientAbnormalModel> modelProvider = DoubleCheck.provider(() -> new AbnormalDetailModel(appComponent.repositoryManager()));
        // The AppComponent getters sit behind method references, so they run only when the
        // presenter is first built.
        this.presenterProvider = DoubleCheck.provider(AbnormalDetailPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AbnormalDetailActivity activity) {
        // Injecting twice with the same component gives both activities the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientAbnormalMsgView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PatientAbnormalMsgView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAbnormalDetailComponent build() {
            // The checks run in order, so with neither value set the AppComponent failure is the
            // one thrown.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PatientAbnormalMsgView.class);
            return new DaggerAbnormalDetailComponent(appComponent, view);
        }
    }
}
