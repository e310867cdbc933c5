/*
 * Supplies LoginApi: get() takes a LoginSmsModel from modelProvider and passes it, with the stored
 * LoginSmsModule, to provideLoginSms.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LoginApi;
import com.dortano.yn.mvp.model.LoginSmsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginSmsFactory implements Factory<LoginApi> {
    private final LoginSmsModule module;
    private final Provider<LoginSmsModel> modelProvider;

    public LoginSmsFactory(LoginSmsModule loginSmsModule, Provider<LoginSmsModel> modelProvider) {
        this.module = loginSmsModule;
        this.modelProvider = modelProvider;
    }

    public static LoginSmsFactory create(LoginSmsModule loginSmsModule, Provider<LoginSmsModel> modelProvider) {
        return new LoginSmsFactory(loginSmsModule, modelProvider);
    }

    /**
     * LoginSmsModule.adapt returns the model unchanged, so this yields the same object typed as
     * LoginApi and throws NullPointerException with the message only if the provider produced
     * null.
     */
    public static LoginApi provideLoginSms(LoginSmsModule loginSmsModule, LoginSmsModel loginSmsModel) {
        return Preconditions.checkNotNull(loginSmsModule.adapt(loginSmsModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginApi get() {
        return provideLoginSms(this.module, this.modelProvider.get());
    }
}
