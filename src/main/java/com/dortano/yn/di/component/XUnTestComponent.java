/*
 * Builds and injects the presenter of an XUnTestFragment. The Builder takes the AppComponent and
 * an XUnTestView; build() checks both and calls the private constructor. That constructor sets up
 * a cached model, exposes it under its contract type, and creates a cached presenter from it, the
 * view and four app services.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.XUnTestModel2;
import com.dortano.yn.contract.XUnTestView;
import com.dortano.yn.mvp.model.XUnTestModel;
import com.dortano.yn.mvp.model.XUnTestModelFactory;
import com.dortano.yn.mvp.presenter.XUnTestPresenter;
import com.dortano.yn.mvp.presenter.XUnTestPresenterFactory;
import com.dortano.yn.mvp.ui.fragment.XUnTestFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one tab of patients not yet tested or followed up: the tab itself is bound as the
 * view, the presenter is cached.
 */
public final class XUnTestComponent {
    private final Provider<XUnTestPresenter> presenterProvider;

    private XUnTestComponent(AppComponent appComponent, XUnTestView view) {
        // DoubleCheck keeps one model per component; the repository manager, Gson and Application
        // are read through method references only when the model is first built.
        Provider<XUnTestModel> modelProvider = DoubleCheck.provider(XUnTestModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Adapts the XUnTestModel provider to the XUnTestModel2 type the presenter factory
        // expects; each get() delegates, so it returns the one cached model.
        Provider<XUnTestModel2> contractModelProvider = modelProvider::get;
        // InstanceFactory returns the exact view object given to the builder on every get().
        this.presenterProvider = DoubleCheck.provider(XUnTestPresenterFactory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(XUnTestFragment target) {
        // The presenter is cached, so injecting twice hands the fragment the same instance.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private XUnTestView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(XUnTestView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public XUnTestComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, XUnTestView.class);
            return new XUnTestComponent(appComponent, view);
        }
    }
}
