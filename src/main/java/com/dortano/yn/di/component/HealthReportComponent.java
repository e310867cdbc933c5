/*
 * Builds the presenter for HealthReportActivity from an AppComponent and a MedicalRecordView. The
 * constructor makes one cached HealthReportModel and presents it under the MedicalRecordModel2
 * contract through a method reference. It hands that, the view and the app services to the
 * presenter factory. The class implements no interface, so build() returns this concrete type, and
 * inject(..) is called on it directly.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.MedicalRecordModel2;
import com.dortano.yn.contract.MedicalRecordView;
import com.dortano.yn.mvp.model.HealthReportModel;
import com.dortano.yn.mvp.model.HealthReportModelFactory;
import com.dortano.yn.mvp.presenter.HealthReportPresenter;
import com.dortano.yn.mvp.presenter.HealthReportPresenterFactory;
import com.dortano.yn.mvp.ui.activity.HealthReportActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a patient's health reports: the screen itself is bound as the view, the presenter is cached.
 */
public final class HealthReportComponent {
    /**
     * One presenter for the component's life.
     */
    private final Provider<HealthReportPresenter> presenterProvider;

    private HealthReportComponent(AppComponent appComponent, MedicalRecordView view) {
        // Dependencies are resolved only when the model is first built; the result is reused.
        Provider<HealthReportModel> modelProvider = DoubleCheck.provider(HealthReportModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Changes only the declared type; every get yields the one model held by the DoubleCheck
        // above.
        Provider<MedicalRecordModel2> contractModelProvider = modelProvider::get;
        this.presenterProvider = DoubleCheck.provider(HealthReportPresenterFactory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HealthReportActivity target) {
        // Repeated calls set the same cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MedicalRecordView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view setter is named viewModule(..); null throws NullPointerException.
         */
        public Builder viewModule(MedicalRecordView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public HealthReportComponent build() {
            // Both values are required; an unset one throws IllegalStateException.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MedicalRecordView.class);
            return new HealthReportComponent(appComponent, view);
        }
    }
}
