/*
 * Supplies the presenter for MyPrescriptionRecordActivity from a MyPrescriptionRecordModule and
 * AppComponent. The constructor chains memoized providers: the concrete model, the module's
 * ModelMarker form of it, the module's ViewMarker view, and then the presenter. The class
 * implements no component interface, so callers use it directly. The first inject() creates
 * everything, and later calls reuse the presenter.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ModelMarker;
import com.dortano.yn.contract.ViewMarker;
import com.dortano.yn.di.module.MyPrescriptionRecordModule;
import com.dortano.yn.di.module.MyPrescriptionRecordViewFactory;
import com.dortano.yn.mvp.model.MyPrescriptionRecordModel;
import com.dortano.yn.mvp.model.MyPrescriptionRecordModelFactory;
import com.dortano.yn.mvp.presenter.MyPrescriptionRecordPresenter;
import com.dortano.yn.mvp.presenter.MyPrescriptionRecordPresenterFactory;
import com.dortano.yn.mvp.ui.activity.MyPrescriptionRecordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the doctor's prescription records: model and view go through MyPrescriptionRecordModule, the presenter is cached.
 */
public final class DaggerMyPrescriptionRecordComponent {
    private final Provider<MyPrescriptionRecordPresenter> presenterProvider;

    private DaggerMyPrescriptionRecordComponent(MyPrescriptionRecordModule module, AppComponent appComponent) {
        // The repository manager, Gson and Application are fetched from AppComponent when the
        // model is first created, not here.
        Provider<MyPrescriptionRecordModel> modelProvider = DoubleCheck.provider(MyPrescriptionRecordModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Two classes named MyPrescriptionRecordPresenterFactory are in use. This fully qualified
        // one from di.module maps module plus model to ModelMarker, while the imported one from
        // mvp.presenter builds the presenter below. The full name is what keeps them apart.
        Provider<ModelMarker> contractModelProvider = DoubleCheck.provider(com.dortano.yn.di.module.MyPrescriptionRecordPresenterFactory.create(module, modelProvider));
        // The view comes from the module and is made once per component.
        Provider<ViewMarker> viewProvider = DoubleCheck.provider(MyPrescriptionRecordViewFactory.create(module));
        // The presenter's inputs follow factory order: contract model, view, error handler,
        // application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(MyPrescriptionRecordPresenterFactory.create(contractModelProvider,
                viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
                appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MyPrescriptionRecordActivity target) {
        // Gives the same presenter on every call on this component.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private MyPrescriptionRecordModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myPrescriptionRecordModule(MyPrescriptionRecordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerMyPrescriptionRecordComponent build() {
            Preconditions.checkBuilderRequirement(module, MyPrescriptionRecordModule.class);
            // Throws IllegalStateException if either setter was skipped; the setters throw
            // NullPointerException on null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyPrescriptionRecordComponent(module, appComponent);
        }
    }
}
