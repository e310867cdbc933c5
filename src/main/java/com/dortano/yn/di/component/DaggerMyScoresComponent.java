/*
 * Wires MyScoresActivity's presenter from a MyScoresModule and AppComponent. The module turns a
 * memoized MyScoresModel on the repository manager into the ModelMarkerC the presenter needs. The
 * view also comes from the module, and the presenter is memoized. All creation waits for the first
 * inject().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ModelMarkerC;
import com.dortano.yn.di.module.MyScoresModule;
import com.dortano.yn.di.module.MyScoresPresenterFactory;
import com.dortano.yn.di.module.MyScoresViewFactory;
import com.dortano.yn.mvp.model.MyScoresModel;
import com.dortano.yn.mvp.presenter.MyScoresPresenter;
import com.dortano.yn.mvp.presenter.MyScoresPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.MyScoresActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for MyScoresActivity: the view comes from MyScoresModule, the model goes through the
 * module's binding, and the presenter is cached for this component.
 */
public final class DaggerMyScoresComponent implements MyScoresComponent {
    private final Provider<MyScoresPresenter> myScoresPresenterProvider;

    private DaggerMyScoresComponent(MyScoresModule module, AppComponent appComponent) {
        // The repository manager is fetched only when the model is first needed.
        Provider<MyScoresModel> myScoresModelProvider = DoubleCheck.provider(() -> new MyScoresModel(appComponent.repositoryManager()));
        // MyScoresPresenterFactory from di.module is the model step: it takes the module and the
        // model provider and yields the ModelMarkerC. The presenter itself comes from
        // MyScoresPresenter_Factory.
        Provider<ModelMarkerC> modelProvider = DoubleCheck.provider(MyScoresPresenterFactory.create(module, myScoresModelProvider));
        // The view provider from MyScoresViewFactory has no DoubleCheck wrapper, so any reuse of
        // the view depends on that factory. Because the presenter is memoized, its factory runs
        // only once per component.
        this.myScoresPresenterProvider = DoubleCheck.provider(MyScoresPresenter_Factory.create(modelProvider,
                MyScoresViewFactory.create(module), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyScoresActivity activity) {
        // Later calls inject the presenter made on the first call.
        BaseActivity_MembersInjector.injectMPresenter(activity, myScoresPresenterProvider.get());
    }

    public static final class Builder {
        private MyScoresModule myScoresModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myScoresModule(MyScoresModule myScoresModule) {
            this.myScoresModule = Preconditions.checkNotNull(myScoresModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyScoresComponent build() {
            Preconditions.checkBuilderRequirement(myScoresModule, MyScoresModule.class);
            // Throws IllegalStateException when myScoresModule(...) or appComponent(...) was not
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyScoresComponent(myScoresModule, appComponent);
        }
    }
}
