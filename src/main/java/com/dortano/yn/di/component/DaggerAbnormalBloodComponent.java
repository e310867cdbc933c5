/*
 * Creates the presenter of AbnormalBloodFragment and injects it. The constructor chains an
 * AbnormalBloodModel, typed as AbnormalIndicatorModel2, the view passed to the builder and four
 * AppComponent services into AbnormalBloodPresenterFactory. Both the model and presenter providers
 * are wrapped in DoubleCheck, so they are created on first use and then reused for the life of
 * this component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.AbnormalIndicatorModel2;
import com.dortano.yn.contract.AbnormalIndicatorView;
import com.dortano.yn.mvp.model.AbnormalBloodModel;
import com.dortano.yn.mvp.presenter.AbnormalBloodPresenter;
import com.dortano.yn.mvp.presenter.AbnormalBloodPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.AbnormalBloodFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for AbnormalBloodFragment: the view is bound as given, the model is built on the app's repository
 * manager, and the presenter is cached for this component.
 */
public final class DaggerAbnormalBloodComponent {
    private final Provider<AbnormalBloodPresenter> presenterProvider;

    private DaggerAbnormalBloodComponent(AppComponent appComponent, AbnormalIndicatorView view) {
        // No model is built here; the lambda runs once, when the presenter first asks for it.
        Provider<AbnormalIndicatorModel2> modelProvider = DoubleCheck.provider(() -> new AbnormalBloodModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(AbnormalBloodPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AbnormalBloodFragment target) {
        // Uses the fragment injector, not the activity one, and the first get builds both the
        // model and the presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private AbnormalIndicatorView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once; build later rejects a view that was never set.
         */
        public Builder view(AbnormalIndicatorView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAbnormalBloodComponent build() {
            // Either missing requirement makes build throw IllegalStateException, so both setters
            // are mandatory.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AbnormalIndicatorView.class);
            return new DaggerAbnormalBloodComponent(appComponent, view);
        }
    }
}
