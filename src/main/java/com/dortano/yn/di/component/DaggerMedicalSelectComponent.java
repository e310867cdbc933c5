/*
 * Provides MedicalSelectActivity's presenter from AppComponent and a ProfileView handed to the
 * Builder. build() checks both were set. The constructor then chains a memoized MedicalSelectModel
 * to a memoized presenter that receives it as ProfileModel. The graph is created on the first
 * inject() and shared by later calls on the same component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ProfileModel;
import com.dortano.yn.contract.ProfileView;
import com.dortano.yn.mvp.model.MedicalSelectModel;
import com.dortano.yn.mvp.model.MedicalSelectModelFactory;
import com.dortano.yn.mvp.presenter.MedicalSelectPresenter;
import com.dortano.yn.mvp.presenter.MedicalSelectPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.MedicalSelectActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the medicine picker: the screen itself is bound as the view, the presenter is cached.
 */
public final class DaggerMedicalSelectComponent implements MedicalSelectComponent {
    private final Provider<MedicalSelectPresenter> presenterProvider;

    private DaggerMedicalSelectComponent(AppComponent appComponent, ProfileView view) {
        // Creates the model lazily from the repository manager, Gson and Application, each fetched
        // from AppComponent only at that moment.
        Provider<MedicalSelectModel> modelProvider = DoubleCheck.provider(MedicalSelectModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
        // Delegates to the memoized provider instead of wrapping it again, so the presenter gets
        // the same single model instance, typed as ProfileModel.
        Provider<ProfileModel> contractModelProvider = modelProvider::get;
        // InstanceFactory returns the Builder's view on every get(), independent of the activity
        // given to inject().
        this.presenterProvider = DoubleCheck.provider(MedicalSelectPresenter_Factory.create(contractModelProvider,
                InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MedicalSelectActivity target) {
        // The first call triggers model and presenter creation, and a second call on this
        // component injects the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ProfileView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ProfileView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public MedicalSelectComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // A missing setter makes build() throw IllegalStateException; a null argument to a
            // setter already throws NullPointerException.
            Preconditions.checkBuilderRequirement(view, ProfileView.class);
            return new DaggerMedicalSelectComponent(appComponent, view);
        }
    }
}
