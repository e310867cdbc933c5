/*
 * Builds the object graph behind SelectPatActivity and hands it the finished presenter. The
 * Builder collects an AppComponent and a ResultView, refusing nulls, and build() passes both to
 * the private constructor. The constructor only wires lazy providers, so nothing is created until
 * inject(..) first asks for the presenter. The presenter factory then pulls the model, the view
 * and the app-wide services from their providers.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.EduModel3;
import com.dortano.yn.contract.ResultView;
import com.dortano.yn.mvp.model.SelectPatModel;
import com.dortano.yn.mvp.presenter.SelectPatPresenter;
import com.dortano.yn.mvp.presenter.SelectPatPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.SelectPatActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for SelectPatActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerSelectPatComponent implements SelectPatComponent2 {
    /**
     * Shared by every inject call on this component, so each injected activity gets the same
     * presenter instance.
     */
    private final Provider<SelectPatPresenter> presenterProvider;

    private DaggerSelectPatComponent(AppComponent appComponent, ResultView view) {
        // The lambda defers repositoryManager() until the model is first needed; DoubleCheck then
        // reuses that one SelectPatModel.
        Provider<EduModel3> modelProvider = DoubleCheck.provider(() -> new SelectPatModel(appComponent.repositoryManager()));
        // The method references ask the AppComponent anew on each get, so app services are not
        // cached here, unlike the model and presenter.
        this.presenterProvider = DoubleCheck.provider(SelectPatPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelectPatActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ResultView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once, so a null fails at the setter
            // rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ResultView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public SelectPatComponent2 build() {
            // Throws IllegalStateException naming the type if its setter was never called; the
            // view is checked the same way next.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, ResultView.class);
            return new DaggerSelectPatComponent(appComponent, view);
        }
    }
}
