/*
 * Builds the presenter for InquiryFragment from app services and a caller-supplied InquiryView2.
 * Builder collects both inputs, and build() checks them before constructing the component. The
 * constructor chains a cached InquiryModel into a cached InquiryPresenter, which inject() hands to
 * the fragment. Caching means every fragment injected by one component receives the same
 * presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.InquiryModel2;
import com.dortano.yn.contract.InquiryView2;
import com.dortano.yn.mvp.model.InquiryModel;
import com.dortano.yn.mvp.presenter.InquiryPresenter;
import com.dortano.yn.mvp.presenter.InquiryPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.InquiryFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for InquiryFragment: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerInquiryComponent implements InquiryComponent {
    /**
     * Memoized by DoubleCheck for the lifetime of this component.
     */
    private final Provider<InquiryPresenter> inquiryPresenterProvider;

    private DaggerInquiryComponent(AppComponent appComponent, InquiryView2 view) {
        // Created on the first get() only, then reused, so the repository manager is read once per
        // component.
        Provider<InquiryModel2> modelProvider = DoubleCheck.provider(() -> new InquiryModel(appComponent.repositoryManager()));
        // The view provider returns the builder's view each time; the remaining arguments are
        // deferred AppComponent accessors.
        this.inquiryPresenterProvider = DoubleCheck.provider(InquiryPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InquiryFragment fragment) {
        // The first call builds model and presenter; later calls inject the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, inquiryPresenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private InquiryView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException on null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(InquiryView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public InquiryComponent build() {
            // A missing AppComponent or view throws IllegalStateException, checked in that order.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, InquiryView2.class);
            return new DaggerInquiryComponent(appComponent, view);
        }
    }
}
