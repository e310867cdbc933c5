/*
 * Builds PatientDetailActivity's presenter by hand instead of through a presenter factory.
 * PatientDetailPresenter's constructor gets the model and view, and the shared services are then
 * set on it through PatientDetailPresenterMembersInjector. The builder requires both the
 * AppComponent and a PatientDetailView2. The first inject() runs the construction lambda, and
 * later calls reuse its result.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientDetailModel3;
import com.dortano.yn.contract.PatientDetailView2;
import com.dortano.yn.mvp.model.PatientDetailModel;
import com.dortano.yn.mvp.presenter.PatientDetailPresenter;
import com.dortano.yn.mvp.presenter.PatientDetailPresenterMembersInjector;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientDetailActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class PatientDetailDaggerComponent {
    /**
     * Holds the one presenter this component hands out, built lazily inside the DoubleCheck.
     */
    private final Provider<PatientDetailPresenter> presenterProvider;

    private PatientDetailDaggerComponent(AppComponent appComponent, PatientDetailView2 view) {
        // Creation waits until the presenter lambda calls modelProvider.get(). The repository
        // manager is then read once and the model kept.
        Provider<PatientDetailModel3> modelProvider = DoubleCheck.provider(() -> new PatientDetailModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(() -> {
            // Construction comes first, so the four services set below are not yet on the
            // presenter while its constructor runs.
            PatientDetailPresenter presenter = new PatientDetailPresenter(modelProvider.get(), view);
            // Each shared service is read from the AppComponent once, when the presenter is first
            // built, and stored on the presenter.
            PatientDetailPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
            PatientDetailPresenterMembersInjector.injectApplication(presenter, appComponent.application());
            PatientDetailPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
            PatientDetailPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
            // Only this fully set-up presenter is cached by DoubleCheck and returned to later
            // get() calls.
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PatientDetailActivity activity) {
        // The first call runs the lambda above. The presenter is then set on the activity's
        // base-class field.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientDetailView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PatientDetailView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException unless appComponent() and view() were both called.
         */
        public PatientDetailDaggerComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PatientDetailView2.class);
            return new PatientDetailDaggerComponent(appComponent, view);
        }
    }
}
