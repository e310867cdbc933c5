/*
 * Builds the presenter for MyPrescriptionFragment from a MyPrescriptionModule and the
 * AppComponent, and serves it through the MyPrescriptionComponent interface. The constructor links
 * cached providers: a MyPrescriptionModel on the app's repository manager, Gson and Application,
 * the PrescriptionModel the module derives from it, the PrescriptionView2 from the module, and the
 * presenter over them. The first inject() triggers the whole chain, and each later one on the same
 * component reuses the presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PrescriptionModel;
import com.dortano.yn.contract.PrescriptionView2;
import com.dortano.yn.di.module.MyPrescriptionFactory;
import com.dortano.yn.di.module.MyPrescriptionModule;
import com.dortano.yn.di.module.MyPrescriptionViewFactory;
import com.dortano.yn.mvp.model.MyPrescriptionModel;
import com.dortano.yn.mvp.model.MyPrescriptionModelFactory;
import com.dortano.yn.mvp.presenter.MyPrescriptionPresenter;
import com.dortano.yn.mvp.presenter.MyPrescriptionPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.MyPrescriptionFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one status page of the doctor's prescriptions: model and view go through MyPrescriptionModule, the presenter is cached.
 */
public final class MyPrescriptionComponent2 implements MyPrescriptionComponent {
    /**
     * Sole field. The model and view providers are captured by the factory it wraps.
     */
    private final Provider<MyPrescriptionPresenter> presenterProvider;

    private MyPrescriptionComponent2(MyPrescriptionModule module, AppComponent appComponent) {
        // The three app services are method references, so they are read only when the model is
        // first built.
        Provider<MyPrescriptionModel> modelProvider = DoubleCheck.provider(MyPrescriptionModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // MyPrescriptionFactory turns the module and the cached concrete model into the
        // PrescriptionModel contract. DoubleCheck keeps that one instance.
        Provider<PrescriptionModel> contractModelProvider = DoubleCheck.provider(MyPrescriptionFactory.create(module, modelProvider));
        // The view comes from the module and is cached, so the presenter never receives a second
        // view from this component.
        Provider<PrescriptionView2> viewProvider = DoubleCheck.provider(MyPrescriptionViewFactory.create(module));
        // Combines the contract model and view with the error handler, application, image loader
        // and app manager. The result is cached for every inject() on this component.
        this.presenterProvider = DoubleCheck.provider(MyPrescriptionPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyPrescriptionFragment target) {
        // Resolves the presenter, building it on the first call, and sets it on the fragment via
        // BaseFragment_MembersInjector.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private MyPrescriptionModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myPrescriptionModule(MyPrescriptionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either input is missing. The return type is the
         * MyPrescriptionComponent interface, not this class.
         */
        public MyPrescriptionComponent build() {
            Preconditions.checkBuilderRequirement(module, MyPrescriptionModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MyPrescriptionComponent2(module, appComponent);
        }
    }
}
