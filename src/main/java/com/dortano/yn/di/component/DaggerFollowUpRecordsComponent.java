/*
 * Wires FollowUpRecordsFragment's presenter, with both the contract model and the view supplied by
 * a FollowUpRecordsModule instance instead of being bound directly. The constructor feeds a cached
 * FollowUpRecordsModel into the module's model factory and asks the module for the view. It then
 * joins both with app services into a cached presenter. Builder requires the module and the
 * AppComponent, and inject() only reads the cached presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.FollowUpListModel;
import com.dortano.yn.contract.FollowUpView;
import com.dortano.yn.di.module.FollowUpRecordsFactory;
import com.dortano.yn.di.module.FollowUpRecordsModule;
import com.dortano.yn.di.module.FollowUpRecordsViewFactory;
import com.dortano.yn.mvp.model.FollowUpRecordsModel;
import com.dortano.yn.mvp.model.FollowUpRecordsModelFactory;
import com.dortano.yn.mvp.presenter.FollowUpRecordsPresenter;
import com.dortano.yn.mvp.presenter.FollowUpRecordsPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.FollowUpRecordsFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for a patient's follow-up records: model and view go through FollowUpRecordsModule, the presenter is cached.
 */
public final class DaggerFollowUpRecordsComponent implements FollowUpRecordsComponent {
    /**
     * Memoized by DoubleCheck, so one presenter serves every inject call on this component.
     */
    private final Provider<FollowUpRecordsPresenter> presenterProvider;

    private DaggerFollowUpRecordsComponent(FollowUpRecordsModule module, AppComponent appComponent) {
        // Method references defer the AppComponent accessors until the model is first requested.
        Provider<FollowUpRecordsModel> modelProvider = DoubleCheck.provider(FollowUpRecordsModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // The module turns the concrete model into a FollowUpListModel; the DoubleCheck wrapper
        // reuses the first result on later reads.
        Provider<FollowUpListModel> contractModelProvider = DoubleCheck.provider(FollowUpRecordsFactory.create(module, modelProvider));
        // The view comes from the module, not from the caller; it is fetched on the first get()
        // and then reused.
        Provider<FollowUpView> viewProvider = DoubleCheck.provider(FollowUpRecordsViewFactory.create(module));
        // The model and view providers must already exist here because the presenter factory takes
        // them as arguments; nothing is built until presenterProvider.get() is called.
        this.presenterProvider = DoubleCheck.provider(FollowUpRecordsPresenter_Factory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FollowUpRecordsFragment target) {
        // The first call builds the model, view and presenter in that dependency order; later
        // calls reuse them.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private FollowUpRecordsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder followUpRecordsModule(FollowUpRecordsModule module) {
            // checkNotNull throws NullPointerException at once on a null module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FollowUpRecordsComponent build() {
            // Each missing requirement throws IllegalStateException; the module is checked before
            // the AppComponent.
            Preconditions.checkBuilderRequirement(module, FollowUpRecordsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFollowUpRecordsComponent(module, appComponent);
        }
    }
}
