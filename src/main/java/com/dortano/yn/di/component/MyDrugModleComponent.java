/*
 * Builds the presenter for MyDrugModleFragment from a MyDrugModule and the AppComponent. The
 * constructor chains four cached providers: the concrete MyDrugModleModel, the DrugModel2 the
 * module makes from it, the DrugModleView from the module, and the presenter that takes both plus
 * the app's shared services. The first inject() resolves the chain, and later calls on the same
 * component return the same presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DrugModel2;
import com.dortano.yn.contract.DrugModleView;
import com.dortano.yn.di.module.MyDrugModelFactory;
import com.dortano.yn.di.module.MyDrugModule;
import com.dortano.yn.di.module.MyDrugViewFactory;
import com.dortano.yn.mvp.model.MyDrugModleModel;
import com.dortano.yn.mvp.model.MyDrugModleModelFactory;
import com.dortano.yn.mvp.presenter.MyDrugModlePresenter;
import com.dortano.yn.mvp.presenter.MyDrugModlePresenterFactory;
import com.dortano.yn.mvp.ui.fragment.MyDrugModleFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the drug store's tab of the doctor's prescription templates: model and view go through MyDrugModule, the presenter is cached.
 */
public final class MyDrugModleComponent {
    /**
     * Only the presenter provider is kept, and the model and view providers stay reachable through
     * it.
     */
    private final Provider<MyDrugModlePresenter> presenterProvider;

    private MyDrugModleComponent(MyDrugModule module, AppComponent appComponent) {
        // The model factory gets the repository manager, Gson and Application as method
        // references, read from the AppComponent when the model is first built.
        Provider<MyDrugModleModel> modelProvider = DoubleCheck.provider(MyDrugModleModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // MyDrugModelFactory produces the DrugModel2 from the module and the cached concrete
        // model. It is cached too, so the presenter sees a single instance.
        Provider<DrugModel2> contractModelProvider = DoubleCheck.provider(MyDrugModelFactory.create(module, modelProvider));
        // The view is obtained from the module, not from the fragment being injected.
        Provider<DrugModleView> viewProvider = DoubleCheck.provider(MyDrugViewFactory.create(module));
        this.presenterProvider = DoubleCheck.provider(MyDrugModlePresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyDrugModleFragment target) {
        // On the first call this builds the whole graph. The presenter is then set on the
        // fragment's base-class field via BaseFragment_MembersInjector.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private MyDrugModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myDrugModule(MyDrugModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException unless both myDrugModule() and appComponent() were called.
         * Nulls are already refused by the setters.
         */
        public MyDrugModleComponent build() {
            Preconditions.checkBuilderRequirement(module, MyDrugModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MyDrugModleComponent(module, appComponent);
        }
    }
}
