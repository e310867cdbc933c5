/*
 * Wires MyCommomDrugFragment's presenter from a CommonDrugModule and AppComponent. The constructor
 * chains four memoized providers in dependency order: the concrete model, the module's MedicalApi
 * form of it, the module's DrugView2, and the presenter. The presenter takes both of those plus
 * the app-wide services. Creation waits for the first inject(), and later injections on the
 * component share that presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DrugView2;
import com.dortano.yn.contract.MedicalApi;
import com.dortano.yn.di.module.CommonDrugFactory;
import com.dortano.yn.di.module.CommonDrugModule;
import com.dortano.yn.di.module.CommonDrugProviderFactory;
import com.dortano.yn.mvp.model.MyCommomDrugModel;
import com.dortano.yn.mvp.model.MyCommomDrugModelFactory;
import com.dortano.yn.mvp.presenter.MyCommomDrugPresenter;
import com.dortano.yn.mvp.presenter.MyCommomDrugPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.MyCommomDrugFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the drug store's tab of the doctor's common drugs: model and view go through CommonDrugModule, the presenter is cached.
 */
public final class DaggerMyCommomDrugComponent implements MyCommonDrugComponent {
    private final Provider<MyCommomDrugPresenter> presenterProvider;

    private DaggerMyCommomDrugComponent(CommonDrugModule module, AppComponent appComponent) {
        // Model construction waits for the first get(), when the method references fetch the
        // repository manager, Gson and Application from AppComponent.
        Provider<MyCommomDrugModel> modelProvider = DoubleCheck.provider(MyCommomDrugModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // CommonDrugFactory receives the module and the model provider and yields the object the
        // presenter uses as MedicalApi.
        Provider<MedicalApi> contractModelProvider = DoubleCheck.provider(CommonDrugFactory.create(module, modelProvider));
        // The module produces the view through CommonDrugProviderFactory, once per component.
        Provider<DrugView2> viewProvider = DoubleCheck.provider(CommonDrugProviderFactory.create(module));
        // The argument order matches the presenter factory: model, view, error handler,
        // application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(MyCommomDrugPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyCommomDrugFragment target) {
        // Returns the memoized presenter, so every fragment passed in receives the same instance.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private CommonDrugModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder commonDrugModule(CommonDrugModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyCommonDrugComponent build() {
            // Throws IllegalStateException if commonDrugModule(...) or appComponent(...) was never
            // called.
            Preconditions.checkBuilderRequirement(module, CommonDrugModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyCommomDrugComponent(module, appComponent);
        }
    }
}
