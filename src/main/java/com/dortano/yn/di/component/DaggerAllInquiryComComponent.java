/*
 * Builds the presenter for AllInquiryComActivity from a caller-supplied AllInquiryComView and the
 * AppComponent's shared services. The builder collects both inputs and build checks that each was
 * set. The constructor then chains a cached AllInquiryComModel, built on the repository manager,
 * into a cached presenter. inject sets that presenter on the activity, and nothing is created
 * until that first get().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.model.InquiryComModel;
import com.dortano.yn.contract.mvp.AllInquiryComView;
import com.dortano.yn.mvp.model.AllInquiryComModel;
import com.dortano.yn.mvp.presenter.AllInquiryComPresenter;
import com.dortano.yn.mvp.presenter.AllInquiryComPresenterFactory;
import com.dortano.yn.mvp.ui.activity.AllInquiryComActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for AllInquiryComActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerAllInquiryComComponent {
    /**
     * Holds the whole graph; the model provider exists only as a capture inside it.
     */
    private final Provider<AllInquiryComPresenter> presenterProvider;

    private DaggerAllInquiryComComponent(AppComponent appComponent, AllInquiryComView view) {
        // The model is typed as the InquiryComModel contract and is created on first get(), using
        // the repository manager the AppComponent returns at that moment.
        Provider<InquiryComModel> modelProvider = DoubleCheck.provider(() -> new AllInquiryComModel(appComponent.repositoryManager()));
        // The method references ask the AppComponent for each service when the factory calls them,
        // rather than reading them now; InstanceFactory always yields the view given to the
        // builder.
        this.presenterProvider = DoubleCheck.provider(AllInquiryComPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AllInquiryComActivity activity) {
        // Repeated calls on one component hand over the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private AllInquiryComView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AllInquiryComView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever of the two inputs is missing, with
         * appComponent checked first.
         */
        public DaggerAllInquiryComComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AllInquiryComView.class);
            return new DaggerAllInquiryComComponent(appComponent, view);
        }
    }
}
