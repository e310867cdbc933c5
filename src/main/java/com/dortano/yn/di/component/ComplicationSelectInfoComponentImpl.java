/*
 * Builds the presenter of ComplicationSelectInfoActivity from an AppComponent and a ReportView.
 * The model is made by ComplicationSelectInfoModelFactory from the repository manager, Gson and
 * application, and reaches the presenter under its ReportModel contract. Model and presenter are
 * each wrapped in DoubleCheck, so one component yields one of each however often inject runs. It
 * implements no component interface, so callers use this class directly.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ReportModel;
import com.dortano.yn.contract.ReportView;
import com.dortano.yn.mvp.model.ComplicationSelectInfoModel;
import com.dortano.yn.mvp.model.ComplicationSelectInfoModelFactory;
import com.dortano.yn.mvp.presenter.ComplicationSelectInfoPresenter;
import com.dortano.yn.mvp.presenter.ComplicationSelectInfoPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.ComplicationSelectInfoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the complication details: the screen itself is bound as the view, the presenter is cached.
 */
public final class ComplicationSelectInfoComponentImpl {
    private final Provider<ComplicationSelectInfoPresenter> presenterProvider;

    private ComplicationSelectInfoComponentImpl(AppComponent appComponent, ReportView view) {
        // The three method references are resolved only when the factory first needs them.
        Provider<ComplicationSelectInfoModel> modelProvider = DoubleCheck.provider(ComplicationSelectInfoModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Adapts the cached model provider to the ReportModel type; each get goes through
        // DoubleCheck and yields the same model.
        Provider<ReportModel> contractModelProvider = modelProvider::get;
        // InstanceFactory hands back the exact view that was given to the builder.
        this.presenterProvider = DoubleCheck.provider(ComplicationSelectInfoPresenter_Factory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ComplicationSelectInfoActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ReportView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setter is named activity though it takes the ReportView; a null argument throws
         * NullPointerException immediately.
         */
        public Builder activity(ReportView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ComplicationSelectInfoComponentImpl build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ReportView.class);
            return new ComplicationSelectInfoComponentImpl(appComponent, view);
        }
    }
}
