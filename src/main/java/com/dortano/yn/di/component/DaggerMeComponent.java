/*
 * Supplies the presenter for MeFragment from a MeModule and AppComponent. The constructor chains a
 * memoized MeModel on the repository manager, the module's DocModel2 form of it, and a second
 * module-made dependency into a memoized presenter. Nothing is built until the first inject(), and
 * after that every inject() on this component reuses the one presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DocModel2;
import com.dortano.yn.di.module.MeModelFactory;
import com.dortano.yn.di.module.MeModule;
import com.dortano.yn.di.module.MeServiceFactory;
import com.dortano.yn.mvp.model.MeModel;
import com.dortano.yn.mvp.presenter.MePresenter;
import com.dortano.yn.mvp.presenter.MePresenterFactory;
import com.dortano.yn.mvp.ui.fragment.MeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the "Me" tab (MeFragment): the model goes through MeModule's binding, the view
 * comes from the module, the presenter is cached.
 */
public final class DaggerMeComponent implements MeComponent {
    private final Provider<MePresenter> mePresenterProvider;

    private DaggerMeComponent(MeModule module, AppComponent appComponent) {
        // Evaluated lazily, so appComponent.repositoryManager() is called only when the model is
        // first needed.
        Provider<MeModel> meModelProvider = DoubleCheck.provider(() -> new MeModel(appComponent.repositoryManager()));
        // MeModelFactory takes the module and the concrete model provider and returns the
        // DocModel2 the presenter consumes.
        Provider<DocModel2> modelProvider = DoubleCheck.provider(MeModelFactory.create(module, meModelProvider));
        // The second presenter argument comes from MeServiceFactory on the module and is memoized
        // inline, so it is also made only once.
        this.mePresenterProvider = DoubleCheck.provider(MePresenterFactory.create(modelProvider,
                DoubleCheck.provider(MeServiceFactory.create(module)), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MeFragment fragment) {
        // Fragment injection goes through BaseFragment_MembersInjector rather than the activity
        // injector.
        BaseFragment_MembersInjector.injectMPresenter(fragment, mePresenterProvider.get());
    }

    public static final class Builder {
        private MeModule meModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder meModule(MeModule meModule) {
            this.meModule = Preconditions.checkNotNull(meModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MeComponent build() {
            // Throws IllegalStateException if meModule(...) or appComponent(...) was skipped.
            Preconditions.checkBuilderRequirement(meModule, MeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMeComponent(meModule, appComponent);
        }
    }
}
