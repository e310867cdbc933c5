/*
 * Implements no component interface, so callers hold this concrete type, and build() returns it
 * directly. The Builder needs an AppComponent and a BloodTableView before build(). The constructor
 * only registers providers. The first inject(..) call is what creates the presenter, and with it
 * the model.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BloodTableModel;
import com.dortano.yn.contract.BloodTableView;
import com.dortano.yn.mvp.model.SugarAbnormalDetailModel;
import com.dortano.yn.mvp.presenter.SugarAbnormalDetailPresenter;
import com.dortano.yn.mvp.presenter.SugarAbnormalDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SugarAbnormalDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for SugarAbnormalDetailActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerSugarAbnormalDetailComponent {
    /**
     * Held for the component's life; every inject call receives the same presenter.
     */
    private final Provider<SugarAbnormalDetailPresenter> presenterProvider;

    private DaggerSugarAbnormalDetailComponent(AppComponent appComponent, BloodTableView view) {
        // repositoryManager() is not called until the presenter factory first asks for the model;
        // the SugarAbnormalDetailModel built then is reused.
        Provider<BloodTableModel> modelProvider = DoubleCheck.provider(() -> new SugarAbnormalDetailModel(appComponent.repositoryManager()));
        // The given view is wrapped in a provider that returns that same object; the app services
        // are looked up from the AppComponent on each request.
        this.presenterProvider = DoubleCheck.provider(SugarAbnormalDetailPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SugarAbnormalDetailActivity activity) {
        // Sets mPresenter on the activity through the framework's activity injector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private BloodTableView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite its name, this setter takes the BloodTableView; a null throws
         * NullPointerException at once.
         */
        public Builder activity(BloodTableView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerSugarAbnormalDetailComponent build() {
            // Both values are required; an unset one throws IllegalStateException naming the
            // missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BloodTableView.class);
            return new DaggerSugarAbnormalDetailComponent(appComponent, view);
        }
    }
}
