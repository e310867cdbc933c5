/*
 * Builds the presenter for PrescriptionReviewStatisticsActivity from a PrescriptionReviewModule
 * and an AppComponent. A factory makes the concrete statistics model from the repository manager,
 * Gson and Application. The module turns that model into a PrescriptionStatisticsModel and
 * supplies a PrescriptionStatisticsView. The presenter combines both with the AppComponent
 * services. The constructor only wires cached providers; creation waits for the first inject.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PrescriptionStatisticsModel;
import com.dortano.yn.contract.PrescriptionStatisticsView;
import com.dortano.yn.di.module.PrescriptionReviewModule;
import com.dortano.yn.di.module.PrescriptionReviewStatisticsFactory;
import com.dortano.yn.di.module.PrescriptionReviewViewFactory;
import com.dortano.yn.mvp.model.PrescriptionReviewStatisticsModel;
import com.dortano.yn.mvp.model.PrescriptionReviewStatisticsModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionReviewStatisticsPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionReviewStatisticsPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewStatisticsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the manager's review statistics: model and view go through PrescriptionReviewModule, the presenter is cached.
 */
public final class DaggerPrescriptionReviewStatisticsComponent implements PrescriptionReviewStatisticsComponent {
    private final Provider<PrescriptionReviewStatisticsPresenter> presenterProvider;

    private DaggerPrescriptionReviewStatisticsComponent(PrescriptionReviewModule module, AppComponent appComponent) {
        // Gson, Application and the repository manager are fetched from AppComponent only when
        // this cached model is first built.
        Provider<PrescriptionReviewStatisticsModel> modelProvider = DoubleCheck.provider(PrescriptionReviewStatisticsModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Passes the cached concrete model provider to the module, which yields the
        // PrescriptionStatisticsModel interface the presenter takes.
        Provider<PrescriptionStatisticsModel> contractModelProvider = DoubleCheck.provider(PrescriptionReviewStatisticsFactory.create(module, modelProvider));
        // Caching the view means the presenter always works with one view instance from the
        // module.
        Provider<PrescriptionStatisticsView> viewProvider = DoubleCheck.provider(PrescriptionReviewViewFactory.create(module));
        // The AppComponent services are method references, so each get() calls AppComponent rather
        // than a cached copy.
        this.presenterProvider = DoubleCheck.provider(PrescriptionReviewStatisticsPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PrescriptionReviewStatisticsActivity target) {
        // The first call creates the presenter; any later call on this component injects the same
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PrescriptionReviewModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The builder field is called module while the setter keeps the longer name; null is
         * rejected here immediately.
         */
        public Builder prescriptionReviewModule(PrescriptionReviewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PrescriptionReviewStatisticsComponent build() {
            // Throws if either input was never set, so a component is never built without its
            // module.
            Preconditions.checkBuilderRequirement(module, PrescriptionReviewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPrescriptionReviewStatisticsComponent(module, appComponent);
        }
    }
}
