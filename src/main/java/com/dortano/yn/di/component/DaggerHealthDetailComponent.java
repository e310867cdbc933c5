/*
 * Builds the presenter for HealthDetailFragment from app services and a caller-supplied
 * PatientDetailView. Builder collects both inputs and build() checks them before constructing the
 * component. The constructor then wires a cached HealthDetailModel into a cached presenter.
 * Because that presenter is cached, inject() hands the same presenter to every fragment it is
 * given.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.PatientDetailModel2;
import com.dortano.yn.contract.PatientDetailView;
import com.dortano.yn.mvp.model.HealthDetailModel;
import com.dortano.yn.mvp.presenter.HealthDetailPresenter;
import com.dortano.yn.mvp.presenter.HealthDetailPresenter_Factory;
import com.dortano.yn.mvp.ui.fragment.HealthDetailFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for HealthDetailFragment: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerHealthDetailComponent {
    /**
     * DoubleCheck memoizes the presenter for this component's lifetime.
     */
    private final Provider<HealthDetailPresenter> presenterProvider;

    private DaggerHealthDetailComponent(AppComponent appComponent, PatientDetailView view) {
        // The model is constructed lazily on the first get(), and the same instance is returned
        // afterwards.
        Provider<PatientDetailModel2> modelProvider = DoubleCheck.provider(() -> new HealthDetailModel(appComponent.repositoryManager()));
        // The view provider returns the builder's view on each call; the other services are
        // fetched from the AppComponent only when the presenter is created.
        this.presenterProvider = DoubleCheck.provider(HealthDetailPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HealthDetailFragment fragment) {
        // The first call creates the model and presenter; later calls inject that same presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PatientDetailView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(PatientDetailView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerHealthDetailComponent build() {
            // build() throws IllegalStateException when either input is missing, checking the
            // AppComponent first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PatientDetailView.class);
            return new DaggerHealthDetailComponent(appComponent, view);
        }
    }
}
