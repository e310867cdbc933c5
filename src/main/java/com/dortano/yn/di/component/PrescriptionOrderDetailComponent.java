/*
 * Gives PrescriptionOrderDetailActivity a presenter built once per component. A cached
 * PrescriptionOrderDetailModel is made from the app's repository manager, Gson and application.
 * The module's factories turn it into a PrescriptionModel2 and provide a PrescriptionView3, each
 * cached. The presenter package's factory joins these with the app component's error handler,
 * application, image loader and app manager.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PrescriptionModel2;
import com.dortano.yn.contract.PrescriptionView3;
import com.dortano.yn.di.module.PrescriptionOrderDetailModule;
import com.dortano.yn.di.module.PrescriptionServiceFactory;
import com.dortano.yn.mvp.model.PrescriptionOrderDetailModel;
import com.dortano.yn.mvp.model.PrescriptionOrderDetailModelFactory;
import com.dortano.yn.mvp.presenter.PrescriptionOrderDetailPresenter;
import com.dortano.yn.mvp.presenter.PrescriptionOrderDetailPresenterFactory;
import com.dortano.yn.mvp.ui.activity.PrescriptionOrderDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the manager's order detail (shipping): model and view go through PrescriptionOrderDetailModule, the presenter is cached.
 */
public final class PrescriptionOrderDetailComponent implements PrescriptionOrderDetailComponent2 {
    private final Provider<PrescriptionOrderDetailPresenter> presenterProvider;

    /**
     * The constructor only wires providers; nothing is created until inject asks for the
     * presenter.
     */
    private PrescriptionOrderDetailComponent(PrescriptionOrderDetailModule module, AppComponent appComponent) {
        Provider<PrescriptionOrderDetailModel> modelProvider = DoubleCheck.provider(PrescriptionOrderDetailModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // This is the module package's PrescriptionOrderDetailPresenterFactory, written in full
        // because the imported class with the same simple name is the presenter package's; this
        // one adapts the model to PrescriptionModel2.
        Provider<PrescriptionModel2> contractModelProvider = DoubleCheck.provider(com.dortano.yn.di.module.PrescriptionOrderDetailPresenterFactory.create(module, modelProvider));
        // PrescriptionServiceFactory draws the PrescriptionView3 from the module.
        Provider<PrescriptionView3> viewProvider = DoubleCheck.provider(PrescriptionServiceFactory.create(module));
        this.presenterProvider = DoubleCheck.provider(PrescriptionOrderDetailPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PrescriptionOrderDetailActivity target) {
        // The same presenter is returned for every call on this component.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PrescriptionOrderDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder prescriptionOrderDetailModule(PrescriptionOrderDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PrescriptionOrderDetailComponent2 build() {
            // Module first, then app component; build returns the
            // PrescriptionOrderDetailComponent2 interface type.
            Preconditions.checkBuilderRequirement(module, PrescriptionOrderDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PrescriptionOrderDetailComponent(module, appComponent);
        }
    }
}
