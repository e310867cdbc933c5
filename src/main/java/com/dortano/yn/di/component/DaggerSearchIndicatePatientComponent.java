/*
 * Builds the presenter for SearchIndicatePatientActivity from an AppComponent and a ScreeningView2
 * that is given straight to the builder, with no module. The model, built on the repository
 * manager and typed as ScreeningModel2, and the presenter are both cached. So the first inject
 * creates them, and later calls reuse them.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ScreeningModel2;
import com.dortano.yn.contract.ScreeningView2;
import com.dortano.yn.mvp.model.SearchIndicatePatientModel;
import com.dortano.yn.mvp.presenter.SearchIndicatePatientPresenter;
import com.dortano.yn.mvp.presenter.SearchIndicatePatientPresenterFactory;
import com.dortano.yn.mvp.ui.activity.SearchIndicatePatientActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for SearchIndicatePatientActivity: the view is bound as given, the model is built on the app's repository
 * manager, and the presenter is cached for this component.
 */
public final class DaggerSearchIndicatePatientComponent implements SearchIndicatePatientComponent {
    private final Provider<SearchIndicatePatientPresenter> presenterProvider;

    private DaggerSearchIndicatePatientComponent(AppComponent appComponent, ScreeningView2 view) {
        // The lambda runs once; DoubleCheck returns the same SearchIndicatePatientModel
        // afterwards.
        Provider<ScreeningModel2> modelProvider = DoubleCheck.provider(() -> new SearchIndicatePatientModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(SearchIndicatePatientPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchIndicatePatientActivity target) {
        // Repeated calls on one component inject the same presenter, tied to the view fixed at
        // build time.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ScreeningView2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ScreeningView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public SearchIndicatePatientComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The view is mandatory here, since no module supplies one; build throws if it was
            // never set.
            Preconditions.checkBuilderRequirement(view, ScreeningView2.class);
            return new DaggerSearchIndicatePatientComponent(appComponent, view);
        }
    }
}
