/*
 * Wires the presenter for BPAbnormalDetailActivity. The inputs are a RecordsPageView from the
 * builder and the AppComponent's repository manager and services. The presenter takes two models:
 * a cached BPAbnormalDetailModel typed as BloodPressureRecordModel, and a
 * SugarAbnormalDetailModel. Both are built on the same repository manager. The presenter itself is
 * cached, so inject gives the activity one shared instance per component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BloodPressureRecordModel;
import com.dortano.yn.contract.RecordsPageView;
import com.dortano.yn.mvp.model.BPAbnormalDetailModel;
import com.dortano.yn.mvp.presenter.BPAbnormalDetailPresenter;
import com.dortano.yn.mvp.presenter.BPAbnormalDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.BPAbnormalDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for BPAbnormalDetailActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerBPAbnormalDetailComponent {
    /**
     * Only field; the two model providers are reached only through the presenter factory it wraps.
     */
    private final Provider<BPAbnormalDetailPresenter> presenterProvider;

    private DaggerBPAbnormalDetailComponent(AppComponent appComponent, RecordsPageView view) {
        // This first model is cached, so every get() on it returns the same BPAbnormalDetailModel.
        Provider<BloodPressureRecordModel> modelProvider = DoubleCheck.provider(() -> new BPAbnormalDetailModel(appComponent.repositoryManager()));
        // The seventh argument is a bare lambda without DoubleCheck, so each get() on it builds a
        // new SugarAbnormalDetailModel; how often that happens depends on the presenter factory.
        this.presenterProvider = DoubleCheck.provider(BPAbnormalDetailPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager,
                () -> new com.dortano.yn.mvp.model.SugarAbnormalDetailModel(appComponent.repositoryManager())));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(BPAbnormalDetailActivity activity) {
        // The presenter is built here on the first call, and the same one is returned for later
        // calls on this component.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private RecordsPageView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(RecordsPageView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Fails with IllegalStateException if appComponent or view was never set.
         */
        public DaggerBPAbnormalDetailComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, RecordsPageView.class);
            return new DaggerBPAbnormalDetailComponent(appComponent, view);
        }
    }
}
