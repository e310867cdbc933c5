/*
 * Supplies PatientTagActivity with a presenter made once per component. The constructor sets up
 * two cached providers. One creates a PatientTagModel on the app's repository manager, typed as
 * PatientDetailUpdateModel. The other constructs the presenter from that model and the given
 * DicDataView, then sets its remaining members from the app component. The builder must receive
 * both the app component and the view before build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DicDataView;
import com.dortano.yn.contract.PatientDetailUpdateModel;
import com.dortano.yn.mvp.model.PatientTagModel;
import com.dortano.yn.mvp.presenter.PatientTagPresenter;
import com.dortano.yn.mvp.presenter.PatientTagPresenterMembersInjector;
import com.dortano.yn.mvp.ui.activity.PatientTagActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for PatientTagActivity: the view is bound as given, the model is built on the app's
 * repository manager, and the presenter is cached for this component.
 */
public final class PatientTagDaggerComponent {
    private final Provider<PatientTagPresenter> presenterProvider;

    private PatientTagDaggerComponent(AppComponent appComponent, DicDataView view) {
        Provider<PatientDetailUpdateModel> modelProvider = DoubleCheck.provider(() -> new PatientTagModel(appComponent.repositoryManager()));
        this.presenterProvider = DoubleCheck.provider(() -> {
            // Constructor injection comes first and member injection second, so the presenter's
            // constructor runs before the error handler, application, image loader and app manager
            // are set and cannot rely on them.
            PatientTagPresenter presenter = new PatientTagPresenter(modelProvider.get(), view);
            PatientTagPresenterMembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
            PatientTagPresenterMembersInjector.injectApplication(presenter, appComponent.application());
            PatientTagPresenterMembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
            PatientTagPresenterMembersInjector.injectAppManager(presenter, appComponent.appManager());
            return presenter;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PatientTagActivity activity) {
        // The first call triggers creation of the model and then the presenter; later calls reuse
        // that presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DicDataView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(DicDataView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * appComponent is checked before view, so when both are missing the error names
         * AppComponent.
         */
        public PatientTagDaggerComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, DicDataView.class);
            return new PatientTagDaggerComponent(appComponent, view);
        }
    }
}
