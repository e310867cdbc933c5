/*
 * Assembles the presenter for AllInquiryActivity from a ConsultView passed to the builder and from
 * services taken from the AppComponent. The constructor makes a cached AllInquiryModel, exposed as
 * ModelContractI, and feeds it with the view and five AppComponent services into a cached
 * presenter factory. build requires both inputs, and inject hands the single presenter to the
 * activity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ConsultView;
import com.dortano.yn.contract.ModelContractI;
import com.dortano.yn.mvp.model.AllInquiryModel;
import com.dortano.yn.mvp.presenter.AllInquiryPresenter;
import com.dortano.yn.mvp.presenter.AllInquiryPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for AllInquiryActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerAllInquiryComponent {
    /**
     * One presenter per component instance; DoubleCheck makes later get() calls return the first
     * one built.
     */
    private final Provider<AllInquiryPresenter> presenterProvider;

    private DaggerAllInquiryComponent(AppComponent appComponent, ConsultView view) {
        // The lambda runs at most once because of DoubleCheck, at the point the presenter is first
        // requested, not when the component is built.
        Provider<ModelContractI> modelProvider = DoubleCheck.provider(() -> new AllInquiryModel(appComponent.repositoryManager()));
        // The argument order must match the factory's parameters: model, view, error handler,
        // application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(AllInquiryPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AllInquiryActivity activity) {
        // The presenter is created lazily here on the first inject and reused after that.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ConsultView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ConsultView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both inputs are mandatory; if either is absent, build fails with IllegalStateException
         * before any provider is made.
         */
        public DaggerAllInquiryComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ConsultView.class);
            return new DaggerAllInquiryComponent(appComponent, view);
        }
    }
}
