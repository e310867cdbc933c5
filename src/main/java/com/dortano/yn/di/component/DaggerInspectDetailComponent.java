/*
 * Wires the presenter for InspectDetailActivity from a caller-supplied InspectDetailModule and the
 * app-wide AppComponent. The Builder collects both, and build() checks they were set before
 * running the private constructor. The constructor only chains providers: the concrete model, the
 * module's InspectListModel form of it, the module's view, and then the presenter. Nothing is
 * created until inject() first asks the presenter provider, and after that every inject() on this
 * component gets that same presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.InspectListModel;
import com.dortano.yn.contract.InspectListView;
import com.dortano.yn.di.module.InspectDetailDelegateFactory;
import com.dortano.yn.di.module.InspectDetailModule;
import com.dortano.yn.di.module.InspectDetailPresenterFactory;
import com.dortano.yn.mvp.model.InspectDetailModel;
import com.dortano.yn.mvp.model.InspectDetailModelFactory;
import com.dortano.yn.mvp.presenter.InspectDetailPresenter;
import com.dortano.yn.mvp.presenter.InspectDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.InspectDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for an inspection report's detail: model and view go through InspectDetailModule, the presenter is cached.
 */
public final class DaggerInspectDetailComponent implements InspectDetailComponent2 {
    /**
     * Assigned once in the constructor as the end of the provider chain, and the only state
     * inject() reads.
     */
    private final Provider<InspectDetailPresenter> presenterProvider;

    private DaggerInspectDetailComponent(InspectDetailModule module, AppComponent appComponent) {
        // Each DoubleCheck wrapper creates its object on the first get() and returns that instance
        // afterwards, so each link is made at most once per component.
        Provider<InspectDetailModel> modelProvider = DoubleCheck.provider(InspectDetailModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Each factory needs the provider built just before it, which fixes this order; the module
        // turns the concrete model into the InspectListModel the presenter takes.
        Provider<InspectListModel> contractModelProvider = DoubleCheck.provider(InspectDetailPresenterFactory.create(module, modelProvider));
        Provider<InspectListView> viewProvider = DoubleCheck.provider(InspectDetailDelegateFactory.create(module));
        this.presenterProvider = DoubleCheck.provider(InspectDetailPresenter_Factory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InspectDetailActivity target) {
        // The first call builds the whole chain, and a later call on the same component gets the
        // same presenter object.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private InspectDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder inspectDetailModule(InspectDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public InspectDetailComponent2 build() {
            // Throws IllegalStateException if a setter was never called; the setters themselves
            // throw NullPointerException on null.
            Preconditions.checkBuilderRequirement(module, InspectDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerInspectDetailComponent(module, appComponent);
        }
    }
}
