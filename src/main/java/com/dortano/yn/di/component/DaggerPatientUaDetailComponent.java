/*
 * Builds the objects for PatientUaDetailActivity and injects two members into it: the presenter
 * and an RxPermissions instance. The constructor only wires cached providers. The concrete model
 * is built on the repository manager and passed through the module to become a UaDetailApi. The
 * view that the module supplies feeds both the presenter and the RxPermissions factory. The
 * builder requires a PatientUaDetailModule and an AppComponent.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ActivityView3;
import com.dortano.yn.contract.UaDetailApi;
import com.dortano.yn.di.module.PatientUaDetailModelFactory;
import com.dortano.yn.di.module.PatientUaDetailModule;
import com.dortano.yn.di.module.PatientUaDetailRxPermissionsFactory;
import com.dortano.yn.di.module.PatientUaDetailViewFactory;
import com.dortano.yn.mvp.model.PatientUaDetailModel;
import com.dortano.yn.mvp.presenter.PatientUaDetailPresenter;
import com.dortano.yn.mvp.presenter.PatientUaDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PatientUaDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientUaDetailPermissionInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPatientUaDetailComponent implements PatientUaDetailComponent {
    private final Provider<PatientUaDetailPresenter> presenterProvider;

    /**
     * Cached like the presenter, so repeated inject calls on one component hand over the same
     * RxPermissions.
     */
    private final Provider<RxPermissions> rxPermissionsProvider;

    private DaggerPatientUaDetailComponent(AppComponent appComponent, PatientUaDetailModule module) {
        Provider<PatientUaDetailModel> patientUaDetailModelProvider = DoubleCheck.provider(() -> new PatientUaDetailModel(appComponent.repositoryManager()));
        Provider<UaDetailApi> modelProvider = DoubleCheck.provider(PatientUaDetailModelFactory.create(module, patientUaDetailModelProvider));
        // Cached so that the presenter and the RxPermissions factory below receive the same view
        // object from the module.
        Provider<ActivityView3> viewProvider = DoubleCheck.provider(PatientUaDetailViewFactory.create(module));
        // The AppComponent services are method references, fetched from AppComponent on each get()
        // rather than held here.
        this.presenterProvider = DoubleCheck.provider(PatientUaDetailPresenterFactory.create(modelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
        // Built from the shared view provider, so creating RxPermissions also resolves the view if
        // the presenter has not done so yet.
        this.rxPermissionsProvider = DoubleCheck.provider(PatientUaDetailRxPermissionsFactory.create(viewProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PatientUaDetailActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
        // Nothing exists before the first call. That call builds the model, view, presenter and
        // RxPermissions, with one view shared by the last two; later calls reuse all of them.
        PatientUaDetailPermissionInjector.injectRxPermissions(target, rxPermissionsProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientUaDetailModule patientUaDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder patientUaDetailModule(PatientUaDetailModule patientUaDetailModule) {
            this.patientUaDetailModule = Preconditions.checkNotNull(patientUaDetailModule);
            return this;
        }

        public PatientUaDetailComponent build() {
            // Throws if a setter was never called; each setter already rejects a null argument.
            Preconditions.checkBuilderRequirement(patientUaDetailModule, PatientUaDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPatientUaDetailComponent(appComponent, patientUaDetailModule);
        }
    }
}
