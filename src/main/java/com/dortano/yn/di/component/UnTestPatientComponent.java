/*
 * Assembles the presenter and RxPermissions for UnTestPatientFragment. The Builder collects an
 * UnTestPatientModule and an AppComponent, and build() checks both before calling the private
 * constructor. That constructor chains cached providers: a model made on the app's repository
 * manager and bound through the module to PatientApplyModel, the view from the module,
 * RxPermissions made from that view, and the presenter from model, view and four app-wide
 * services. inject() then writes the presenter and RxPermissions into the fragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientApplyModel;
import com.dortano.yn.contract.PatientApplyView;
import com.dortano.yn.di.module.UnTestPatientFactory;
import com.dortano.yn.di.module.UnTestPatientModule;
import com.dortano.yn.di.module.UnTestPatientRxPermissionsFactory;
import com.dortano.yn.di.module.UnTestPatientViewFactory;
import com.dortano.yn.mvp.model.UnTestPatientModel;
import com.dortano.yn.mvp.presenter.UnTestPatientPresenter;
import com.dortano.yn.mvp.presenter.UnTestPatientPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.UnTestPatientFragment;
import com.dortano.yn.mvp.ui.fragment.UnTestPatientFragmentMembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for UnTestPatientFragment: the model goes through UnTestPatientModule's binding, the
 * view comes from the module, and the fragment also gets RxPermissions for its host.
 */
public final class UnTestPatientComponent {
    private final Provider<UnTestPatientPresenter> presenterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    private UnTestPatientComponent(UnTestPatientModule module, AppComponent appComponent) {
        // Every provider here is wrapped in DoubleCheck, so it builds its object on the first
        // get() and returns that same object afterwards; the presenter and RxPermissions therefore
        // share one view.
        Provider<UnTestPatientModel> unTestPatientModelProvider = DoubleCheck.provider(() -> new UnTestPatientModel(appComponent.repositoryManager()));
        Provider<PatientApplyModel> modelProvider = DoubleCheck.provider(UnTestPatientFactory.create(module, unTestPatientModelProvider));
        Provider<PatientApplyView> viewProvider = DoubleCheck.provider(UnTestPatientViewFactory.create(module));
        // Built from viewProvider rather than from the module directly, so RxPermissions uses the
        // same cached view instance that the presenter gets.
        this.rxPermissionsProvider = DoubleCheck.provider(UnTestPatientRxPermissionsFactory.create(viewProvider));
        // The app services are method references, so appComponent is queried only when the
        // presenter is first created.
        this.presenterProvider = DoubleCheck.provider(UnTestPatientPresenterFactory.create(modelProvider, viewProvider,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeated calls set the same cached presenter and RxPermissions objects, not new ones.
     */
    public void inject(UnTestPatientFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        UnTestPatientFragmentMembersInjector.injectRxPermissions(fragment, rxPermissionsProvider.get());
    }

    public static final class Builder {
        private UnTestPatientModule unTestPatientModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder unTestPatientModule(UnTestPatientModule unTestPatientModule) {
            // A null argument throws NullPointerException at once; never calling the setter is
            // caught later by build().
            this.unTestPatientModule = Preconditions.checkNotNull(unTestPatientModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public UnTestPatientComponent build() {
            // A missing module or AppComponent makes build() throw IllegalStateException before
            // any provider is created.
            Preconditions.checkBuilderRequirement(unTestPatientModule, UnTestPatientModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new UnTestPatientComponent(unTestPatientModule, appComponent);
        }
    }
}
