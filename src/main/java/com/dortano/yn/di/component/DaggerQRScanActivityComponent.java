/*
 * Builds the presenter for QRScanActivityActivity from a QRScanModule and an AppComponent. The
 * concrete model is built on the repository manager and passed to the module, which exposes it as
 * an ExtraModel. A second module factory supplies the view. The presenter adds the AppComponent
 * services, and every step is cached and built lazily on the first inject.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ExtraModel;
import com.dortano.yn.di.module.QRScanContractFactory;
import com.dortano.yn.di.module.QRScanModelFactory;
import com.dortano.yn.di.module.QRScanModule;
import com.dortano.yn.mvp.model.QRScanActivityModel;
import com.dortano.yn.mvp.presenter.QRScanActivityPresenter;
import com.dortano.yn.mvp.presenter.QRScanActivityPresenterFactory;
import com.dortano.yn.mvp.ui.activity.QRScanActivityActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for QRScanActivityActivity: the model goes through QRScanModule's binding, the view
 * comes from the module, the presenter is cached.
 */
public final class DaggerQRScanActivityComponent implements QRScanActivityComponent {
    private final Provider<QRScanActivityPresenter> presenterProvider;

    private DaggerQRScanActivityComponent(QRScanModule module, AppComponent appComponent) {
        // The lambda runs once; DoubleCheck keeps the resulting model for every later request.
        Provider<QRScanActivityModel> scanModelProvider = DoubleCheck.provider(() -> new QRScanActivityModel(appComponent.repositoryManager()));
        // The module receives the cached concrete model provider and returns it as the ExtraModel
        // the presenter expects.
        Provider<ExtraModel> modelProvider = DoubleCheck.provider(QRScanModelFactory.create(module, scanModelProvider));
        // The view provider is created and cached inline, because only the presenter uses it.
        this.presenterProvider = DoubleCheck.provider(QRScanActivityPresenterFactory.create(modelProvider,
                DoubleCheck.provider(QRScanContractFactory.create(module)), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(QRScanActivityActivity activity) {
        // The first call creates the presenter, and later calls on the same component reuse it.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private QRScanModule qRScanModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder qRScanModule(QRScanModule qRScanModule) {
            this.qRScanModule = Preconditions.checkNotNull(qRScanModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public QRScanActivityComponent build() {
            // Both setters must have been called; otherwise build throws before wiring anything.
            Preconditions.checkBuilderRequirement(qRScanModule, QRScanModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQRScanActivityComponent(qRScanModule, appComponent);
        }
    }
}
