/*
 * Assembles the presenter for BloodPressureDetialActivity from a BloodPressureDetailContractView
 * and the AppComponent. The constructor makes a cached BloodPressureDetialModel on the repository
 * manager, exposed as BloodPressureDetailContractModel, and passes it with the view and five
 * services into a cached presenter factory. The builder must hold both inputs before build, and
 * inject sets that single presenter on the activity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BloodPressureDetailContractModel;
import com.dortano.yn.contract.BloodPressureDetailContractView;
import com.dortano.yn.mvp.model.BloodPressureDetialModel;
import com.dortano.yn.mvp.presenter.BloodPressureDetialPresenter;
import com.dortano.yn.mvp.presenter.BloodPressureDetialPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for BloodPressureDetialActivity: the view is bound as given, the model is built on the app's repository
 * manager, and the presenter is cached for this component.
 */
public final class DaggerBloodPressureDetailComponent implements BloodPressureDetailComponent {
    /**
     * Caches one presenter per component; the model provider lives only inside it.
     */
    private final Provider<BloodPressureDetialPresenter> presenterProvider;

    private DaggerBloodPressureDetailComponent(AppComponent appComponent, BloodPressureDetailContractView view) {
        // The model is created on the first get(), with whatever repository manager the
        // AppComponent returns then, and is reused after that.
        Provider<BloodPressureDetailContractModel> modelProvider = DoubleCheck.provider(() -> new BloodPressureDetialModel(appComponent.repositoryManager()));
        // The presenter receives the view through InstanceFactory, which always returns the object
        // given to the builder.
        this.presenterProvider = DoubleCheck.provider(BloodPressureDetialPresenter_Factory.create(modelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BloodPressureDetialActivity target) {
        // A second call on the same component injects the same presenter, not a fresh one.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private BloodPressureDetailContractView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(BloodPressureDetailContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * If either input is missing, build throws IllegalStateException, which names the missing
         * type's class.
         */
        public BloodPressureDetailComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, BloodPressureDetailContractView.class);
            return new DaggerBloodPressureDetailComponent(appComponent, view);
        }
    }
}
