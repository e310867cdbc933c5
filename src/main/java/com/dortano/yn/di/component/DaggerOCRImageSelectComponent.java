/*
 * Builds OCRImageSelectActivity's presenter from an AppComponent and a BlankView supplied by the
 * caller. build() checks that both were set. The constructor links a cached OCRImageSelectModel on
 * the app's repository manager, the given view and four app services into one cached presenter
 * provider, which inject() reads.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BlankModel;
import com.dortano.yn.contract.BlankView;
import com.dortano.yn.mvp.model.OCRImageSelectModel;
import com.dortano.yn.mvp.presenter.OCRImageSelectPresenter;
import com.dortano.yn.mvp.presenter.OCRImageSelectPresenterFactory;
import com.dortano.yn.mvp.ui.activity.OCRImageSelectActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for OCRImageSelectActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class DaggerOCRImageSelectComponent implements OCRImageSelectComponent {
    /**
     * Holds the only cached presenter for this component: repeated inject() calls share it, and a
     * new component builds a new one.
     */
    private final Provider<OCRImageSelectPresenter> presenterProvider;

    private DaggerOCRImageSelectComponent(AppComponent appComponent, BlankView view) {
        // Built lazily on the presenter's first creation, then kept, so the presenter and any
        // later reads within this component share one model.
        Provider<BlankModel> modelProvider = DoubleCheck.provider(() -> new OCRImageSelectModel(appComponent.repositoryManager()));
        // InstanceFactory returns the same view object the builder received on every get(); the
        // four services are method references that query the AppComponent on each read.
        this.presenterProvider = DoubleCheck.provider(OCRImageSelectPresenterFactory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OCRImageSelectActivity activity) {
        // The first call creates the model and presenter, and later calls reuse them.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private BlankView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Takes the BlankView instance the presenter will receive; null throws here rather than at
         * build().
         */
        public Builder module(BlankView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public OCRImageSelectComponent build() {
            // Checks the AppComponent first, so when both inputs are missing the error names
            // AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BlankView.class);
            return new DaggerOCRImageSelectComponent(appComponent, view);
        }
    }
}
