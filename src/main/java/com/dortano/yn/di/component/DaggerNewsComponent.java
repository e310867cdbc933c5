/*
 * Wires NewsActivity's presenter from a NewsModule and the application-wide AppComponent. The
 * builder collects both inputs and build() checks that each was set. The constructor then chains
 * providers: a NewsModel on the app's repository manager, the module's EducationModel binding over
 * that model, and the module's view. These feed one cached presenter provider together with four
 * app services. Nothing is created until inject() first asks for the presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.EducationModel;
import com.dortano.yn.di.module.NewsModule;
import com.dortano.yn.di.module.NewsViewFactory;
import com.dortano.yn.mvp.model.NewsModel;
import com.dortano.yn.mvp.presenter.NewsPresenter;
import com.dortano.yn.mvp.ui.activity.NewsActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for NewsActivity (NewsComponent2): the model goes through NewsModule's binding, the view
 * comes from the module, the presenter is cached.
 */
public final class DaggerNewsComponent implements NewsComponent2 {
    /**
     * The only field, cached once per component: every inject() on one component hands out the
     * same presenter, while a second component builds its own.
     */
    private final Provider<NewsPresenter> newsPresenterProvider;

    private DaggerNewsComponent(NewsModule module, AppComponent appComponent) {
        // Cached, so the module factory below always receives the same NewsModel within this
        // component; the repository manager is read when the model is first built.
        Provider<NewsModel> newsModelProvider = DoubleCheck.provider(() -> new NewsModel(appComponent.repositoryManager()));
        // The presenter gets whatever EducationModel the module returns for that model, not the
        // NewsModel provider itself.
        Provider<EducationModel> modelProvider = DoubleCheck.provider(
                com.dortano.yn.di.module.NewsPresenterFactory.create(module, newsModelProvider));
        // The AppComponent services are passed as method references, so each read calls the
        // AppComponent again and adds no caching.
        this.newsPresenterProvider = DoubleCheck.provider(com.dortano.yn.mvp.presenter.NewsPresenterFactory.create(
                modelProvider, NewsViewFactory.create(module), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewsActivity activity) {
        // Writes the presenter into the activity's presenter field; the first call builds the
        // model and presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, newsPresenterProvider.get());
    }

    public static final class Builder {
        private NewsModule newsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder newsModule(NewsModule newsModule) {
            this.newsModule = Preconditions.checkNotNull(newsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NewsComponent2 build() {
            // Throws an exception naming the missing class if either setter was skipped; the
            // setters already reject null when called.
            Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNewsComponent(newsModule, appComponent);
        }
    }
}
