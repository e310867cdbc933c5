/*
 * Wires UserActivity's dependencies. The Builder collects an AppComponent and a DictionaryView,
 * the private constructor runs initialize() once to connect every provider, and inject() then
 * pulls a presenter, RxPermissions, layout manager and adapter from those providers into the
 * activity. Services owned by the AppComponent are reached through small forwarding providers that
 * ask it again on each get(). The model, user list, adapter, presenter, permissions and layout
 * manager are wrapped in DoubleCheck, so each is created on first use and then reused for the rest
 * of this component's life.
 */
package com.dortano.yn.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dortano.yn.contract.DictionaryView;
import com.dortano.yn.di.module.UserModule_AdapterFactory;
import com.dortano.yn.di.module.UserModule_LayoutManagerFactory;
import com.dortano.yn.di.module.UserModule_RxPermissionsFactory;
import com.dortano.yn.di.module.UserModule_UserListFactory;
import com.dortano.yn.mvp.model.UserModel;
import com.dortano.yn.mvp.model.UserModel_Factory;
import com.dortano.yn.mvp.presenter.UserPresenter;
import com.dortano.yn.mvp.presenter.UserPresenter_Factory;
import com.dortano.yn.mvp.ui.activity.UserActivity;
import com.dortano.yn.mvp.ui.activity.UserActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerUserComponent implements UserComponent {
    /**
     * Cached model provider; its first get() is what triggers the repository lookup noted in
     * initialize().
     */
    private Provider<UserModel> userModel;
    /**
     * The same cached list provider is passed to both the adapter factory and the presenter
     * factory, so within one component both resolve one shared List instance.
     */
    private Provider<List<com.dortano.yn.mvp.model.entity.User>> userList;
    private Provider<RecyclerView.Adapter> adapter;
    private Provider<RxPermissions> rxPermissions;
    private Provider<RecyclerView.LayoutManager> layoutManager;
    /**
     * Wraps the view given to the builder; InstanceFactory returns that exact object on every
     * get(). It feeds the presenter, RxPermissions and layout manager factories.
     */
    private Provider<DictionaryView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<UserPresenter> userPresenter;

    private DaggerUserComponent(
            AppComponent appComponentParam,
            DictionaryView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static UserComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each create() call receives a field's current value, so a provider must be assigned before
     * any line that passes it along. For example, userList is set before adapter, and both are set
     * before userPresenter; otherwise those factories would capture null.
     */
    private void initialize(final AppComponent appComponentParam, final DictionaryView moduleParam) {
        // Repository access is deferred; repositoryManager() is called only when the model is first created.
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_h(appComponentParam);
        // DoubleCheck memoizes the first get() result under double-checked locking, so even
        // concurrent first calls yield one model per component instance.
        this.userModel = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
        this.module = InstanceFactory.create(moduleParam);
        // Unlike the DoubleCheck-wrapped providers, these three forwarders cache nothing and call
        // the AppComponent on every get().
        this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_c(appComponentParam);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_f(appComponentParam);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_a(appComponentParam);
        this.userList = DoubleCheck.provider(UserModule_UserListFactory.create());
        this.adapter = DoubleCheck.provider(UserModule_AdapterFactory.create(userList));
        // Because the presenter is cached, a second inject() on this component receives the same
        // presenter object, and also the same adapter.
        this.userPresenter = DoubleCheck.provider(UserPresenter_Factory.create(userModel, module, errorHandlerProvider, appManagerProvider, applicationProvider, userList, adapter));
        this.rxPermissions = DoubleCheck.provider(UserModule_RxPermissionsFactory.create(module));
        this.layoutManager = DoubleCheck.provider(UserModule_LayoutManagerFactory.create(module));

    }

    /**
     * Sets the base-class presenter field first, then the activity's own fields. The adapter
     * injected here is the single cached instance that the presenter's factory was also wired to.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userPresenter.get());
        UserActivity_MembersInjector.injectRxPermissions(instance, rxPermissions.get());
        UserActivity_MembersInjector.injectLayoutManager(instance, layoutManager.get());
        UserActivity_MembersInjector.injectAdapter(instance, adapter.get());
        return instance;
    }

    @Override
    public void inject(UserActivity activity) {
        injectUserActivity(activity);
    }

    /**
     * Setters reject a null argument at once with NullPointerException. build() throws
     * IllegalStateException for any input that was never set.
     */
    private static final class Builder implements UserComponent.Builder {
        private DictionaryView module;

        private AppComponent appComponent;

        @Override
        public UserComponent build() {
            // The view is checked first, so if neither setter ran, the reported missing type is
            // DictionaryView.
            Preconditions.checkBuilderRequirement(module, DictionaryView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(DictionaryView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * This class and the _c, _f and _h classes below each keep the AppComponent and forward get()
     * to one accessor. A null result becomes a NullPointerException with this message, and nothing
     * is cached.
     */
    private static class com_jess_arms_di_component_AppComponent_a implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_a(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_c implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_c(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_f implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_f(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_h implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_h(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
